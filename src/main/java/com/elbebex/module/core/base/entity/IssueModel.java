package com.elbebex.module.core.base.entity;

/**
 * An issue notice of the assistant: id, title, text and the link it opens.
 */
public class IssueModel extends BaseEntity {

    public static final long serialVersionUID = 1L;

    public long id;
    public String title;
    public String text;
    public String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
