/*
 * Shows the app's name. The share button opens the system chooser, titled 分享到, with a plain-text
 * ACTION_SEND. The send carries the name as its subject and the name plus a fixed invitation as
 * its text.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Intent;
import android.os.Bundle;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.databinding.ActivityShareAppBinding;
import com.cynemex.svqqwx.net.util.PublicUtil;

/**
 * 此类的描述: 分享应用
 */
public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("分享应用");
        String appName = PublicUtil.getAppName(this);
        viewBinding.tvAppName.setText(appName);
        // Any installed app that accepts text/plain can appear in the chooser.
        viewBinding.btnShare.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, appName)
                .putExtra(Intent.EXTRA_TEXT, appName + "：足不出户，看遍世界各地的街景和景点，快来一起看看吧！"), "分享到")));
    }
}
