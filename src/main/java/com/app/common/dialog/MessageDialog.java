package com.app.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

/**
 * Title, message and two buttons (取消 and 确定 unless set); an empty title is not shown. Either
 * button closes the dialog and then tells the callback. Set everything before show().
 */
public class MessageDialog extends AlertDialog {

    public interface Callback {
        void onLeftClick();

        void onRightClick();
    }

    private Callback callback;

    public MessageDialog(Context context) {
        super(context);
        setLeftButton("取消");
        setRightButton("确定");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setLeftButton(String text) {
        setButton(BUTTON_NEGATIVE, text, this::onClick);
    }

    public void setRightButton(String text) {
        setButton(BUTTON_POSITIVE, text, this::onClick);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void onClick(DialogInterface dialog, int which) {
        dismiss();
        if (callback != null && which == BUTTON_NEGATIVE) {
            callback.onLeftClick();
        } else if (callback != null) {
            callback.onRightClick();
        }
    }
}
