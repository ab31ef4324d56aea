/*
 * Holds the city classes screen's ad container and list as final fields, set once in the
 * constructor from views the Impl resolves.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCityClassessBinding extends LayoutBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive as adLinearLayout then recyclerView, although their slots are 2 and 1.
   */
  public ActivityCityClassessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are declared @NonNull, so the Impl has to supply a view for each of them.
    this.adLinearLayout = adLinearLayout;
    this.recyclerView = recyclerView;
  }
}
