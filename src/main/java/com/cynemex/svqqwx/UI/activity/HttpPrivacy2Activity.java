/*
 * Shows the user agreement, the privacy policy or a combined page in a WebView, chosen by the type
 * extra. Pages can read the app name, company name and customer-service QQ through a JavaScript
 * object named DuanZiObject. The same three values are also filled into the remote privacy URL.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gyf.immersionbar.ImmersionBar;
import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.databinding.ActivityPrivacyBinding;
import com.cynemex.svqqwx.net.util.PublicUtil;

/**
 * 此类的描述: 用户协议和隐私政策
 */
public class HttpPrivacy2Activity extends BaseActivity<ActivityPrivacyBinding> {
    /**
     * Type codes for startIntent; any other value falls through to the combined agreement and
     * privacy page.
     */
    public static final int USER_AGREEMENT = 1;
    public static final int PRIVACY_POLICY = 2;
    private int type = USER_AGREEMENT;
    private String userAgreementUrl = "file:///android_asset/user_agreement.html";
    /**
     * Its three %s slots take, in order, the app name, the COMPANY_NAME metadata and the KEFU_QQ
     * metadata.
     */
    private String  privacyUrlFormat  ="http://privacy.example/policy.html?n=%s&gs=%s&qq=%s";
    private String fileName = "file:///android_asset/user_agreement_and_privacy.html";


    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, HttpPrivacy2Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // A missing extra falls back to the user agreement.
            type = getIntent().getIntExtra("type", USER_AGREEMENT);
        }
        // The bars are styled only when getImmersionBar returns true.
        if (getImmersionBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true).init();
        }
        WebView webView = findViewById(R.id.webView);
        // Registered before any page loads so scripts on the first page can call it; the arguments
        // go in the order app name, company, QQ.
        webView.addJavascriptInterface(new AppInfoJsBridge(this, PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"),PublicUtil.metadata(this, "KEFU_QQ")), "DuanZiObject");
        WebSettings webSettings = webView.getSettings();
        // 设置支持Js
        webSettings.setJavaScriptEnabled(true);
        // 设置支持自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 按屏幕宽度缩放页面
        webSettings.setLoadWithOverviewMode(true);
        // Database and DOM storage let page scripts keep local data.
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Title and page are picked together from type.
        switch (type) {
            case USER_AGREEMENT:
                setTitle("用户协议");
                webView.loadUrl(userAgreementUrl);
                break;
            case PRIVACY_POLICY:
                setTitle("隐私政策");
                webView.loadUrl(String.format(privacyUrlFormat,PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"),PublicUtil.metadata(this, "KEFU_QQ")));
                break;
            default:
                setTitle("用户协议和隐私政策");
                webView.loadUrl(fileName);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(this.viewBinding.adContainer, this);
    }

    public static class AppInfoJsBridge {
        public String appName;
        public String kefuQQ;
        public String company;

        /**
         * Parameter order differs from field order: company comes before kefuQQ here.
         */
        public AppInfoJsBridge(Context context, String appName, String company, String kefuQQ) {
            this.appName = appName;
            this.kefuQQ = kefuQQ;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }
    }
}
