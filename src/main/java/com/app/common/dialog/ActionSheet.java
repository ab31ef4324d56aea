/*
 * Shows a full-width white sheet pinned to the bottom of the screen, with two centred text rows
 * split by a grey bar. Tapping 登录 closes the sheet and then runs the callback if one is set; 取消
 * only closes it. A null callback makes 登录 behave like 取消.
 */
package com.app.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Sheet at the bottom of the screen with one 登录 item and 取消.
 */
public class ActionSheet extends AppCompatDialog {

    public interface Callback {
        void onItemClick();
    }

    private Callback callback;

    public ActionSheet(Context context) {
        super(context);
        // This is dropped before setContentView so that only the sheet shows.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        item(root, "登录", Color.BLACK).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onItemClick();
            }
        });
        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        // -1 is MATCH_PARENT; the bar is 8dp tall, which is 16px at density 2.0.
        root.addView(divider, -1, (int) (8 * context.getResources().getDisplayMetrics().density));
        item(root, "取消", Color.GRAY).setOnClickListener(v -> dismiss());
        setContentView(root);
        Window window = getWindow();
        // The transparent window background leaves only the white column visible, without the
        // dialog's frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private static TextView item(LinearLayout root, String text, int color) {
        TextView item = new TextView(root.getContext());
        // 16dp of padding on every side, worked out from the root's resources, e.g. 32px at
        // density 2.0.
        int pad = (int) (16 * root.getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(color);
        item.setGravity(Gravity.CENTER);
        root.addView(item);
        return item;
    }
}
