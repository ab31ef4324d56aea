/*
 * Holds the privacy layout's two bound views, a FrameLayout and a LollipopFixedWebView, in final
 * fields set once by the constructor; LayoutBinding supplies the dirty-flag rebind, and
 * ActivityPrivacyBindingImpl reads the views from their slots and passes them in.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cynemex.svqqwx.view.LollipopFixedWebView;

public abstract class ActivityPrivacyBinding extends LayoutBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Views arrive as adContainer then webView, although their slots are 2 and 1.
   */
  public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.webView = webView;
  }
}
