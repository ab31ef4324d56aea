/*
 * Shows one country's scenic spots as a two-column grid that is filled page by page from the
 * network as the user scrolls. startIntent passes the country id and name, initView reads them
 * back and sends the first request, and each onLoadMore raises pageIndex before asking again. The
 * callback replaces the grid for page 0, appends later pages, and turns load-more off once a page
 * holds fewer than 20 items. Tapping a spot opens it in WebActivity, or shows the VIP dialog for a
 * VIP spot when payment applies and MAP_VR is not usable.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.app.base.dialog.VipDialog;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapters.MainTabAdapter;
import com.cynemex.svqqwx.bean.event.BaseMessageEvent;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.databinding.ActivityListBinding;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.NetManagerInteface;
import com.cynemex.svqqwx.net.NetRequest1Manager;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.FeatureEnum;

import java.util.List;

/**
 * 此类的描述: 国外景点列表
 */
public class ForeignCountryListActivity extends BaseActivity<ActivityListBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Zero-based page to ask for next; onLoadMore raises it and an empty result steps it back.
     */
    private int pageIndex = 0;
    private long countryId;
    private String mCountryName;
    private MainTabAdapter adapter;
    private VipDialog mVipDialog;
    /**
     * Search category sent to SearchQlvActivity from both the search icon and the right title
     * image.
     */
    private int type = 2;

    /**
     * The keys cid and name must match the ones initView reads back.
     */
    public static void startIntent(Context context, long cid, String name) {
        Intent intent = new Intent(context, ForeignCountryListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        adapter = new MainTabAdapter(this::openScenicSpot);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Pull-to-refresh is switched off, so only load-more reaches this screen and onRefresh
        // stays empty.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    //请求数据
    private void requestData() {
        // netBack hides the indicator again whatever the result.
        showProgress();
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setUserUpload(Boolean.FALSE);
        dto.setKeyword("");
        dto.setTag("google");
        dto.setInternational(true);
        // Sends the current pageIndex, so onLoadMore must raise it before calling here.
        dto.setPageIndex(pageIndex);
        dto.setCountryId(countryId);
        NetRequest1Manager.getStreetListNew(dto
                , new StreetMessageEvent.SearchHometownListMessageEvent()
                , new NetManagerInteface() {
                    @Override
                    public void netBack(BaseMessageEvent messageEvent) {
                        hideProgress();
                        // The result is handled on the UI thread because it touches the adapter
                        // and the refresh layout.
                        runOnUiThread(() -> handleSearchResult(messageEvent));
                    }

                    private void handleSearchResult(BaseMessageEvent messageEvent) {
                        StreetMessageEvent.SearchHometownListMessageEvent event = (StreetMessageEvent.SearchHometownListMessageEvent) messageEvent;
                        PagedList<ScenicSpotVO> pagedList = event.response.getData();
                        // The spinner is stopped before the empty check, so it also stops when a
                        // page comes back empty.
                        viewBinding.refreshLayout.finishLoadMore();
                        // A missing or empty page leaves the list as it is, is asked for again on
                        // the next load-more, and returns before the flag below is set.
                        if (pagedList == null || pagedList.getContent() == null || pagedList.getContent().isEmpty()) {
                            if (pageIndex > 0) pageIndex--;
                            return;
                        }
                        List<ScenicSpotVO> datas = pagedList.getContent();
                        // Page 0 replaces the grid contents; any later page is appended to them.
                        if (pageIndex == 0) {
                            adapter.setData(datas);
                        } else {
                            adapter.addData(datas);
                        }
                        // A page of 20 or more items keeps load-more on; a page of, say, 13 items
                        // is taken as the last one and turns it off.
                        viewBinding.refreshLayout.setEnableLoadMore(datas.size() >= 20);
                    }
                });
    }

    //打开景点
    private void openScenicSpot(ScenicSpotVO scenicSpotVO) {
        // All three must hold to block the spot: it is VIP, payment is in force and MAP_VR is not
        // usable; otherwise it opens directly.
        if (((scenicSpotVO.isVip()) && CacheUtils.isNeedPay() && (!CacheUtils.canUse(FeatureEnum.MAP_VR)))) {
            showVipDialog(0);
        } else {
            WebActivity.startMe(this, scenicSpotVO);
        }
    }

    @Override
    public boolean isUserEvent() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            // A missing cid leaves countryId at 0, and that value is still sent as the country
            // filter.
            countryId = getIntent().getLongExtra("cid", 0);
            mCountryName = getIntent().getStringExtra("name");
        }
        viewBinding.tvTitle.setText(mCountryName);
        initRecyclerView();
        requestData();
        viewBinding.ivBack.setOnClickListener(this::onBackClicked);
        viewBinding.ivSearch.setOnClickListener(this::openSearch);
        // INVISIBLE rather than GONE keeps the icon's space in the title bar when search is
        // hidden.
        viewBinding.ivSearch.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.INVISIBLE);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void openSearch(View view) {
        SearchQlvActivity.startIntent(this, type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before requestData so the next page is fetched; an empty result moves it back.
        pageIndex++;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(this.viewBinding.adContainer, this);
    }

    @Override
    public void onRightImageClick(View view) {
        SearchQlvActivity.startIntent(this, type);
    }
}
