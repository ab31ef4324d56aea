/*
 * Feedback form screen. A TextWatcher on contentEdit cuts the text to 200 characters, updates the
 * counter and switches the commit button between its filled and empty styles. Clicks are checked
 * for non-blank text, then commitInfo shows the loading dialog for two seconds, shows a success
 * toast and closes the screen. commitInfo sends nothing itself; it only waits on a CountDownTimer.
 */
package com.cynemex.svqqwx.UI.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.databinding.ActivityFeedBackBinding;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> implements View.OnClickListener {
    /**
     * Character limit used both to cut the text and in the "n/200" counter.
     */
    private static final int MAX_NUM = 200;
    /**
     * Tracks the current button style so the background and text color are changed only when the
     * text goes between empty and non-empty.
     */
    public boolean filledStyle;

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing the first character switches to the filled style; deleting the last one
            // switches back.
            if (s.length() > 0) {
                if (!filledStyle) {
                    viewBinding.commitButton.setBackgroundResource(R.drawable.nor_10_btn);
                    viewBinding.commitButton.setTextColor(Color.parseColor("#ffffff"));
                }
                filledStyle = true;
            } else {
                if (filledStyle) {
                    viewBinding.commitButton.setBackgroundResource(R.drawable.shape_white_cor10);
                    viewBinding.commitButton.setTextColor(Color.parseColor("#2E3033"));
                }
                filledStyle = false;
            }
            if (s.length() > MAX_NUM) {
                // Deleting inside afterTextChanged runs the watcher again; that second call sees
                // exactly 200 characters and deletes nothing, so pasting 250 characters leaves 200
                // and shows "200/200".
                s.delete(MAX_NUM, s.length());
            }
            viewBinding.countView.setText(s.length() + "/" + MAX_NUM);
        }
    };

    private void commitInfo() {
        showProgress();
        // 2000 ms in total; the 1000 ms ticks are ignored and only onFinish acts.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                hideProgress();
                Toast.makeText(FeedBackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.start();
    }

    @Override
    public void initView() {
        super.initView();

        setTitle("投诉意见");
        if (getImmersionBar()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }

        viewBinding.commitButton.setOnClickListener(this);
        viewBinding.contentEdit.addTextChangedListener(watcher);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btCommit) {
            // Text that is only whitespace counts as empty and shows the Snackbar instead of
            // submitting.
            if (TextUtils.isEmpty(viewBinding.contentEdit.getEditableText().toString().trim())) {
                Snackbar.make(viewBinding.contentEdit, "请输入内容", Snackbar.LENGTH_SHORT).show();
                return;
            }
            commitInfo();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean isUserADControl() {
        // Makes the base class create adControl, which onResume uses without a null check.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.loadAd(viewBinding.adLinearLayout, this);
    }
}
