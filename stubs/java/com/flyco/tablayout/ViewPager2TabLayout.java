// Stand-in for the tab layout for ViewPager2 that the app's main screen used (a Flyco-style tab
// bar); that library is not served. The tabs are the child views given in the layout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** A row of tabs taken from its children. The selected tab's text is shown in blue. */
public class ViewPager2TabLayout extends LinearLayout {
    private ViewPager2 viewPager;
    private OnTabSelectListener listener;
    private int currentTab;

    public ViewPager2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int index = i;
            getChildAt(i).setOnClickListener(v -> onTabClick(index));
        }
        setCurrentTab(currentTab);
    }

    private void onTabClick(int index) {
        if (listener != null && index == currentTab) {
            listener.onTabReselect(index);
        } else if (listener != null) {
            listener.onTabSelect(index);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
        setCurrentTab(index);
    }

    /** 关联ViewPager2: 页面切换时同步选中的tab */
    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        setCurrentTab(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int index) {
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == index);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == index ? 0xFF2D7CF6 : 0xFF666666);
            }
        }
    }
}
