package com.cynemex.svqqwx.UI.activity;

import android.content.pm.PackageManager;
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
        viewBinding.tvVersion.setText("版本号：" + getVersionName());
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed; this only satisfies the checked exception.
            return "";
        }
    }
}
