/*
 * Holds a poster image URL with its own id and the id of its scenic spot.
 */
package com.cynemex.svqqwx.bean;

public class ScenicSpotPoster {

    private long id;
    private long scenicSpotId;
    private String url;

    /**
     * Sets only the URL; id and scenicSpotId stay 0 until their setters are called.
     */
    public ScenicSpotPoster(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public long getScenicSpotId() {
        return scenicSpotId;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setScenicSpotId(long scenicSpotId) {
        this.scenicSpotId = scenicSpotId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
