/*
 * Plain field holder for a draft in flattened form: text columns, plus the save time as a Long and
 * as formatted text.
 */
package com.elbebex.module.settings.draftbox.model;

public class DraftDbBean {

    public String uhid;

    public String article;

    public String articleAtArray;

    public Long saveTime;

    public String saveTimeFormat;

    public String articleWellArray;

    public String photoArray;

    public String media;

    public String location;

    public String extra;
}
