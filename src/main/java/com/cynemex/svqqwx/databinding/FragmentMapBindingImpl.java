/*
 * Binds the map fragment's layout. A static loop numbers fifteen ids as slots 1 to 15 in
 * base-constructor order, and mapBindings fills a sixteen-slot array. The private constructor
 * casts each slot into place. With no variables, a rebind only moves the class's own dirty value
 * from 1 to 0.
 */
package com.cynemex.svqqwx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.baidu.mapapi.map.MapView;
import com.qualatro.wxswdt.R;

public class FragmentMapBindingImpl extends FragmentMapBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        // Slots 1 to 15 in base-constructor order; slot 0 is the root.
        int[] ids = {R.id.relTopBar, R.id.tvTitle, R.id.imgBack, R.id.imgSearch, R.id.relBottomBar, R.id.imgLocate, R.id.relZoomIn,
                R.id.relZoomOut, R.id.relLocate, R.id.relLayers, R.id.relSearch, R.id.relCompass, R.id.linBottom, R.id.mapView, R.id.tvSubtitle};
        // Each slot is index plus one. For example, R.id.relTopBar at index 0 gets slot 1, and
        // R.id.tvSubtitle at index 14 gets slot 15.
        for (int i = 0; i < ids.length; i++) IDS.put(ids[i], i + 1);
    }
    /**
     * The constructor's invalidateAll replaces -1 with 1. hasPendingBindings reports pending until
     * executeBindings sets the value to 0.
     */
    private long dirty = -1;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 16 is slot 0 for the root plus the fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, IDS));
    }

    private FragmentMapBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (RelativeLayout) b[1], (TextView) b[2], (ImageView) b[3], (ImageView) b[4], (RelativeLayout) b[5],
                (ImageView) b[6], (RelativeLayout) b[7], (RelativeLayout) b[8], (RelativeLayout) b[9], (RelativeLayout) b[10],
                (RelativeLayout) b[11], (RelativeLayout) b[12], (LinearLayout) b[13], (MapView) b[14], (TextView) b[15]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 1;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public synchronized void executeBindings() {
        dirty = 0;
    }
}
