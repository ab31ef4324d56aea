// Stand-in for CircleDialog (com.mylhyl, not served): one small dialog with a title, a text or an
// input field, and a negative and a positive button, set up through CircleDialog.Builder.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CircleDialog extends DialogFragment {

    public interface ConfigTitle {
        void onConfig(TitleParams params);
    }

    public interface ConfigInput {
        void onConfig(InputParams params);
    }

    // Positive button: the dialog closes when this returns true.
    public interface OnButtonClickListener {
        boolean onClick(View v);
    }

    public interface OnInputClickListener {
        boolean onClick(String text, EditText editText);
    }

    public static class TitleParams {
        public boolean isShowBottomDivider; // not drawn by this stand-in
    }

    public static class InputParams {
        public int inputType = 1; // InputType.TYPE_CLASS_TEXT
    }

    public static class Builder {
        String title, text, hint, input, negative, positive;
        float width = 0.9f, maxHeight; // fractions of the screen
        int inputHeight;
        boolean keyboard = true, cancelable = true, outside = true;
        InputParams inputParams = new InputParams();
        View.OnClickListener onNegative;
        OnButtonClickListener onPositive;
        OnInputClickListener onInput;

        public Builder setTitle(String s) {
            title = s;
            return this;
        }

        public Builder setText(String s) {
            text = s;
            return this;
        }

        public Builder setWidth(float f) {
            width = f;
            return this;
        }

        public Builder setMaxHeight(float f) {
            maxHeight = f;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            // The TitleParams handed to the callback is a fresh object that is then dropped, so
            // nothing set on it has any effect, unlike CircleDialog, which applies these title
            // settings.
            config.onConfig(new TitleParams());
            return this;
        }

        public Builder configInput(ConfigInput config) {
            config.onConfig(inputParams);
            return this;
        }

        public Builder setInputHint(String s) {
            hint = s;
            return this;
        }

        public Builder setInputText(String s) {
            input = s;
            return this;
        }

        public Builder setInputHeight(int dp) {
            inputHeight = dp;
            return this;
        }

        public Builder setInputShowKeyboard(boolean b) {
            keyboard = b;
            return this;
        }

        public Builder setCancelable(boolean b) {
            cancelable = b;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean b) {
            outside = b;
            return this;
        }

        // Closes the dialog; listener may be null.
        public Builder setNegative(String s, View.OnClickListener listener) {
            negative = s;
            onNegative = listener;
            return this;
        }

        public Builder setPositive(String s, OnButtonClickListener listener) {
            positive = s;
            onPositive = listener;
            return this;
        }

        // An input dialog: the button gets the field's text.
        public Builder setPositiveInput(String s, OnInputClickListener listener) {
            positive = s;
            onInput = listener;
            return this;
        }

        public CircleDialog show(FragmentManager manager) {
            CircleDialog d = new CircleDialog();
            d.b = this;
            d.setCancelable(cancelable);
            d.show(manager, "CircleDialog");
            return d;
        }
    }

    private Builder b;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if (b == null) {
            // Re-created by the system: no builder.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        EditText edit = b.onInput == null ? null : new EditText(requireContext());
        if (edit != null) {
            edit.setHint(b.hint);
            edit.setText(b.input);
            edit.setInputType(b.inputParams.inputType);
            edit.setMinHeight((int) (b.inputHeight * dm.density));
        }
        // Shown as a plain AppCompat AlertDialog rather than CircleDialog's own layout. The title,
        // message, input field and buttons are the alert's standard views.
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(b.title)
                .setMessage(edit == null ? b.text : null).setView(edit)
                .setNegativeButton(b.negative, b.onNegative == null ? null
                        : (d, w) -> b.onNegative.onClick(((AlertDialog) d).getButton(w)))
                .setPositiveButton(b.positive, null).create();
        dialog.setCanceledOnTouchOutside(b.outside);
        dialog.create(); // makes the buttons
        dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (edit != null ? b.onInput.onClick(edit.getText().toString(), edit)
                    : b.onPositive == null || b.onPositive.onClick(v)) {
                dismissAllowingStateLoss();
            }
        });
        Window window = dialog.getWindow();
        int width = (int) (dm.widthPixels * b.width), max = (int) (dm.heightPixels * b.maxHeight);
        window.setLayout(width, -2);
        window.getDecorView().addOnLayoutChangeListener((v, l, t, r, bt, a, c, d, e) -> {
            if (max > 0 && bt - t > max) {
                window.setLayout(width, max);
            }
        });
        if (edit != null) {
            window.setSoftInputMode(b.keyboard ? 5 : 3); // always visible / hidden
        }
        return dialog;
    }
}
