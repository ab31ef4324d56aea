/*
 * Street view layout binding with no fields of its own; every argument goes directly to
 * LayoutBinding.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;

public abstract class ActivityBaiduStreetviewBinding extends LayoutBinding {
  public ActivityBaiduStreetviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
