/*
 * Resolves the angle screen's root and two views with ids into three slots, then passes the views
 * on in base-parameter order.
 */
package com.cynemex.svqqwx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualatro.wxswdt.R;

public class ActivityFradienterBindingImpl extends ActivityFradienterBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        // Slot 0 is the root.
        IDS.put(R.id.tvAngle, 1);
        IDS.put(R.id.adContainer, 2);
    }

    public ActivityFradienterBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: root at 0, tvAngle at 1 and adContainer at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, IDS));
    }

    private ActivityFradienterBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // adContainer comes first in the base constructor, so b[2] is passed before b[1].
        super(c, root, 0, (FrameLayout) b[2], (TextView) b[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
