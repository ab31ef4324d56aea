package com.cynemex.svqqwx.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAimDescriptionsBinding extends ViewDataBinding {
  public ActivityAimDescriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
