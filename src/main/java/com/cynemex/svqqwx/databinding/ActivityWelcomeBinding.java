/*
 * Abstract binding for the welcome screen that keeps a single view, adsRl, a RelativeLayout that
 * the subclass looks up and passes in when it is built.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adsRl;

  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adsRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsRl = adsRl;
  }
}
