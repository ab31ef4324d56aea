/*
 * Abstract binding for a list layout that adds a TextView, truInternal, to a SmartRefreshLayout
 * and a RecyclerView. All three are final fields set in the constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInternalListRightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView truInternal;

  /**
   * Views are matched by position, and the subclass passes them as slots 3, 2 and 1 in this order.
   */
  public FragmentInternalListRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView truInternal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.truInternal = truInternal;
  }
}
