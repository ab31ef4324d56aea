/*
 * Abstract binding with no views of its own; all behaviour is inherited from LayoutBinding.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;

public abstract class ActivitySurveyingMappingBinding extends LayoutBinding {
  public ActivitySurveyingMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
