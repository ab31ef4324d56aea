/*
 * Abstract binding for a screen with a refreshable RecyclerView that holds the back image, a
 * search row, the SmartRefreshLayout, the RecyclerView and an ad container, all handed in by the
 * subclass constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWorldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relClickSearch;

  /**
   * Views are matched by position, not by id, so the subclass must pass them in exactly this
   * order. Two views of the same type placed the wrong way round would still compile and would
   * bind to the wrong fields.
   */
  public ActivityWorldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, ImageView imgBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout relClickSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relClickSearch = relClickSearch;
  }
}
