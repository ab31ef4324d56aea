package com.cynemex.svqqwx.UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.adapter.binder.CountryBinder;
import com.chad.library.adapter.base.BaseBinderAdapter;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.activity.CountrySubActivity;
import com.cynemex.svqqwx.bean.event.BaseMessageEvent;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.net.NetRequest1Manager;
import com.cynemex.svqqwx.net.common.vo.CountryVO;
import com.cynemex.svqqwx.view.SpacesItemDecoration;

import java.util.List;

/**
 * 首页景点: the server's countries in a three-column grid; a tap opens that country's spots.
 */
public class HomeItemRightFragment extends Fragment {
    private BaseBinderAdapter adapter;

    public HomeItemRightFragment() {
    }

    public static HomeItemRightFragment newInstance() {
        return new HomeItemRightFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_home_right, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new BaseBinderAdapter();
        adapter.addItemBinder(CountryVO.class, new CountryBinder(countryVO -> CountrySubActivity.startIntent(requireActivity(), countryVO)));
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // Left padding equal to the item gap keeps the columns evenly spaced.
        recyclerView.setPadding(20, 0, 0, 0);
        recyclerView.setAdapter(adapter);
        requestCountries();
    }

    private void requestCountries() {
        NetRequest1Manager.getCouListNet(new StreetMessageEvent.CountryListMessageEvent(), event -> {
            // netBack comes off the main thread; the grid is changed on it.
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showCountries(event));
            }
        });
    }

    private void showCountries(BaseMessageEvent messageEvent) {
        List<CountryVO> countryVOS = ((StreetMessageEvent.CountryListMessageEvent) messageEvent).response.getData();
        // A failed request leaves the grid empty.
        if (countryVOS != null) {
            adapter.setList(countryVOS);
        }
    }
}
