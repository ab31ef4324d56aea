package com.cynemex.svqqwx.UI.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.activity.BaseActivity;
import com.cynemex.svqqwx.UI.activity.CityClassesActivity;
import com.cynemex.svqqwx.UI.activity.WebActivity;
import com.cynemex.svqqwx.UI.adapters.MainTabAdapter;
import com.cynemex.svqqwx.bean.event.BaseMessageEvent;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.databinding.FragmentInternalListRightBinding;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.NetRequest1Manager;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.FeatureEnum;

import java.util.List;

/**
 * 国外景点: foreign (google) spots that are not user uploads, two per row, paged by 20 from page 0.
 * A tap on truInternal opens the country list (CityClassesActivity).
 */
public class InternalListRightFragment extends BaseFragment<FragmentInternalListRightBinding> implements OnLoadMoreListener {
    private MainTabAdapter adapter;
    private int pageIndex = 0;
    private final int pageSize = 20;

    public InternalListRightFragment() {
    }

    public static InternalListRightFragment newInstance(int type) {
        InternalListRightFragment fragment = new InternalListRightFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_internal_list_right;
    }

    @Override
    protected void initViews() {
        // The view is kept across onCreateView calls, so the list is set up only once.
        if (adapter != null) {
            return;
        }
        adapter = new MainTabAdapter(this::onSpotClick);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.truInternal.setOnClickListener(this::onAllCountryClick);
        requestData();
    }

    private void requestData() {
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setKeyword("");
        dto.setTag("google");
        dto.setInternational(true);
        dto.setUserUpload(false);
        dto.setPageIndex(pageIndex);
        // Answered through the callback rather than EventBus, so the other lists do not receive
        // this page.
        NetRequest1Manager.getStreetListNew(dto, new StreetMessageEvent.SearchHometownListMessageEvent(), event -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> handleResult(event));
            }
        });
    }

    private void handleResult(BaseMessageEvent messageEvent) {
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
            binding.refreshLayout.setEnableLoadMore(content.size() >= pageSize);
        }
        binding.refreshLayout.finishLoadMore();
    }

    //打开景点
    private void onSpotClick(ScenicSpotVO scenicSpotVO) {
        if (scenicSpotVO.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            ((BaseActivity<?>) requireActivity()).showVipDialog(0);
        } else {
            WebActivity.startMe(requireActivity(), scenicSpotVO);
        }
    }

    //国家列表
    private void onAllCountryClick(View v) {
        startActivity(new Intent(requireActivity(), CityClassesActivity.class));
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        requestData();
    }
}
