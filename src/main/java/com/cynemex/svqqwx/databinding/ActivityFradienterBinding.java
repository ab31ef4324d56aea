/*
 * Holds the angle screen's ad container and angle label as final fields, filled once by the
 * constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityFradienterBinding extends LayoutBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final TextView tvAngle;

  /** The screen finds its other views by id. */
  public ActivityFradienterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView tvAngle) {
    // The parameters are of different types, so the compiler rejects a swapped pair.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvAngle = tvAngle;
  }
}
