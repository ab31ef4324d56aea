/*
 * Abstract binding with no view fields of its own; LayoutBinding supplies every method.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;

public abstract class ActivitySearchStreetBinding extends LayoutBinding {
  public ActivitySearchStreetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
