package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapters.MainTabAdapter;
import com.cynemex.svqqwx.bean.event.BaseMessageEvent;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.databinding.ActivityListBinding;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.NetRequest1Manager;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.FeatureEnum;

import java.util.List;

/**
 * 此类的描述: VR全景列表. Spots tagged "vr", two per row, paged by 20 from page 0.
 */
public class VRListActivity extends BaseActivity<ActivityListBinding> implements OnLoadMoreListener {
    private int pageIndex = 0;
    private MainTabAdapter adapter;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, VRListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public boolean isUserADControl() {
        // Must stay true because onResume uses adControl.
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("VR全景");
        viewBinding.ivSearch.setVisibility(View.GONE);
        adapter = new MainTabAdapter(this::openScenicSpot);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        requestData();
    }

    //请求数据
    private void requestData() {
        showProgress();
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setKeyword("");
        dto.setTag("vr");
        dto.setPageIndex(pageIndex);
        // Answered through the callback, not EventBus, so the home list does not get these spots.
        NetRequest1Manager.getStreetListNew(dto, new StreetMessageEvent.SearchHometownListMessageEvent(),
                event -> runOnUiThread(() -> handleResult(event)));
    }

    private void handleResult(BaseMessageEvent messageEvent) {
        hideProgress();
        StreetMessageEvent.SearchHometownListMessageEvent event = (StreetMessageEvent.SearchHometownListMessageEvent) messageEvent;
        PagedList<ScenicSpotVO> pagedList = event.response.getData();
        if (pagedList != null && pagedList.getContent() != null) {
            List<ScenicSpotVO> content = pagedList.getContent();
            // Page 0 replaces the list; later pages are appended.
            if (pageIndex == 0) {
                adapter.setData(content);
            } else {
                adapter.addData(content);
            }
            viewBinding.refreshLayout.setEnableLoadMore(content.size() >= 20);
        }
        viewBinding.refreshLayout.finishLoadMore();
    }

    //打开景点
    private void openScenicSpot(ScenicSpotVO scenicSpotVO) {
        if (scenicSpotVO.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog(0);
        } else {
            WebActivity.startMe(this, scenicSpotVO);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.adContainer, this);
    }
}
