/*
 * ListView adapter backed by a WtListAdapterModelNew. Its count, items and view types come from
 * the model, and notifyDataSetChanged first calls the subclass's requestMergeData so the list
 * redraws from merged data. setAdapterModel merges without notifying, so notifyDataSetChanged has
 * to follow.
 */
package com.elbebex.module.core.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

/**
 * adapter 内部引入 AdapterModel<br>
 * <p/>
 * list的管理规则在Model里处理
 *
 */
public abstract class WtListAdapterNew<T extends WtListAdapterModelNew> extends BaseAdapter {

    public Context mContext;
    public T mAdapterModel;
    public LayoutInflater mLayoutInflater;
    public OnItemButtonClickListener mOnItemButtonClickListener;

    /**
     * The model is merged before it is stored, so getCount can answer from the first layout.
     */
    public WtListAdapterNew(Context context, T adapterModel) {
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
