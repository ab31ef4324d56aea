/*
 * Builds a SearchScenicSpotDto from loose arguments and runs the search through
 * NetRequest1Manager. Its callback posts the filled event on the default EventBus from the net
 * thread, so subscribers that need the main thread must ask for it. Both loose overloads end in
 * the dto overload.
 */
package com.cynemex.svqqwx.net;

import com.cynemex.svqqwx.bean.event.StreetMessageEvent.ScenicSpotListMessageEvent;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;

import org.greenrobot.eventbus.EventBus;

/** Spot searches whose filled event is posted on EventBus (off the main thread). */
public class StreetViewListAPI {

    /**
     * countryId is left unset here, so no country filter is sent.
     */
    public static void getStreetListNew(String keyword, String tag, boolean international, int pageIndex, ScenicSpotListMessageEvent event) {
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setKeyword(keyword);
        dto.setTag(tag);
        dto.setInternational(international);
        dto.setPageIndex(pageIndex);
        getStreetListNew(dto, event);
    }

    /**
     * The long is boxed for setCountryId, so even 0 is sent as countryId=0.
     */
    public static void getStreetListNew(String keyword, String tag, long countryId, boolean international, int pageIndex, ScenicSpotListMessageEvent event) {
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setKeyword(keyword);
        dto.setTag(tag);
        dto.setCountryId(countryId);
        dto.setInternational(international);
        dto.setPageIndex(pageIndex);
        getStreetListNew(dto, event);
    }

    public static void getStreetListNew(SearchScenicSpotDto dto, ScenicSpotListMessageEvent event) {
        NetRequest1Manager.getStreetListNew(dto, event, messageEvent -> EventBus.getDefault().post(messageEvent));
    }
}
