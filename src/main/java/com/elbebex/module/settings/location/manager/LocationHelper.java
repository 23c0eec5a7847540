/*
 * Drives a location row with two states, an empty layout and a data layout that shows a POI
 * address. The constructor binds the views and click handlers, logs whether location permission is
 * granted and, if it is, starts one automatic location. Tapping the empty layout or the address
 * opens LocationSignActivity for result code 5091, or requests permission with code 100. The close
 * button hides the address and stores "show_location" as false. setLocationData switches between
 * the two states, keeps mCurPoiBean and updates that stored flag, which also gates automatic
 * results.
 */
package com.elbebex.module.settings.location.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.location.WtLocationManager;
import com.elbebex.module.core.location.model.LocationCallBack;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.location.LocationSignActivity;

public class LocationHelper {

    public Context mContext;

    /**
     * Last location shown or chosen, passed to LocationSignActivity as "current_location"; null
     * when the row is empty or closed.
     */
    public WtLocationBean mCurPoiBean;

    public LinearLayout mEmptyLayout;
    public LinearLayout mDataLayout;
    public TextView mDataLeftText;

    public LocationHelper(Context context, FrameLayout mainLayout) {
        mContext = context;

        // Without a layout only the context is kept; no views are bound and no automatic location
        // is started.
        if (mainLayout == null) {
            return;
        }

        mEmptyLayout = mainLayout.findViewById(R.id.wtset_location_empty);
        mEmptyLayout.setOnClickListener(new BtnOnClickListener());

        mDataLayout = mainLayout.findViewById(R.id.wtset_location_data_layout);
        LinearLayout dataLeftBtn = mainLayout.findViewById(R.id.wtset_location_data_left_btn);
        dataLeftBtn.setOnClickListener(new BtnOnClickListener());
        mDataLeftText = mainLayout.findViewById(R.id.wtset_location_data_left_text);
        ImageView dataRightBtn = mainLayout.findViewById(R.id.wtset_location_data_right_btn);
        dataRightBtn.setOnClickListener(new BtnOnClickListener());

        // The row starts empty and switches to the data layout only once setLocationData accepts
        // an address.
        mEmptyLayout.setVisibility(View.VISIBLE);
        mDataLayout.setVisibility(View.GONE);

        //location auth
        boolean isAuthed = JSONUtil.hasPermission(mContext,
                "android.permission.ACCESS_FINE_LOCATION");
        // Reports the permission state as "1" when granted and "2" when not.
        EventUtil.onEventExtra("st_rel_location_auth",
                EventUtil.getExtJson("authed", isAuthed ? "1" : "2"));


        // Locate automatically only when permission is already granted. The result is dropped once
        // the user has closed the row ("show_location" stored false); otherwise it is shown.
        if (isAuthed) {
            WtLocationManager.getInstance(mContext).startLocation(new LocationCallBack() {
                @Override
                public void callback(WtLocationBean locationBean) {
                    if (locationBean != null && ContentJobSchedulerHelper.getBooleanValuePrivate("show_location", true)) {
                        // This passes isAuto as false, so an automatic fix is handled like a user
                        // choice and also stores "show_location" as true.
                        setLocationData(locationBean, false);
                    }
                }
            });
        }
    }

    public class BtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.wtset_location_empty) {
                EventUtil.onEventExtra("st_rel_location_clk", null);
                goToSignActivity();
            } else if (viewId == R.id.wtset_location_data_left_btn) {
                EventUtil.onEventExtra("st_rel_location_clk", null);
                goToSignActivity();
            } else if (viewId == R.id.wtset_location_data_right_btn) {
                // Closing stores the flag as false, so later automatic results are dropped by the
                // constructor's check until a new choice sets it true again.
                ContentJobSchedulerHelper.setBooleanValuePrivate("show_location", false);
                mEmptyLayout.setVisibility(View.VISIBLE);
                mDataLayout.setVisibility(View.GONE);
                mCurPoiBean = null;
                EventUtil.onEventExtra("st_rel_location_close", EventUtil.getSceneExt("1"));
            }
        }
    }

    public void goToSignActivity() {
        boolean isAuthed = JSONUtil.hasPermission(mContext,
                "android.permission.ACCESS_FINE_LOCATION");
        // Without permission, a request with code 100 is made instead and no activity is opened.
        if (isAuthed) {
            Intent intent = new Intent(mContext, LocationSignActivity.class);
            intent.putExtra("poi_permission", true);
            // pass the current location, if any
            intent.putExtra("current_location", mCurPoiBean);
            ((Activity) mContext).startActivityForResult(intent, 5091);
        } else {
            JSONUtil.requestPermission((Activity) mContext, "android.permission.ACCESS_FINE_LOCATION", 100);
        }
    }

    public void resultGoSignActivity(boolean isAuthed) {
        // Unlike goToSignActivity, this neither checks nor requests permission; it opens
        // LocationSignActivity with the given permission state under request code 5091.
        Intent intent = new Intent(mContext, LocationSignActivity.class);
        intent.putExtra("poi_permission", isAuthed);
        // pass the current location, if any
        intent.putExtra("current_location", mCurPoiBean);
        ((Activity) mContext).startActivityForResult(intent, 5091);
    }

    public void setLocationData(WtLocationBean poiBean, boolean isAuto) {
        if (poiBean == null) {
            return;
        }
        // A location with no POI address empties the row; only a non-automatic call also persists
        // "show_location" as false.
        if (TextUtils.isEmpty(poiBean.getPoiAddress())) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mDataLayout.setVisibility(View.GONE);
            mCurPoiBean = null;
            if (!isAuto) {
                ContentJobSchedulerHelper.setBooleanValuePrivate("show_location", false);
            }
            return;
        }

        // The stored flag defaults to false here, while the constructor reads it with a default of
        // true. Example: an automatic call (isAuto true) with no stored flag reads false and keeps
        // the empty layout, yet still records the location in mCurPoiBean below.
        boolean locationSign = ContentJobSchedulerHelper.getBooleanValuePrivate("show_location", false);
        if (locationSign || !isAuto) {
            mDataLeftText.setText(poiBean.getPoiAddress());

            mEmptyLayout.setVisibility(View.GONE);
            mDataLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mDataLayout.setVisibility(View.GONE);
        }

        // The bean is kept even when the row stays hidden, so the sign activity still receives it
        // as the current location.
        mCurPoiBean = poiBean;
        // A non-automatic choice stores true so that later automatic results are shown; the choice
        // is then logged with type "1" for automatic and "2" otherwise.
        if (!isAuto) {
            ContentJobSchedulerHelper.setBooleanValuePrivate("show_location", true);
        }

        //LOCATION CHOICE
        EventUtil.onEventExtra("st_rel_location_choice",
                EventUtil.getTypeContentExt(isAuto ? "1" : "2", poiBean.getPoiAddress()));
    }

}
