package com.elbebex.module.core.base.entity;

/**
 * A link inside an assistant message: the original text, its kind and its address.
 */
public class LinkModel extends BaseEntity {

    public static final long serialVersionUID = 1L;

    public String origin;
    public int type;
    public String url;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
