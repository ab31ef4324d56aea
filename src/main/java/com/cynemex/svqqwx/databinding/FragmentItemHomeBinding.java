/*
 * Abstract binding holding a SmartRefreshLayout and a RecyclerView for a refreshable list layout,
 * each assigned once in the constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each slot is cast to this parameter's type in the subclass. Pairing a slot with the wrong
   * position therefore throws ClassCastException when the binding is built.
   */
  public FragmentItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
