package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cynemex.svqqwx.view.LevelView;

public abstract class ActivityFradienterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvAngle;

  /**
   * Views arrive in id-name order. clickFinish, gvHv, rootView and tvTitle are taken but not
   * stored: the screen finds them by id.
   */
  public ActivityFradienterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView clickFinish, LevelView gvHv, RelativeLayout rootView,
      TextView tvAngle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvAngle = tvAngle;
  }
}
