/*
 * Resolves the address search layout's root and three views with ids, then passes the views to the
 * base binding in its parameter order.
 */
package com.cynemex.svqqwx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;

public class ActivityAddressPoiBindingImpl extends ActivityAddressPoiBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        // Slot 0 is the root.
        IDS.put(R.id.etAddress, 1);
        IDS.put(R.id.btnSearch, 2);
        IDS.put(R.id.recyclerView, 3);
    }

    public ActivityAddressPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: the root at 0 plus the three ids. No included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, IDS));
    }

    private ActivityAddressPoiBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // btnSearch sits in slot 2 but is the first view argument, so b[2] leads and etAddress
        // from b[1] follows.
        super(c, root, 0, (Button) b[2], (EditText) b[1], (RecyclerView) b[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
