/*
 * Shows a spot's page in a WebView. startMe packs the spot's title and URL into the intent, and
 * initView reads them back.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.databinding.ActivityWebBinding;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;

/**
 * 此类的描述: 景点街景网页
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    public static void startMe(Context context, ScenicSpotVO spot) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("title", spot.getTitle()).putExtra("url", spot.getUrl()));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title is shown as an empty title.
        setTitle(title == null ? "" : title);
        WebSettings settings = viewBinding.webView.getSettings();
        // Script and DOM storage are enabled for the page. The wide viewport with overview mode
        // scales the page to fit the screen width when it first loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open in this WebView rather than in a browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        // With no URL the WebView stays blank.
        if (url != null) viewBinding.webView.loadUrl(url);
    }
}
