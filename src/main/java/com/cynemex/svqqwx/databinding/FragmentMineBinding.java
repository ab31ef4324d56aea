/*
 * Abstract binding that keeps nine views, among them a RecyclerView, two LinearLayouts and several
 * TextViews. Each view is assigned once from the subclass constructor. LayoutBinding supplies the
 * dirty-flag handling, so these references are the only state this class adds.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMineBinding extends LayoutBinding {
  @NonNull
  public final TextView clickLogOut;

  @NonNull
  public final TextView clickOutLogin;

  @NonNull
  public final TextView clickTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAlg3;

  @NonNull
  public final LinearLayout linClickLogin;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RecyclerView rlvMineTab;

  @NonNull
  public final TextView userInfo;

  /**
   * imgAlg3 and linClickLogin are the views with ids img_alg3 and lin_click_login. Views arrive
   * in field-name order, not slot order.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickLogOut, TextView clickOutLogin, TextView clickTxt, ImageView img,
      ImageView imgAlg3, LinearLayout linClickLogin, LinearLayout llAccount,
      RecyclerView rlvMineTab, TextView userInfo) {
    // Every field is final and set here, so all nine references are fixed before the subclass goes
    // on to setRootTag and invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLogOut = clickLogOut;
    this.clickOutLogin = clickOutLogin;
    this.clickTxt = clickTxt;
    this.img = img;
    this.imgAlg3 = imgAlg3;
    this.linClickLogin = linClickLogin;
    this.llAccount = llAccount;
    this.rlvMineTab = rlvMineTab;
    this.userInfo = userInfo;
  }
}
