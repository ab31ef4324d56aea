/*
 * Exposes the address search screen's text input, search button and result list as final fields
 * filled once by the constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddressPoiBinding extends LayoutBinding {
  @NonNull
  public final Button btnSearch;
  @NonNull
  public final EditText etAddress;
  @NonNull
  public final RecyclerView recyclerView;

  /** ivBack and tvTitle are not bound: BaseActivity finds them by id. */
  public ActivityAddressPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etAddress, RecyclerView recyclerView) {
    // Parameters come in field-name order: btnSearch, etAddress, recyclerView. The Impl must pick
    // its slots in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etAddress = etAddress;
    this.recyclerView = recyclerView;
  }
}
