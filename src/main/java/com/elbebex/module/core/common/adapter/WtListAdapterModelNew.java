/*
 * Same two-stage store as WtListAdapterModel, but over WtDataList, with merging and view types
 * left to subclasses. requestMergeData has to assign mDataList, because getCount, getItem and
 * remove read only that; until then the count is 0. addList and setList clear mMerged, but reading
 * or setting it again is up to the subclass.
 */
package com.elbebex.module.core.common.adapter;

import com.elbebex.module.core.base.entity.WtDataList;

/**
 * 列表Adapter的数据存储类，服务adapter<br>
 * <p/>
 * 数据从外部传入{@link #addList}，然后在requestMergeData函数里根据规则将数据最终装在mDataList里<br>
 * getCount,getItem都是取mDataList里的数据
 *
 */
public abstract class WtListAdapterModelNew<E> {

    public WtDataList mDataList;// 对外公开的数据集
    public WtDataList<E> mOriginList; //原始数据集
    public Object SYNCHRONIZED_OBJ = new Object();//同步锁对象
    public boolean mMerged = true;//标记原始数据是否已经过合并

    /**
     * 增加一批数据，列表有新的数据将在 {@link #requestMergeData}里合并
     *
     * @param More 新增的一批数据
     */
    public void addList(WtDataList<E> More) {
        // A non-null batch, even an empty one, is stored by reference on the first call and
        // appended after that.
        if (More != null) {
            if (mOriginList == null) {
                mOriginList = More;
            } else {
                mOriginList.addAll(More);
            }
        }
        mMerged = false;
    }

    /**
     * 设置数据集
     */
    public void setList(WtDataList<E> list) {
        if (list != null) {
            mOriginList = list;
        } else {
            mOriginList = null;
        }
        mMerged = false;
    }

    /**
     * 合并数据，由子类实现
     */
    public abstract void requestMergeData();

    public int getCount() {
        synchronized (SYNCHRONIZED_OBJ) {
            int size = 0;
            if (mDataList != null) {
                size = mDataList.size();
            }
            return size;
        }
    }

    public Object getItem(int location) {
        synchronized (SYNCHRONIZED_OBJ) {
            Object obj = null;
            // Only the upper bound is checked, so location must not be negative.
            if (mDataList != null && location < mDataList.size()) {
                obj = mDataList.get(location);
            }
            return obj;
        }
    }

    public abstract int getItemViewType(int index);

    public boolean remove(int index) {
        synchronized (SYNCHRONIZED_OBJ) {
            boolean flag = false;
            if (index < getCount()) {
                Object obj = mDataList.remove(index);
                if (obj != null) {
                    flag = true;
                }
                if (flag) {
                    mOriginList.remove(obj);
                }
            }

            return flag;
        }
    }

    public WtDataList<E> getOriginList() {
        return mOriginList;
    }

    /**
     * Counts the unmerged list, which can differ from getCount until requestMergeData runs.
     */
    public int getOriginListCount() {
        return mOriginList != null ? mOriginList.size() : 0;
    }
}
