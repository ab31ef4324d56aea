package com.cynemex.svqqwx.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that inflates on Android 5.0 and 5.1, where the WebView crashes with the AppCompat
 * resources context; there it gets a fresh configuration context.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22 ? context.createConfigurationContext(new Configuration()) : context, attrs);
    }
}
