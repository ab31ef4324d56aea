/*
 * Abstract binding for a map layout that keeps a MapView, top and bottom bars, and a bottom
 * LinearLayout. It also keeps RelativeLayouts for zoom in, zoom out, locate, layers, search and
 * compass, plus a locate image, all assigned once in the constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Final fields fix the view set for each instance. Adding a view needs a field, a constructor
 * parameter and a matching argument in the subclass.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relTopBar;

  @NonNull
  public final RelativeLayout relBottomBar;

  @NonNull
  public final ImageView imgLocate;

  @NonNull
  public final RelativeLayout relZoomIn;

  @NonNull
  public final RelativeLayout relZoomOut;

  @NonNull
  public final RelativeLayout relLocate;

  @NonNull
  public final RelativeLayout relLayers;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout relCompass;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final MapView mapView;

  /**
   * Of the fifteen views passed in, eleven are stored. The title, subtitle, back image and search
   * image take part only by position, so they still count when matching the subclass's argument
   * order.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relTopBar, TextView tvTitle, ImageView imgBack, ImageView imgSearch,
      RelativeLayout relBottomBar, ImageView imgLocate, RelativeLayout relZoomIn,
      RelativeLayout relZoomOut, RelativeLayout relLocate, RelativeLayout relLayers,
      RelativeLayout relSearch, RelativeLayout relCompass, LinearLayout linBottom, MapView mapView,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relTopBar = relTopBar;
    this.relBottomBar = relBottomBar;
    this.imgLocate = imgLocate;
    this.relZoomIn = relZoomIn;
    this.relZoomOut = relZoomOut;
    this.relLocate = relLocate;
    this.relLayers = relLayers;
    this.relSearch = relSearch;
    this.relCompass = relCompass;
    this.linBottom = linBottom;
    this.mapView = mapView;
  }
}
