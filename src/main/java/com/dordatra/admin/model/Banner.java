/*
 * Serializable data holder for a banner: an id, an image string, an int position and an int
 * status, all stored exactly as set.
 */
package com.dordatra.admin.model;

import java.io.Serializable;

public class Banner implements Serializable {

    String Id, BannerImg;
    /**
     * Both default to 0, so an unset position or status cannot be told apart from an explicit 0.
     */
    int BannerPosition, Status;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBannerImg() {
        return BannerImg;
    }

    public void setBannerImg(String bannerImg) {
        BannerImg = bannerImg;
    }

    public int getBannerPosition() {
        return BannerPosition;
    }

    public void setBannerPosition(int bannerPosition) {
        BannerPosition = bannerPosition;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
