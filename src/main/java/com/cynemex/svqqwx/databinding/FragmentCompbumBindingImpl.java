/*
 * Builds the binding for a compass layout holding a CompassSatelliteView, direction and
 * latitude/longitude text views and other views. mapBindings fills a sixteen-slot array, and the
 * constructor casts each slot and passes all sixteen, root included, to the parent. Rebinding is
 * only dirty-flag bookkeeping: invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.cynemex.svqqwx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.view.CompassSatelliteView;

public class FragmentCompbumBindingImpl extends FragmentCompbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 15 in the order below, and slot 0 is kept for the root. Adding an id
        // therefore needs the next free slot, a larger count in mapBindings and a matching cast in
        // the constructor.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.tvLockCompass, 2);
        sViewsWithIds.put(R.id.returnMap, 3);
        sViewsWithIds.put(R.id.mCompassView, 4);
        sViewsWithIds.put(R.id.imgAlg4, 5);
        sViewsWithIds.put(R.id.relAlg5, 6);
        sViewsWithIds.put(R.id.tvDirection2, 7);
        sViewsWithIds.put(R.id.tvDirection, 8);
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.viewAlg1, 10);
        sViewsWithIds.put(R.id.tvLatitudeNumber, 11);
        sViewsWithIds.put(R.id.linAlg9, 12);
        sViewsWithIds.put(R.id.tvLongitudeNumber, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.clickSPY, 15);
    }

    public FragmentCompbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the 15 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCompbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, so each cast must line up with the parent's parameter
        // list. For instance, slot 15 (clickSPY) is a TextView and goes first, while slot 0, the
        // root RelativeLayout, goes ninth.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (View) bindings[14]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[12]
            , (CompassSatelliteView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        // root layout, held by the base binding
        this.rootLayout.setTag(null);
        // Stores this binding on the root once its layout tag is cleared, so the binding can be
        // looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
