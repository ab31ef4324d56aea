/*
 * Abstract binding with no view fields; all its behaviour is inherited from LayoutBinding.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;

public abstract class ActivityMainSearchBinding extends LayoutBinding {
  public ActivityMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
