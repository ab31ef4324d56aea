package com.cynemex.svqqwx.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainSearchBinding extends ViewDataBinding {
  public ActivityMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
