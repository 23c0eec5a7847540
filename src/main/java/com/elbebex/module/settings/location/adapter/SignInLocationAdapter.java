/*
 * Adapts a list model into two kinds of rows for a location picker: one search row and rows that
 * show a location's address and sub-address. getView inflates or reuses a row for its view type,
 * fills it from the model item at that position and attaches a click listener built for that
 * position. onViewClick then either returns the tapped location to the calling activity as a
 * result and finishes it, or forwards a search-row click to mOnSearchClickListener.
 */
package com.elbebex.module.settings.location.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.settings.R;

public class SignInLocationAdapter extends WtBaseAdapter<WtListAdapterModel> {

    /**
     * Receives clicks on the search row; it must be assigned before such a row can be clicked,
     * because onViewClick calls it without a null check.
     */
    public View.OnClickListener mOnSearchClickListener;
    /**
     * When true, the check icon is shown on the row at position 1, which is the first location row
     * when a search row sits at position 0.
     */
    public boolean mCheckFirstItem = false;

    public SignInLocationAdapter(Context context, WtListAdapterModel adapterModel) {
        super(context, adapterModel);
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts are used, so the list only hands back a recycled view of the same type,
        // which keeps the tag cast in getView valid.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Type 1 selects the search layout and type 0 the location layout; LocationAdapterModel
        // numbers strings and list items the same way.
        final int viewType = this.getItemViewType(position);
        ViewHolder vh;

        if (convertView == null) {
            vh = new ViewHolder();

            switch (viewType) {
                case 0:
                    convertView = mLayoutInflater.inflate(R.layout.wtset_location_list_item, null);
                    vh.itemLayout = convertView.findViewById(R.id.ll_item_layout);
                    vh.titleAddress = (TextView) vh.itemLayout.findViewById(R.id.tv_detailAddress);
                    vh.content = (TextView) vh.itemLayout.findViewById(R.id.tv_content);
                    vh.checkImage = (ImageView) vh.itemLayout.findViewById(R.id.location_check_icon);
                    break;
                case 1:
                    convertView = mLayoutInflater.inflate(R.layout.wtset_location_search_item, null);
                    vh.locationSearchView = convertView.findViewById(R.id.location_search_view);
                    break;
            }
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        Object data = null;
        if (null != mAdapterModel) {
            data = mAdapterModel.getItem(position);
        }
        final BaseAdapter.ClickListener onClickListener = new BaseAdapter.ClickListener(position);
        switch (viewType) {
            case 0:
                // Location rows expect a BaseListItem whose entity is a WtLocationBean; any other
                // item at a type-0 position fails this cast.
                WtLocationBean locationInfo = (WtLocationBean) ((BaseListItem) data).getEntity();
                vh.titleAddress.setText(locationInfo.getPoiAddress());
                vh.content.setText(locationInfo.getSubAddress());
                // An empty or null sub-address hides the second line and a non-empty one shows it
                // again, since a recycled view may still carry the previous row's visibility.
                if (TextUtils.isEmpty(locationInfo.getSubAddress())) {
                    vh.content.setVisibility(View.GONE);
                } else {
                    vh.content.setVisibility(View.VISIBLE);
                }
                vh.itemLayout.setOnClickListener(onClickListener);

                // Both branches set the icon state, so a reused view never keeps a stale check
                // mark from another position.
                if (mCheckFirstItem && 1 == position) {
                    vh.checkImage.setVisibility(View.VISIBLE);
                } else {
                    vh.checkImage.setVisibility(View.GONE);
                }
                break;
            case 1:
                vh.locationSearchView.setOnClickListener(onClickListener);
                break;
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onViewClick(View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.ll_item_layout) {
            Object data = null;
            if (null != mAdapterModel) {
                data = mAdapterModel.getItem(position);
            }

            try {
                // The casts assume the item is a BaseListItem and the context is an Activity; any
                // exception, including a null item, is logged and the click is ignored.
                WtLocationBean poi = (WtLocationBean) ((BaseListItem) data).getEntity();
                if (poi != null) {
                    Activity activity = (Activity) mContext;
                    Intent result = new Intent();
                    // The chosen location goes back under the extra key "poi" with RESULT_OK, and
                    // finishing the activity delivers it to the activity that started this one for
                    // a result.
                    result.putExtra("poi", poi);
                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                }
            } catch (Exception e) {
                WtLog.e(e);
            }
        } else if (viewId == R.id.location_search_view) {
            mOnSearchClickListener.onClick(view);
        }
    }

    public class ViewHolder {
        public TextView titleAddress;
        public TextView content;
        public View itemLayout;
        public ImageView checkImage;
        public View locationSearchView;
    }
}
