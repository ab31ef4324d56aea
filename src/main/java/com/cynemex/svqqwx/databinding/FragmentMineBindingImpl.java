/*
 * Connects an inflated layout to FragmentMineBinding. The static table numbers nine id'd views,
 * mapBindings fills a ten-slot array from the root, and the array constructor casts each slot and
 * reorders them into the base class's argument order. The root LinearLayout from slot 0 is kept as
 * mboundView0.
 */
package com.cynemex.svqqwx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 to 9 in layout order.
        sViewsWithIds.put(R.id.img_alg3, 1);
        sViewsWithIds.put(R.id.lin_click_login, 2);
        sViewsWithIds.put(R.id.clickTxt, 3);
        sViewsWithIds.put(R.id.userInfo, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.rlvMineTab, 6);
        sViewsWithIds.put(R.id.llAccount, 7);
        sViewsWithIds.put(R.id.clickOutLogin, 8);
        sViewsWithIds.put(R.id.clickLogOut, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus nine id slots. Adding an id to the table without raising
        // this count would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slot-to-argument mapping is not monotonic. For example, clickLogOut, in slot 9, is the
     * first argument, while userInfo, in slot 4, is the last.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in base-constructor (field name) order, each from its slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        // This cast requires the layout root in slot 0 to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call runs after every field is set, so the rebind it requests through LayoutBinding
        // starts from a complete binding.
        invalidateAll();
    }
}
