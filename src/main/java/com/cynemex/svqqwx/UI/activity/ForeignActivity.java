/*
 * Paged list of international scenic spots from the "google" provider. initView wires the back and
 * search views, sets up a two-column grid and requests page 0. The reply arrives through EventBus
 * in getStreetListEvent on the main thread; page 0 replaces the list, later pages append, and
 * load-more is turned on only after a full page. Tapping a spot uses the same VIP check as the
 * other list screens before opening WebActivity.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapter.SearchListTabAdapter;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.databinding.ActivityWorldBinding;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.StreetViewListAPI;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.FeatureEnum;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ForeignActivity extends BaseActivity<ActivityWorldBinding> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener{

    private SearchListTabAdapter adapter;
    /**
     * Zero-based page number; raised by onLoadMore and lowered again if that page returns no data.
     */
    public int pageIndex = 0;
    /**
     * Page-size threshold: load-more stays on only when a reply has at least this many items.
     */
    public int pageSize = 20;

    /**
     * 数据
     */
    private void initRecyclerView() {
        adapter =new SearchListTabAdapter(this::onSpotClick);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.refreshLayout.setOnRefreshListener(this);//刷新
        viewBinding.refreshLayout.setOnLoadMoreListener(this);//加载
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Load-more starts disabled and is turned on only after getStreetListEvent receives a full
        // page.
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void requestData() {
        showProgress();
        // Only the page index changes between calls; the reply type is StreetViewListMessageEvent.
        StreetViewListAPI.getStreetListNew("", "google", true, pageIndex, new StreetMessageEvent.StreetViewListMessageEvent());
    }

    private void onSpotClick(ScenicSpotVO scenicSpotVO) {
        // All three conditions must hold for the VIP dialog (showVipDialog(0), the "cannot
        // operate" text); otherwise the spot opens in WebActivity.
        if(scenicSpotVO.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)){
            showVipDialog(0);
        }else {
            WebActivity.startMe(this, scenicSpotVO);
        }
    }

    public static void startIntent(Context context, int itemId) {
        Intent intent = new Intent(context, ForeignActivity.class);
        intent.putExtra("type", itemId);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.StreetViewListMessageEvent event){
        hideProgress();
        if(event != null){
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if(pagedList != null && pagedList.getContent() != null){
                List<ScenicSpotVO> content = pagedList.getContent();
                if(pageIndex == 0){
                    adapter.setData(content);
                }else {
                    adapter.addData(content);
                }
                // With pageSize 20, a reply of 20 items allows another page and a reply of 7 items
                // stops paging.
                viewBinding.refreshLayout.setEnableLoadMore(content.size() >= pageSize);
            } else if (pageIndex > 0) {
                // A page with no data undoes the increment, so the next load-more asks for the
                // same page again.
                pageIndex--;
            }
            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void initView() {
        super.initView();

        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.relClickSearch.setOnClickListener(this);
        initRecyclerView();
        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.rel_click_search:
                SearchQlvActivity.startIntent(this, 2);
                break;
        }
    }

    /**
     * 加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        // Raises the page before requesting; getStreetListEvent undoes this if that page returns
        // no data.
        requestData();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 0 and requests again, which replaces the list; refresh is disabled in
        // initRecyclerView, so this runs only if that is turned on.
        pageIndex = 0;
        requestData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_world;
    }

    @Override
    public boolean isUserEvent() {
        // Needed so the base class registers this screen and getStreetListEvent receives replies.
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.loadAd(viewBinding.adLinearLayout, this);
    }
}
