/*
 * Recommendation task status extending BaseEntity. Personal info, photos and selfie authentication
 * each have an int status code and a display text. It also holds an int info rate and a photo
 * count. Accessors pass values through unchanged, and toString prints all eight fields.
 */
package com.elbebex.module.user.person.model;

import com.elbebex.module.core.base.entity.BaseEntity;

public class RecommendTaskStatusBean extends BaseEntity {

    /**
     * Plain int with no range check; nothing here limits its values.
     */
    public int myInfoRate;
    public int myInfoStatus;
    public String myInfoStatusTxt;
    public int photoStatus;
    public String photoStatusTxt;
    public int selfieAuthStatus;
    /**
     * A count kept apart from photoStatus; setting one never changes the other.
     */
    public int photos;
    public String selfieAuthStatusTxt;

    public int getMyInfoRate() {
        return myInfoRate;
    }

    public void setMyInfoRate(int myInfoRate) {
        this.myInfoRate = myInfoRate;
    }

    public int getMyInfoStatus() {
        return myInfoStatus;
    }

    public void setMyInfoStatus(int myInfoStatus) {
        this.myInfoStatus = myInfoStatus;
    }

    public String getMyInfoStatusTxt() {
        return myInfoStatusTxt;
    }

    public void setMyInfoStatusTxt(String myInfoStatusTxt) {
        this.myInfoStatusTxt = myInfoStatusTxt;
    }

    public int getPhotos() {
        return photos;
    }

    public void setPhotos(int photos) {
        this.photos = photos;
    }

    public int getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(int photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getPhotoStatusTxt() {
        return photoStatusTxt;
    }

    public void setPhotoStatusTxt(String photoStatusTxt) {
        this.photoStatusTxt = photoStatusTxt;
    }

    public int getSelfieAuthStatus() {
        return selfieAuthStatus;
    }

    public void setSelfieAuthStatus(int selfieAuthStatus) {
        this.selfieAuthStatus = selfieAuthStatus;
    }

    public String getSelfieAuthStatusTxt() {
        return selfieAuthStatusTxt;
    }

    public void setSelfieAuthStatusTxt(String selfieAuthStatusTxt) {
        this.selfieAuthStatusTxt = selfieAuthStatusTxt;
    }

    /**
     * Text fields are wrapped in single quotes and ints are not, and a null text prints as 'null'.
     * photos comes before photoStatus here, not in field order, e.g. myInfoRate=80, ..., photos=3,
     * photoStatus=1.
     */
    @Override
    public String toString() {
        return "RecommendTaskStatusBean{" +
                "myInfoRate=" + myInfoRate +
                ", myInfoStatus=" + myInfoStatus +
                ", myInfoStatusTxt='" + myInfoStatusTxt + '\'' +
                ", photos=" + photos +
                ", photoStatus=" + photoStatus +
                ", photoStatusTxt='" + photoStatusTxt + '\'' +
                ", selfieAuthStatus=" + selfieAuthStatus +
                ", selfieAuthStatusTxt='" + selfieAuthStatusTxt + '\'' +
                '}';
    }
}
