/*
 * Fills the about screen with the app's name and a version label built from this package's
 * versionName.
 */
package com.cynemex.svqqwx.UI.activity;

import android.os.Bundle;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.databinding.ActivityAboutMeBinding;
import com.cynemex.svqqwx.net.util.PublicUtil;

/**
 * 此类的描述: 关于我们
 */
public class About2Activity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("关于我们");
        viewBinding.tvAppName.setText(PublicUtil.getAppName(this));
        String version = "";
        try {
            // If the lookup throws, version stays "", and the label then reads only 版本号：.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Our own package is always installed.
        }
        viewBinding.tvVersion.setText("版本号：" + version);
    }
}
