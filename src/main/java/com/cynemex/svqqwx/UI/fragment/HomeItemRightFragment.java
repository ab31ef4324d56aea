/*
 * Shows the server's country list as a three-column grid and opens the tapped country's page.
 * onViewCreated sets up the adapter, layout and spacing first, then asks NetRequest1Manager for
 * the list. The callback reads the response off the event it is handed and swaps the data into the
 * adapter on the main thread. Nothing is cached, so each new view sends a fresh request, and the
 * grid stays empty until the reply lands.
 */
package com.cynemex.svqqwx.UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.adapter.binder.CountryBinder;
import com.chad.library.adapter.base.BaseBinderAdapter;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.activity.CountrySubActivity;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent.CountryListMessageEvent;
import com.cynemex.svqqwx.net.NetRequest1Manager;
import com.cynemex.svqqwx.net.common.vo.CountryVO;
import com.cynemex.svqqwx.view.SpacesItemDecoration;

import java.util.List;

/**
 * 首页景点: the server's countries in a three-column grid; a tap opens that country's spots.
 */
public class HomeItemRightFragment extends Fragment {

    public static HomeItemRightFragment newInstance() {
        return new HomeItemRightFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_home_right, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        // CountryBinder draws each CountryVO. The click lambda calls requireActivity at tap time,
        // so it uses whichever activity hosts the fragment then.
        adapter.addItemBinder(CountryVO.class, new CountryBinder(country -> CountrySubActivity.startIntent(requireActivity(), country)));
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        list.addItemDecoration(new SpacesItemDecoration(20));
        // Left padding equal to the item gap keeps the columns evenly spaced.
        list.setPadding(20, 0, 0, 0);
        list.setAdapter(adapter);
        // The callback casts its argument back to CountryListMessageEvent. That cast holds only if
        // the manager hands back the event it was given here.
        NetRequest1Manager.getCouListNet(new CountryListMessageEvent(), event -> {
            // getActivity is null once the fragment is detached, and the result is then dropped
            // instead of being posted.
            Activity activity = getActivity();
            List<CountryVO> countries = ((CountryListMessageEvent) event).response.getData();
            // A failed request leaves the grid empty.
            if (activity != null && countries != null) activity.runOnUiThread(() -> adapter.setList(countries));
        });
    }
}
