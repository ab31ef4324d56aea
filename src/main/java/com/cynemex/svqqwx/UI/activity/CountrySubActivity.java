/*
 * Paged list of scenic spots for one country, passed in as a Parcelable extra. initView reads the
 * country, decides whether it is international by comparing its id with the configured China id,
 * and requests page 0. Replies arrive through EventBus in getStreetListEvent on the main thread;
 * page 0 replaces the list and later pages append. Pull-to-refresh is disabled, and load-more
 * moves pageIndex forward. Tapping a spot either shows the VIP dialog or opens WebActivity.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapter.SearchListTabAdapter;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.databinding.ActivityListBinding;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.StreetViewListAPI;
import com.cynemex.svqqwx.net.common.vo.CountryVO;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.FeatureEnum;
import com.cynemex.svqqwx.net.constants.SysConfigEnum;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CountrySubActivity extends BaseActivity<ActivityListBinding> implements OnRefreshListener, OnLoadMoreListener{
    private CountryVO countryVO;
    private SearchListTabAdapter adapter;
    /**
     * Zero-based page number; it is raised before a request and lowered again if that page comes
     * back empty.
     */
    private int pageIndex = 0;
    /**
     * True unless the country id equals the configured China id; it chooses "google" or "baidu" as
     * the provider.
     */
    private boolean isInternational = true;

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
    }

    private void requestData() {
        showProgress();
        // A fresh event object goes with each request; the reply arrives as that event type in
        // getStreetListEvent.
        StreetViewListAPI.getStreetListNew("", isInternational ? "google" : "baidu", countryVO.getId(), countryVO.getId() != CacheUtils.getConfigInt(SysConfigEnum.MAPVR_CHINA_ID) && isInternational, pageIndex, new StreetMessageEvent.CountrySubListMessageEvent());
    }

    private void onSpotClick(ScenicSpotVO scenicSpotVO) {
        // The VIP dialog appears only when all three hold: the spot is VIP, payment is required,
        // and MAP_VR is not unlocked.
        if(scenicSpotVO.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)){
            showVipDialog(0);
        }else {
            WebActivity.startMe(this, scenicSpotVO);
        }
    }

    /**
     * The country must travel as a Parcelable under "countryVO", because that is the key initView
     * reads.
     */
    public static void startIntent(Context context, CountryVO countryVO) {
        Intent intent = new Intent(context, CountrySubActivity.class);
        intent.putExtra("countryVO", countryVO);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.CountrySubListMessageEvent event){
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
                // A full page keeps load-more on: 20 items enables another page, while 13 items
                // disables it.
                viewBinding.refreshLayout.setEnableLoadMore(content.size() >= 20);
            } else if (pageIndex > 0) {
                // A page with no data undoes the increment from onLoadMore, so the next load-more
                // asks for the same page again.
                pageIndex--;
            }
            // Both indicators are closed whichever action started the request.
            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            countryVO =  getIntent().getParcelableExtra("countryVO");
        }
        if(countryVO == null){
            // An empty CountryVO stands in when no extra was passed, so the later getId and
            // getName calls have an object.
            countryVO = new CountryVO();
        }
        isInternational = countryVO.getId() != CacheUtils.getConfigInt(SysConfigEnum.MAPVR_CHINA_ID);
        setTitle(countryVO.getName() + "街景");
        initRecyclerView();
        requestData();
    }

    /**
     * 加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raises the page before requesting; getStreetListEvent undoes this if that page returns
        // no data.
        pageIndex++;
        requestData();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only resets the page; no request is sent here, and refresh is disabled in
        // initRecyclerView.
        pageIndex = 0;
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
    public boolean isUserEvent() {
        // Required for the base onCreate to register this screen so getStreetListEvent is called.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.loadAd(viewBinding.adLinearLayout, this);
    }
}
