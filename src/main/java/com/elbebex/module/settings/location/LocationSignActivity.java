/*
 * Lets the user pick a nearby place or hide their location, and returns the choice to the caller
 * as a "poi" extra. On open it checks the "poi_permission" extra and the system location switch.
 * If both allow, startLocation gets a fix from WtLocationManager, whose callback runs loadData,
 * and LocationSearchTask's callback fills the adapter model with the passed-in "current_location"
 * pinned first on page one. Otherwise the empty view shows the location-disabled screen, whose
 * button requests the permission or opens system settings, and onRequestPermissionsResult resumes
 * the same flow. The hide button returns an empty bean, while the search row opens
 * LocationSearchActivity and its picked result is passed straight back.
 */
package com.elbebex.module.settings.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.location.WtLocationManager;
import com.elbebex.module.core.location.model.LocationCallBack;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.location.adapter.SignInLocationAdapter;
import com.elbebex.module.settings.location.model.LocationAdapterModel;
import com.elbebex.module.settings.location.task.LocationSearchTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for both the title-bar hide button and the adapter's search row,
 * which onClick tells apart by view id; it also receives the AMap POI search callbacks.
 */
public class LocationSignActivity extends BaseTitleBarActivity implements
        PoiSearch.OnPoiSearchListener, View.OnClickListener {

    /**
     * Set to this in onCreate and read by the listeners and callbacks that need a Context.
     */
    public Context mContext;

    // 当前页码
    public int mCurrentPage = 1;

    // 本身的位置
    public WtLocationBean mFrontLocation;

    // 真实位置
    public WtLocationBean mLocationBean;

    /**
     * Created on the first startLocation call and kept for reuse; hidden each time a location fix
     * arrives.
     */
    public WtLoadingDialog mLoadingBar;

    // 下拉刷新
    public SwipeRefreshLayout mSwipeRefreshLayout;
    // 列表
    public LoadListView mListView;
    // 列表数据
    public WtListAdapterModel mListAdapterModel;
    // 适配器
    public SignInLocationAdapter mListAdapter;
    /**
     * Holds the last result accepted by onPoiSearched.
     */
    public PoiResult mPoiResult;
    // 占位
    public WtListEmptyView mWtListEmptyView;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtset_string_location_title);
    }

    @Override
    public void onTitleBarCreated(WtTitleBar wtTitleBar) {
        // The right view reuses a layout holding one text button; its id is what onClick matches
        // to hide the location.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.wtset_draftbox_status_btn, null);
        TextView tv = (TextView) layout.findViewById(R.id.wtset_draftbox_status_text_btn);
        tv.setText("隐藏位置");
        tv.setTextSize(14f);
        tv.setOnClickListener(this);
        wtTitleBar.setRightView(layout);
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar wtTitleBar, View view) {
        finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before any view setup because the listeners created below read mContext.
        mContext = this;
        setContentView(R.layout.wtset_location_sign_layout);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.location_sign_list);
        // Pull-to-refresh locates again with isFrist false, so the empty view's loading state is
        // not shown on top of the swipe spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startLocation(false);
            }
        });
        mWtListEmptyView = (WtListEmptyView) findViewById(R.id.listEmptyView);

        // Reload retries only when the fine-location permission is granted and a provider is on;
        // otherwise it returns to the location-disabled screen, status 1.
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JSONUtil.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                        && isLocationEnabled(mContext)) {
                    startLocation(true);
                    return;
                }
                mWtListEmptyView.showStatus(1);
            }
        });

        // Status 2 is the failure screen, shown when no fix arrives, the search fails, or page one
        // comes back empty.
        WtListEmptyView.Status statue = mWtListEmptyView.getStatus(2);
        statue.imageResouce = R.drawable.wtcore_loading_failed;
        statue.textResource = R.string.loadresult_failed;


        // 定位没有打开的界面
        WtListEmptyView.Status status = mWtListEmptyView.getStatus(1);
        status.imageResouce = R.drawable.wtset_location_info_empty;
        status.textResource = R.string.wtset_string_location_disabled;
        status.textColor = getResources().getColor(R.color.wtcore_primary_title_black);
        status.buttonTextResource = R.string.wtset_string_location_open_service;
        status.buttonTextColor = Color.WHITE;
        status.buttonBgResource = R.drawable.wtcore_orange_btn_bg_selector;
        // The help text is formatted with the app name so the listed steps name this app.
        status.subText = String.format(getString(R.string.wtset_string_location_open_steps), CrashUtil.getAppName());
        // Three outcomes: with permission and location on, locate again; with permission but
        // location off, open location settings, falling back to general settings if that launch
        // throws; without permission, ask for it with request code 100, answered in
        // onRequestPermissionsResult.
        status.buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JSONUtil.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (isLocationEnabled(mContext)) {
                        startLocation(true);
                    } else {
                        try {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        } catch (Throwable e) {
                            ComponentUtil.safeStart(LocationSignActivity.this, new Intent(Settings.ACTION_SETTINGS));
                        }
                    }
                } else {
                    JSONUtil.requestPermission((Activity) mContext, Manifest.permission.ACCESS_FINE_LOCATION, 100);
                }
            }
        };

        // Attaching the empty view lets it cover the list whenever the adapter has no rows.
        mListView.setEmptyView(mWtListEmptyView);

        mListAdapterModel = new LocationAdapterModel(true);
        mListAdapter = new SignInLocationAdapter(this, mListAdapterModel);
        // The adapter's search row reports clicks here; onClick matches them by the
        // location_search_view id.
        mListAdapter.mOnSearchClickListener = this;
        // Scrolling to the end calls loadData with LOADMORE, which appends the next page instead
        // of replacing the list.
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        });
        mListView.setAdapter(mListAdapter);

        // 判断隐私权限是否打开，定位服务是否打开
        mFrontLocation = (WtLocationBean) getIntent().getSerializableExtra("current_location");

        // Both the caller's poi_permission flag and an enabled provider are required; the flag
        // defaults to false, so a caller that omits it lands on the disabled screen.
        if (getIntent().getBooleanExtra("poi_permission", false) && isLocationEnabled(this)) {
            // 隐私和系统定位都打开
            startLocation(true);
        } else {
            mWtListEmptyView.showStatus(1);
        }
    }


    /**
     * 定位是否开启
     */
    public final boolean isLocationEnabled(Context mContext) {
        // True if either the GPS or the network provider is enabled, so network-only positioning
        // also counts as on.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 开始定位
     */
    public final void startLocation(final boolean isFrist) {
        if (mLoadingBar == null) {
            mLoadingBar = new WtLoadingDialog(this);
            mLoadingBar.mContent = "正在定位";
        }
        // Only first loads show the empty view's loading state; refresh passes false.
        if (isFrist) {
            mWtListEmptyView.startLoading();
        }
        // The callback either shows the failure screen for a null location or stores the fix in
        // mLocationBean and loads page one.
        WtLocationManager.getInstance(mContext).startLocation(new LocationCallBack() {
            @Override
            public void callback(WtLocationBean location) {
                mLoadingBar.hide();
                if (location == null) {
                    mWtListEmptyView.showStatus(2);
                } else {
                    mLocationBean = location;
                    loadData(LoadType.FIRSTLAOD);
                }
            }
        });
    }

    @Override
    public void onPoiSearched(final PoiResult poiResult, int rcode) {
        // Only result code 1000 is processed; any other code, like a missing result or query,
        // marks a load-more as failed and leaves a first page unchanged.
        if (rcode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery()
                        .equals(null)) {
                    mPoiResult = poiResult;
                    List<BaseListItem> list = new ArrayList<>();
                    List<PoiItem> poiItems = mPoiResult.getPois();
                    // 把位置结果转成adapter的数据
                    for (PoiItem poiItem : poiItems) {
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        BaseListItem baseItem = new BaseListItem();
                        // Coordinates are stored as strings, longitude before latitude, next to
                        // the title, snippet, province, city and area names.
                        WtLocationBean w = new WtLocationBean(
                                String.valueOf(latLonPoint.getLongitude()),
                                String.valueOf(latLonPoint.getLatitude()),
                                poiItem.getTitle(),
                                poiItem.getSnippet(),
                                poiItem.getProvinceName(),
                                poiItem.getCityName(),
                                poiItem.getAdName()
                        );
                        baseItem.setEntity(w);
                        baseItem.setPageNumber(mCurrentPage);
                        baseItem.setPageSize(30);
                        baseItem.setRealSize(poiItems.size());
                        // Each item is flagged as the end when the page returned fewer than 30
                        // POIs, e.g. 12 results set end true while 30 leave it false.
                        baseItem.setEnd(poiItems.size() < 30);
                        list.add(baseItem);
                    }

                    // Page one replaces the list, and only when it has items; later pages append.
                    if (mCurrentPage == 1) {
                        if (!list.isEmpty()) {
                            mListAdapterModel.setList(list);
                            mListAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                        }
                    } else if (mCurrentPage > 1) {
                        mListAdapterModel.addList(list);
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                    }
                }
            } else {
                if (mCurrentPage != 1) {
                    mListView.setLoadStatus(LoadStatus.FAILED);
                }
            }
        } else {
            if (mCurrentPage != 1) {
                mListView.setLoadStatus(LoadStatus.FAILED);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wtset_draftbox_status_text_btn) {
            EventUtil.onEventExtra("st_rel_location_close", EventUtil.getSceneExt("2"));
            Intent intent = new Intent();
            // The hide choice is returned as a newly constructed WtLocationBean under "poi" with
            // RESULT_OK.
            intent.putExtra("poi", new WtLocationBean());
            setResult(RESULT_OK, intent);
            finish();

        } else if (id == R.id.location_search_view) {
            Intent intent = new Intent(mContext, LocationSearchActivity.class);
            // The search screen receives the city of the fix from startLocation as "s2"; request
            // code 1001 is matched in onActivityResult.
            intent.putExtra("s2", mLocationBean.getCity());
            startActivityForResult(intent, 1001);
        }
    }


    /**
     * 请求权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches the request made by the disabled screen's button; an empty grantResults
        // array is ignored.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 同意权限
                startLocation(true);
            } else {
                // On denial the disabled screen stays up and location settings open, or general
                // settings if that launch throws.
                mWtListEmptyView.showStatus(1);
                try {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } catch (Throwable e) {
                    ComponentUtil.safeStart(this, new Intent(Settings.ACTION_SETTINGS));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the search screen that carries a "poi" bean is forwarded:
        // the same Intent becomes this activity's result and the picker closes.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            WtLocationBean wtLocationBean = (WtLocationBean) data.getSerializableExtra("poi");
            if (wtLocationBean != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * 加载数据
     */
    private void loadData(LoadType loadType) {
        if (loadType == LoadType.FIRSTLAOD) {
            // A first load shows the empty view's loading state; load-more relies on the list
            // footer instead.
            mWtListEmptyView.startLoading();
        }
        // CommonUtil derives the page from the load type and the items already held in the model.
        final int pageNumber = CommonUtil.getPageNumber(loadType, mListAdapterModel);
        // The task receives an empty keyword, the page number and mFrontLocation; its outcome
        // comes back through run.
        LocationSearchTask locationAroundTask = new LocationSearchTask("", pageNumber, mFrontLocation, new ICallback() {

            @Override
            public void run(int ret, String msg, Object response) {
                // The refresh spinner is stopped first so it ends on success and failure alike.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // ret 1 with a non-null list is success; anything else shows the failure screen,
                // even during a load-more.
                if (ret == 1 && response != null) {
                    List list = (List) response;
                    // An empty list only changes the screen for page one; an empty later page
                    // leaves the list and footer as they are.
                    if (list.size() == 0) {
                        if (pageNumber == 1) {
                            mWtListEmptyView.showStatus(2);
                        }
                    } else {
                        // Page one is recognised from the first returned item's page number rather
                        // than from the requested pageNumber.
                        if (((BaseListItem) list.get(0)).getPageNumber() == 1) {
                            if (mFrontLocation != null) {
                                // 传入的位置放在第一项
                                BaseListItem listItem = new BaseListItem();
                                listItem.setEntity(mFrontLocation);
                                // Inserting at index 0 pins the caller's location above the search
                                // results, and mCheckFirstItem tells the adapter a pinned row is
                                // present.
                                list.add(0, listItem);
                                mListAdapter.mCheckFirstItem = true;
                            }
                            mListAdapterModel.setList(list);
                            // The load status is then computed from the full list, which on page
                            // one includes the pinned row.
                            mListAdapter.notifyDataSetChanged();
                            // 计算LoadStatus
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                        } else {
                            // 加载更多appendAll
                            mListAdapterModel.addList(list);
                            mListAdapter.notifyDataSetChanged();
                            // 计算LoadStatus
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                        }
                    }
                } else {
                    mWtListEmptyView.showStatus(2);
                }
            }
        });
        // Runs on the shared thread pool so it does not queue behind other AsyncTasks on the
        // default serial executor.
        locationAroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
