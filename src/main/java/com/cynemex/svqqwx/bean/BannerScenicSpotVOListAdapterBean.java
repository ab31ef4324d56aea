/*
 * Holds a list of ScenicSpotVO items as one object, keeping the list reference it is given.
 */
package com.cynemex.svqqwx.bean;

import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;

import java.util.List;

public class BannerScenicSpotVOListAdapterBean {

    public List<ScenicSpotVO> list;

    public BannerScenicSpotVOListAdapterBean(List<ScenicSpotVO> list) {
        this.list = list;
    }
}
