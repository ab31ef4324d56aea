/*
 * Abstract binding holding a Button, a back ImageView and two TextViews, each set once from the
 * subclass constructor. The dirty flag and rebind handling come from LayoutBinding.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityShareAppBinding extends LayoutBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTitle;

  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, ImageView ivBack, TextView tvAppName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.tvAppName = tvAppName;
    this.tvTitle = tvTitle;
  }
}
