/*
 * Exposes a list screen's seven views as final fields assigned once in the constructor: two ad
 * containers, back and search icons, the list, its refresh wrapper and the title.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityListBinding extends LayoutBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shared by CountrySubActivity, ForeignCountryListActivity and VRListActivity. Views arrive
   * in field-name order, not slot order.
   */
  public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout adLinearLayout, ImageView ivBack, ImageView ivSearch,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle) {
    // ivBack and ivSearch are adjacent ImageView parameters, and adContainer and adLinearLayout
    // are both layouts. Swapping either pair in a caller would still compile but wire the wrong
    // views, so callers must follow this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLinearLayout = adLinearLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }
}
