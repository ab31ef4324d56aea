/*
 * Abstract binding holding a back ImageView, a title TextView and a LollipopFixedWebView. Each is
 * assigned once from the subclass constructor, with the dirty-flag handling inherited from
 * LayoutBinding.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynemex.svqqwx.view.LollipopFixedWebView;

public abstract class ActivityWebBinding extends LayoutBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LollipopFixedWebView webView;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
