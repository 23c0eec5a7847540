package com.elbebex.module.core.base.entity;

import java.io.Serializable;

/**
 * One row of a paged list: the entity plus the paging state of the page it came with.
 */
public class BaseListItem<T extends BaseEntity> implements Serializable {

    public T entity;
    public boolean end;
    public int pageNumber;
    public int pageSize;
    public int realSize;
    public long sequence;

    public BaseListItem() {
    }

    public BaseListItem(T entity) {
        this.entity = entity;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRealSize() {
        return realSize;
    }

    public void setRealSize(int realSize) {
        this.realSize = realSize;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
}
