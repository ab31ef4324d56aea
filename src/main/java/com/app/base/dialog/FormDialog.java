/*
 * Builds a dialog's content as one vertical column. The constructor makes the padded white column
 * and its title, and each later text, add or buttons call appends below what is already there, so
 * views appear in call order. Subclass fields and constructors that call these helpers run after
 * this constructor, so their views always land under the title. dp turns every margin and padding
 * into pixels.
 */
package com.app.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

/** Base of the login and VIP dialogs: a white column under a title, 85% of the screen wide. */
abstract class FormDialog extends AppCompatDialog {
    private final LinearLayout root;

    FormDialog(Context context, String title, int color) {
        super(context);
        // This must come before setContentView; the dialog's own title bar is dropped because the
        // title is a view in the column.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(20), dp(20), dp(20), dp(20));
        // With margin 0 the title sits directly under the 20dp padding.
        TextView tvTitle = text(title, 18, color, 0);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        setContentView(root);
        // This runs after setContentView. On a 1080px-wide screen the dialog is 918px wide, and
        // its height follows the content.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    int dp(int dp) {
        // The cast truncates: at density 2.0, dp(20) gives 40px; at density 1.5, dp(1) gives 1px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    /** Adds the view below the others, the margin in dp. */
    <T extends View> T add(T view, int margin) {
        // Each view fills the column's width; only the top margin separates it from the view
        // above.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(margin);
        root.addView(view, params);
        return view;
    }

    TextView text(String text, int sp, int color, int margin) {
        TextView view = add(new TextView(getContext()), margin);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** Two buttons side by side, 16dp apart. */
    void buttons(String left, View.OnClickListener onLeft, String right, View.OnClickListener onRight) {
        // A new LinearLayout is horizontal by default, so the two buttons share one row.
        LinearLayout row = add(new LinearLayout(getContext()), 16);
        button(row, left, onLeft);
        // A spacer 16dp wide and 0 tall.
        row.addView(new View(getContext()), dp(16), 0);
        button(row, right, onRight);
    }

    private void button(LinearLayout row, String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 (and -2, WRAP_CONTENT, for the height) makes the two buttons split
        // the row's width equally, whatever their text.
        row.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
    }
}
