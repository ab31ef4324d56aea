/*
 * Abstract binding for a tabbed home layout that keeps a search image, a ViewPager with its
 * SlidingTabLayout and three RelativeLayout entries. Each is assigned once in the constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClickSearch;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relClickGN;

  @NonNull
  public final RelativeLayout relClickGW;

  @NonNull
  public final RelativeLayout relClickVR;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * Takes twelve views in the order the subclass reads them from its bindings array. Only six are
   * stored as fields, so the imgAlg and tvAlg views among the parameters cannot be reached through
   * this class.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAlg1, ImageView imgAlg2, ImageView imgAlg3,
      ImageView imgClickSearch, ViewPager pager, RelativeLayout relClickGN,
      RelativeLayout relClickGW, RelativeLayout relClickVR, SlidingTabLayout tabs,
      TextView tvAlgGnjj, TextView tvAlgGwjj, TextView tvAlgVRQJ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClickSearch = imgClickSearch;
    this.pager = pager;
    this.relClickGN = relClickGN;
    this.relClickGW = relClickGW;
    this.relClickVR = relClickVR;
    this.tabs = tabs;
  }
}
