/*
 * Exposes the internal list screen's ad container, segment tabs and ViewPager2 as final fields,
 * assigned once by the constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class ActivityInternalListBinding extends LayoutBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in field-name order: adContainer, tabLayout, viewPager.
   */
  public ActivityInternalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, SegmentTabLayout tabLayout, ViewPager2 viewPager) {
    // The Impl maps slots 3, 1 and 2 onto adContainer, tabLayout and viewPager; a new view must be
    // added to both lists in step.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
