/*
 * Creates the home layout binding in three steps: mapBindings fills a thirteen-slot array from the
 * root and twelve id-mapped views, the constructor casts each slot, and the casts go to the parent
 * by position. With no variables or observable fields, invalidateAll sets mDirtyFlags and requests
 * a rebind, hasPendingBindings tests it, and executeBindings clears it. All three do this under
 * the instance lock.
 */
package com.cynemex.svqqwx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qualatro.wxswdt.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order given here. relClickVR takes slot 1 and pager takes slot
        // 12, the highest, which is why mapBindings is told 13.
        sViewsWithIds.put(R.id.relClickVR, 1);
        sViewsWithIds.put(R.id.tvAlgVRQJ, 2);
        sViewsWithIds.put(R.id.imgAlg1, 3);
        sViewsWithIds.put(R.id.relClickGN, 4);
        sViewsWithIds.put(R.id.tvAlgGnjj, 5);
        sViewsWithIds.put(R.id.imgAlg2, 6);
        sViewsWithIds.put(R.id.relClickGW, 7);
        sViewsWithIds.put(R.id.tvAlgGwjj, 8);
        sViewsWithIds.put(R.id.imgAlg3, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.imgClickSearch, 11);
        sViewsWithIds.put(R.id.pager, 12);
    }
    @NonNull
    public final CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve casts are matched to the parent by position: slot 3 (imgAlg1) goes first and
        // slot 2 (tvAlgVRQJ) last. Reordering either list without the other would bind views to
        // the wrong parameters or throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ViewPager) bindings[12]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (SlidingTabLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // The root here is a CoordinatorLayout, unlike the RelativeLayout and LinearLayout roots
        // of the other layouts. This cast must change if the layout's root type changes.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Any nonzero value counts as pending, including the all-ones start value.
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
