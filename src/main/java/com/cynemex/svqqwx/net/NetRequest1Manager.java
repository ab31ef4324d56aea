package com.cynemex.svqqwx.net;

import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.CountryVO;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Country and spot lists. Each call fills event.response and then calls back off the main thread.
 */
public class NetRequest1Manager {

    public static void getCouListNet(StreetMessageEvent.CountryListMessageEvent event, NetManagerInteface callback) {
        NetClient.execute(() -> {
            event.response = NetClient.request("api/country/list", new HashMap<>(), data -> {
                JSONArray array = (JSONArray) data;
                List<CountryVO> countries = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    CountryVO countryVO = new CountryVO();
                    countryVO.fromJSON(array.getJSONObject(i));
                    countries.add(countryVO);
                }
                return countries;
            });
            callback.netBack(event);
        });
    }

    public static void getStreetListNew(SearchScenicSpotDto dto, StreetMessageEvent.ScenicSpotListMessageEvent event, NetManagerInteface callback) {
        Map<String, String> params = new HashMap<>();
        if (dto.getKeyword() != null) {
            params.put("keyword", dto.getKeyword());
        }
        if (dto.getTag() != null) {
            params.put("tag", dto.getTag());
        }
        if (dto.getInternational() != null) {
            params.put("international", String.valueOf(dto.getInternational()));
        }
        if (dto.getUserUpload() != null) {
            params.put("userUpload", String.valueOf(dto.getUserUpload()));
        }
        if (dto.getCountryId() != null) {
            params.put("countryId", String.valueOf(dto.getCountryId()));
        }
        params.put("pageIndex", String.valueOf(dto.getPageIndex()));
        NetClient.execute(() -> {
            event.response = NetClient.request("api/spot/search", params, data -> {
                JSONArray array = ((JSONObject) data).getJSONArray("content");
                List<ScenicSpotVO> spots = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    ScenicSpotVO scenicSpotVO = new ScenicSpotVO();
                    scenicSpotVO.fromJSON(array.getJSONObject(i));
                    spots.add(scenicSpotVO);
                }
                return new PagedList<>(spots);
            });
            callback.netBack(event);
        });
    }
}
