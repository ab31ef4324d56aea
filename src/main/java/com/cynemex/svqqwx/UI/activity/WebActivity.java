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

    /**
     * Only the spot's title and page url travel in the intent, under the keys read in initView.
     */
    public static void startMe(Context context, ScenicSpotVO scenicSpotVO) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", scenicSpotVO.getTitle());
        intent.putExtra("url", scenicSpotVO.getUrl());
        context.startActivity(intent);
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
        setTitle(title == null ? "" : title);
        WebSettings webSettings = viewBinding.webView.getSettings();
        // 设置支持Js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links open in this WebView rather than in a browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            viewBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened inside first, then leaves the screen.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
