package com.cynemex.svqqwx.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySurveyingMappingBinding extends ViewDataBinding {
  public ActivitySurveyingMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
