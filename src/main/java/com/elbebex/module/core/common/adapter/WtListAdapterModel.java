/*
 * Two-stage list store. addList, addFirstList and setList change mOriginList and clear mMerged,
 * and mergeData publishes it as mDataList, which getCount and getItem read. mergeData points
 * mDataList at the same list object, so after a merge both fields share one list. mMerged starts
 * true, so a merge before any list is set leaves mDataList null and the count 0. SYNCHRONIZED_OBJ
 * guards the merge and reads of mDataList; the add and set methods do not take it.
 */
package com.elbebex.module.core.common.adapter;

import com.elbebex.module.core.base.entity.BaseListItem;

import java.util.List;

/**
 * 列表Adapter的数据存储类，服务adapter<br>
 * <p/>
 * 数据从外部传入{@link #addList}，然后在mergeData函数里根据规则将数据最终装在mDataList里<br>
 * getCount,getItem都是取mDataList里的数据
 *
 */
public abstract class WtListAdapterModel {

    public List<Object> mDataList;// 对外公开的数据集
    public List mOriginList; //原始数据集
    public Object SYNCHRONIZED_OBJ = new Object();//同步锁对象
    public boolean mMerged = true;//标记原始数据是否已经过合并

    /**
     * 增加一批数据，列表有新的数据将在 {@link #mergeData}里执行
     *
     * @param More 这批数据可以是不同的类型T
     */
    public <T extends BaseListItem> void addList(List<T> More) {
        if (More != null && !More.isEmpty()) {
            if (mOriginList == null) {
                // The caller's list object is stored as it is, so later addAll calls change that
                // list too. Null or empty batches still mark the data unmerged.
                mOriginList = More;
            } else {
                mOriginList.addAll(More);
            }
        }
        mMerged = false;
    }

    /**
     * 添加到第一个
     */
    public <T extends BaseListItem> void addFirstList(List<T> head) {
        if (head == null) {
            return;
        }
        if (mOriginList == null) {
            mOriginList = head;
        } else {
            // addAll at index 0 puts the batch ahead of the existing items in its own order; an
            // empty head list still clears mMerged.
            mOriginList.addAll(0, head);
        }
        mMerged = false;
    }

    /**
     * 设置数据集
     */
    public <T extends BaseListItem> void setList(List<T> list) {
        if (list != null) {
            mOriginList = list;
        } else {
            mOriginList = null;
        }
        mMerged = false;
    }

    /**
     * 合并数据，过程在 {@link #mergeData()}中执行
     */
    public void requestMergeData() {
        mergeData();
    }

    /**
     * 合并数据，把原始数据集里的数据进行处理，转化成提供给OutSide用的列表数据
     */
    public final void mergeData() {
        synchronized (SYNCHRONIZED_OBJ) {
            if (mMerged) {//已经是合并后的数据 
                return;
            }
            mDataList = mOriginList;
            mMerged = true;
        }
    }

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
            // Out-of-range or negative locations return null instead of throwing.
            if (mDataList != null && location < mDataList.size() && location > -1) {
                obj = mDataList.get(location);
            }
            return obj;
        }
    }

    public List getOriginList() {
        return mOriginList;
    }

    /**
     * 获取原始列表中对应的位置数据
     */
    public Object getOriginItem(int index) {
        synchronized (SYNCHRONIZED_OBJ) {
            Object obj = null;
            if (mOriginList != null) {
                // Has no bounds check, so an index outside mOriginList throws
                // IndexOutOfBoundsException.
                obj = mOriginList.get(index);
            }
            return obj;
        }
    }

    /**
     * 获取当前列表的最后一个数据，没有数据时候，返回空
     */
    public Object getListLast() {
        // Reads mOriginList without the lock, so it sees added items even before a merge.
        if (mOriginList == null || mOriginList.isEmpty()) {
            return null;
        }
        return mOriginList.get(mOriginList.size() - 1);
    }

    public BaseListItem optListLast() {
        Object obj = getListLast();
        return obj instanceof BaseListItem ? (BaseListItem) obj : null;
    }

    /**
     * if you want ,override this method
     */
    public int getItemViewType(int index) {
        return 0;
    }

    public boolean remove(int index) {
        synchronized (SYNCHRONIZED_OBJ) {
            boolean flag = false;
            // getCount takes the same lock again, which Java monitors allow. A negative index goes
            // straight to List.remove. The result is true only when a non-null element was
            // removed.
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

    public boolean remove(Object obj) {
        synchronized (SYNCHRONIZED_OBJ) {
            boolean flag = mDataList.remove(obj);
            // |= runs both removals and returns true if either list held obj; both lists must be
            // non-null.
            flag |= mOriginList.remove(obj);
            return flag;
        }
    }

}
