/*
 * Wraps two list endpoints. Each call posts through NetClient, parses data into typed items,
 * stores the whole ApiResponse in the caller's event and hands that same event back through
 * NetManagerInteface on the net thread. On failure event.response is still set, with null data.
 */
package com.cynemex.svqqwx.net;

import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.CountryVO;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;

import org.json.JSONObject;

import java.util.HashMap;

/** Country and spot lists. Each call fills event.response, then calls back off the main thread. */
public class NetRequest1Manager {

    public static void getCouListNet(StreetMessageEvent.CountryListMessageEvent event, NetManagerInteface callback) {
        // Sends no parameters, and data must be a JSON array of country objects.
        NetClient.request("api/country/list", new HashMap<>(), data -> NetClient.list(data, item -> new CountryVO((JSONObject) item)), response -> {
            event.response = response;
            callback.netBack(event);
        });
    }

    public static void getStreetListNew(SearchScenicSpotDto dto, StreetMessageEvent.ScenicSpotListMessageEvent event, NetManagerInteface callback) {
        NetClient.request("api/spot/search", dto.params(), data -> new PagedList<>(NetClient.list(((JSONObject) data).get("content"),
                item -> new ScenicSpotVO((JSONObject) item))), response -> {
            event.response = response;
            callback.netBack(event);
        });
    }
}
