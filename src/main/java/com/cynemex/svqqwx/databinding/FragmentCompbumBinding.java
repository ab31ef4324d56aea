package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cynemex.svqqwx.view.CompassSatelliteView;

public abstract class FragmentCompbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHorizontal;

  @NonNull
  public final ImageView btnSwitchPage;

  @NonNull
  public final CompassSatelliteView compassView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvAddress;

  /**
   * Sixteen views in the order the subclass passes them. The fields carry the names the fragment
   * reads: clickSPY is btnHorizontal, returnMap btnSwitchPage, mCompassView compassView,
   * tvDirection2 tvDegree, tvLatitudeNumber tvLatitude, tvLockCompass ivLock, tvLongitudeNumber
   * tvLongitude and tvPosition tvAddress. guideline2, imgAlg4, linAlg9, relAlg5, rlTitle and
   * viewAlg1 are taken but not stored.
   */
  public FragmentCompbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickSPY, View guideline2, ImageView imgAlg4, LinearLayout linAlg9,
      CompassSatelliteView mCompassView, LinearLayout relAlg5, ImageView returnMap,
      RelativeLayout rlTitle, RelativeLayout rootLayout, TextView tvDirection,
      TextView tvDirection2, TextView tvLatitudeNumber, ImageView tvLockCompass,
      TextView tvLongitudeNumber, TextView tvPosition, View viewAlg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHorizontal = clickSPY;
    this.btnSwitchPage = returnMap;
    this.compassView = mCompassView;
    this.rootLayout = rootLayout;
    this.tvDirection = tvDirection;
    this.tvDegree = tvDirection2;
    this.tvLatitude = tvLatitudeNumber;
    this.ivLock = tvLockCompass;
    this.tvLongitude = tvLongitudeNumber;
    this.tvAddress = tvPosition;
  }
}
