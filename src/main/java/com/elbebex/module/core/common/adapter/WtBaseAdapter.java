/*
 * ListView adapter that takes its count, items and view types from a WtListAdapterModel. Callers
 * change the model's lists, then call notifyDataSetChanged, which merges first so mDataList holds
 * the changes before the list redraws. setAdapterModel merges but does not notify, so a
 * notifyDataSetChanged call has to follow.
 */
package com.elbebex.module.core.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

public abstract class WtBaseAdapter<T extends WtListAdapterModel> extends BaseAdapter {

    public Context mContext;
    public T mAdapterModel;
    public LayoutInflater mLayoutInflater;
    public OnItemButtonClickListener mOnItemButtonClickListener;
    public OnAdapterSimpleListener mOnAdapterSimpleListener;//宿主接口

    public WtBaseAdapter(Context context, T adapterModel) {
        if (adapterModel != null) {
            adapterModel.requestMergeData();
        }
        mContext = context;
        mAdapterModel = adapterModel;
        mLayoutInflater = LayoutInflater.from(context);
        new Handler();
    }

    public void setAdapterModel(T adapterModel) {
        if (adapterModel != null) {
            adapterModel.requestMergeData();
        }
        mAdapterModel = adapterModel;
    }

    @Override
    public int getCount() {
        return mAdapterModel != null ? mAdapterModel.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mAdapterModel != null ? mAdapterModel.getItem(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Any view type other than 0 needs a getViewTypeCount override in the subclass, because
        // BaseAdapter reports a count of 1 by default.
        return mAdapterModel != null ? mAdapterModel.getItemViewType(position) : super.getItemViewType(position);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapterModel != null) {
            mAdapterModel.requestMergeData();
        }
        super.notifyDataSetChanged();
    }

    /**
     * Needs the non-null context passed to the constructor.
     */
    public String getString(int resId) {
        return mContext.getString(resId);
    }
}
