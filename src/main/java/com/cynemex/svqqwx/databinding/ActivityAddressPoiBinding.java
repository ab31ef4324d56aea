package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddressPoiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive in id-name order. ivBack and tvTitle are taken but not stored: BaseActivity
   * finds them by id.
   */
  public ActivityAddressPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etAddress, ImageView ivBack, RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etAddress = etAddress;
    this.recyclerView = recyclerView;
  }
}
