/*
 * Passes zero local fields to the base, then calls bindRootOnly on the root, because the layout
 * maps no child views by id.
 */
package com.cynemex.svqqwx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityBaiduStreetviewBindingImpl extends ActivityBaiduStreetviewBinding  {

    public ActivityBaiduStreetviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        bindRootOnly(bindingComponent, root);
    }
}
