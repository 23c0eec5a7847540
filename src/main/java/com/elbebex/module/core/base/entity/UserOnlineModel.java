/*
 * Holds one user's online and interaction status as public snake_case fields, with accessors whose
 * names follow those fields, e.g. isIs_called. There is no logic beyond storing and returning
 * values.
 */
package com.elbebex.module.core.base.entity;

public class UserOnlineModel extends BaseEntity {

    /**
     * Kept as a raw int. No constants here give meaning to particular values.
     */
    public int online_status;
    public String uid;
    public boolean is_called;
    public boolean is_target_replied;
    public boolean is_replied;
    public boolean is_followed;
    /**
     * Stored as text with no parsing, so any unit or formatting is whatever was assigned.
     */
    public String distance;
    public int follow_type;

    public String getDistance() {
        return distance;
    }

    public int getFollow_type() {
        return follow_type;
    }

    public int getOnline_status() {
        return online_status;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Accessor names repeat the field's is_ prefix, so field and getter stay paired by name rather
     * than by convention.
     */
    public boolean isIs_called() {
        return is_called;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public boolean isIs_replied() {
        return is_replied;
    }

    public boolean isIs_target_replied() {
        return is_target_replied;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFollow_type(int follow_type) {
        this.follow_type = follow_type;
    }

    public void setIs_called(boolean is_called) {
        this.is_called = is_called;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public void setIs_replied(boolean is_replied) {
        this.is_replied = is_replied;
    }

    public void setIs_target_replied(boolean is_target_replied) {
        this.is_target_replied = is_target_replied;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
