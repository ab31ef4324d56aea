/*
 * Abstract binding that holds a FrameLayout ad container, a ViewPager2TabLayout and a ViewPager2.
 * Each is assigned once from the subclass constructor and never reassigned, and LayoutBinding
 * supplies the dirty-flag handling.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.ViewPager2TabLayout;

public abstract class ActivityMainBinding extends LayoutBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in field-name order: adContainer, tabLayout, viewPager.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ViewPager2TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
