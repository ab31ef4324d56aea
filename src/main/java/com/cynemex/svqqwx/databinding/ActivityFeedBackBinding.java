/*
 * Exposes the feedback form's ad container, commit button, content editor and character count
 * label as final fields, each assigned once in the constructor.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityFeedBackBinding extends LayoutBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countView;

  /**
   * commitButton is the view with id btCommit. Views arrive in field-name order.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, Button commitButton, EditText contentEdit, TextView countView) {
    // The Impl passes slots 4, 3, 1 and 2 to match adLinearLayout, commitButton, contentEdit and
    // countView.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.commitButton = commitButton;
    this.contentEdit = contentEdit;
    this.countView = countView;
  }
}
