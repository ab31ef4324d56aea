// Stand-in for CircleDialog (com.mylhyl, not served): one small dialog with a title, a text or an
// input field, and a negative and a positive button, set up through CircleDialog.Builder.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CircleDialog extends DialogFragment {

    public interface ConfigTitle {
        void onConfig(TitleParams params);
    }

    public interface ConfigInput {
        void onConfig(InputParams params);
    }

    /**
     * Positive button: the dialog closes when this returns true.
     */
    public interface OnButtonClickListener {
        boolean onClick(View v);
    }

    /**
     * Positive button of the input dialog: the dialog closes when this returns true.
     */
    public interface OnInputClickListener {
        boolean onClick(String text, EditText editText);
    }

    public static class TitleParams {
        public boolean isShowBottomDivider;
    }

    public static class InputParams {
        public int inputType = InputType.TYPE_CLASS_TEXT;
    }

    public static class Builder {
        private String title;
        private String text;
        private float width = 0.9f;
        private float maxHeight;
        private final TitleParams titleParams = new TitleParams();
        private final InputParams inputParams = new InputParams();
        private String inputHint;
        private String inputText;
        private int inputHeight;
        private boolean showKeyboard = true;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private String negativeText;
        private View.OnClickListener negativeListener;
        private String positiveText;
        private OnButtonClickListener positiveListener;
        private OnInputClickListener inputListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Width as a fraction of the screen width.
         */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * Greatest height as a fraction of the screen height.
         */
        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configInput(ConfigInput config) {
            config.onConfig(inputParams);
            return this;
        }

        public Builder setInputHint(String hint) {
            this.inputHint = hint;
            return this;
        }

        public Builder setInputText(String text) {
            this.inputText = text;
            return this;
        }

        /**
         * Height of the input field in dp.
         */
        public Builder setInputHeight(int height) {
            this.inputHeight = height;
            return this;
        }

        public Builder setInputShowKeyboard(boolean show) {
            this.showKeyboard = show;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * The button closes the dialog; the listener may be null.
         */
        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Makes this an input dialog: the button hands over the field's text.
         */
        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            this.positiveText = text;
            this.inputListener = listener;
            return this;
        }

        public CircleDialog show(FragmentManager manager) {
            CircleDialog dialog = new CircleDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }

    private Builder builder;
    private EditText editText;

    public CircleDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Re-created by the system without its builder: nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (builder == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildContent(requireContext()));
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (editText != null) {
                window.setSoftInputMode(builder.showKeyboard
                        ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (builder != null && dialog != null && dialog.getWindow() != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            dialog.getWindow().setLayout((int) (dm.widthPixels * builder.width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View buildContent(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float dp = dm.density;
        int pad = (int) (16 * dp);
        int maxHeight = builder.maxHeight > 0 ? (int) (dm.heightPixels * builder.maxHeight) : 0;

        // A column that is never taller than maxHeight; the body shrinks (and scrolls) first.
        LinearLayout root = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (maxHeight > 0) {
                    int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * dp);
        root.setBackground(background);

        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, pad);
            root.addView(title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (builder.titleParams.isShowBottomDivider) {
                root.addView(divider(context), new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }

        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        if (builder.inputListener != null) {
            editText = new EditText(context);
            editText.setHint(builder.inputHint);
            editText.setText(builder.inputText);
            editText.setInputType(builder.inputParams.inputType);
            editText.setGravity(Gravity.TOP | Gravity.START);
            if (builder.inputHeight > 0) {
                editText.setMinHeight((int) (builder.inputHeight * dp));
            }
            bodyParams.setMargins(pad, pad, pad, pad);
            root.addView(editText, bodyParams);
            if (builder.showKeyboard) {
                editText.requestFocus();
            }
        } else {
            ScrollView scroll = new ScrollView(context);
            TextView text = new TextView(context);
            text.setText(builder.text);
            text.setTextSize(16);
            text.setTextColor(Color.DKGRAY);
            text.setGravity(Gravity.CENTER);
            text.setPadding(pad, pad, pad, pad);
            scroll.addView(text, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(scroll, bodyParams);
        }

        root.addView(divider(context), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.negativeText != null) {
            buttons.addView(button(context, builder.negativeText, Color.GRAY, this::onNegativeClick),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (builder.negativeText != null && builder.positiveText != null) {
            buttons.addView(divider(context), new LinearLayout.LayoutParams(
                    1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (builder.positiveText != null) {
            buttons.addView(button(context, builder.positiveText, Color.parseColor("#1E88E5"),
                    this::onPositiveClick), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void onNegativeClick(View v) {
        dismissAllowingStateLoss();
        if (builder.negativeListener != null) {
            builder.negativeListener.onClick(v);
        }
    }

    // Closes only when the listener returns true (or there is none).
    private void onPositiveClick(View v) {
        boolean close;
        if (builder.inputListener != null) {
            close = builder.inputListener.onClick(editText.getText().toString(), editText);
        } else {
            close = builder.positiveListener == null || builder.positiveListener.onClick(v);
        }
        if (close) {
            dismissAllowingStateLoss();
        }
    }

    private static View divider(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#E0E0E0"));
        return view;
    }

    private static TextView button(Context context, String text, int color, View.OnClickListener listener) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        return button;
    }
}
