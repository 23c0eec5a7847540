/*
 * Wraps an ArrayList with paging state (pageNumber, lastSequence, endState) so a loaded page and
 * its continuation data travel together. Merging another WtDataList copies its paging state only
 * when the new items land at the end. endState starts as NONE and changes only through setEnd or a
 * merge.
 */
package com.elbebex.module.core.base.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class WtDataList<E> implements Serializable {
    public static final long serialVersionUID = 6431916675542910530L;

    /**
     * Returns a raw type, so assigning it to a typed WtDataList<E> skips generic checks.
     */
    public static WtDataList newList() {
        return new WtDataList();
    }

    public static WtDataList newList(int size) {
        return new WtDataList(size);
    }

    /**
     * Final, so the list object is never replaced. Only its contents change.
     */
    public final ArrayList<E> mDataList;
    public int pageNumber;
    public long lastSequence;
    public EndState endState = EndState.NONE;

    public WtDataList() {
        mDataList = new ArrayList<>();
    }

    public WtDataList(Collection<? extends E> c) {
        mDataList = new ArrayList<>(c);
    }

    public WtDataList(int size) {
        mDataList = new ArrayList<>(size);
    }

    public boolean add(E e) {
        return mDataList.add(e);
    }

    public void add(int position, E e) {
        mDataList.add(position, e);
    }

    public boolean addAll(Collection<? extends E> c) {
        // Null or empty input returns false and leaves the list untouched.
        if (c != null && !c.isEmpty()) {
            return mDataList.addAll(c);
        }
        return false;
    }

    /**
     * 添加若干数据到指定location
     *
     * @param location 指定的位置
     * @param c        要添加的数据集
     */
    public boolean addAll(int location, Collection<? extends E> c) {
        if (c != null && !c.isEmpty()) {
            return mDataList.addAll(location, c);
        }
        return false;
    }

    /**
     * Paging fields are copied before the items, even when the incoming list is empty and addAll
     * returns false. An empty page with endState TRUE still marks this list as ended.
     */
    public boolean addAll(WtDataList<? extends E> dataList) {
        if (dataList != null) {
            lastSequence = dataList.lastSequence;
            pageNumber = dataList.pageNumber;
            endState = dataList.endState;
            return addAll(dataList.mDataList);
        }
        return false;
    }

    /**
     * 同addAll(int, Collection)
     * <p/>
     * 只有当参数dataList不为null, 且指定的位置为列表大小时，
     * endState、lastSequence和pageNumber取{@code dataList}的值
     */
    public boolean addAll(int location, WtDataList<? extends E> dataList) {
        if (dataList != null) {
            // Compared before inserting, since size grows afterwards. With 10 items, location 10
            // is an append and takes the incoming state, while location 0 keeps this list's state.
            if (location == this.size()) {
                lastSequence = dataList.lastSequence;
                pageNumber = dataList.pageNumber;
                endState = dataList.endState;
            }
            return addAll(location, dataList.mDataList);
        }
        return false;
    }

    /**
     * Clears items only. pageNumber, lastSequence and endState keep their values.
     */
    public void clear() {
        mDataList.clear();
    }

    public boolean contains(Object object) {
        return mDataList.contains(object);
    }

    public E get(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from ArrayList.
        return mDataList.get(position);
    }

    public EndState getEndState() {
        return endState;
    }

    public long getLastSequence() {
        return lastSequence;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int indexOf(Object object) {
        return mDataList.indexOf(object);
    }

    public boolean isEmpty() {
        return mDataList.isEmpty();
    }

    public E remove(int position) {
        return mDataList.remove(position);
    }

    /**
     * With E as Integer, remove(5) binds to remove(int) and removes by position, not by value.
     */
    public boolean remove(Object object) {
        return mDataList.remove(object);
    }

    /**
     * Never produces NONE. Only the initial value or a merged endState can be NONE.
     */
    public void setEnd(boolean end) {
        endState = (end ? EndState.TRUE : EndState.FALSE);
    }

    public void setLastSequence(long lastSequence) {
        this.lastSequence = lastSequence;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int size() {
        return mDataList.size();
    }

    /**
     * Three states, so that NONE (no end information yet) differs from FALSE (known not ended).
     * Only TRUE makes isEnd return true.
     */
    public enum EndState {
        NONE,
        TRUE,
        FALSE;

        public boolean isNone() {
            return this == NONE;
        }

        public boolean isEnd() {
            return this == TRUE;
        }
    }
}
