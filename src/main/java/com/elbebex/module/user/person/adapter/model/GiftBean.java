/*
 * Serializable holder for one gift's name, image URL and count, with plain getters and setters
 * over fields that are also public.
 */
package com.elbebex.module.user.person.adapter.model;

import java.io.Serializable;

/**
 * 礼物样式
 */
public class GiftBean implements Serializable {

    public String giftName;
    public int count;
    public String giftUrl;

    public int getCount() {
        return count;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
}
