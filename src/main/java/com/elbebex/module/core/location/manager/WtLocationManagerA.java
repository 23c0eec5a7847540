/*
 * Wraps an AMap location client, turns each result it reports into a WtLocationBean and passes
 * that result on. The constructor builds and configures the client through initLocation.
 * onLocationChanged then stops the client and, on success, writes the coordinates to the shared
 * server object. It also caches the bean under the connected Wi-Fi access point, keeps the first
 * usable fix in mLocData, and hands each pending LocationCallBack either a bean or null. mCaches
 * is written under mLock, and the list of pending callbacks is emptied after one delivery.
 */
package com.elbebex.module.core.location.manager;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.location.model.BaseLocation;
import com.elbebex.module.core.location.model.LocationCallBack;
import com.elbebex.module.core.location.model.LocationType;
import com.elbebex.module.core.location.model.WtAccessPoint;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.utils.WtUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WtLocationManagerA extends BaseLocation {
    public Context mAppContext;
    /**
     * First fix whose latitude and longitude both exceed 1.0, stored while mSaveData was true; its
     * capture time is in mLocTime.
     */
    public AMapLocation mLocData = null;
    /**
     * Latest successful bean for each Wi-Fi network, keyed by SSID plus BSSID; writes go through
     * mLock.
     */
    public HashMap<WtAccessPoint, WtLocationBean> mCaches;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Gate for mLocData: it is cleared after the first stored fix, so later fixes leave mLocData
     * and mLocTime unchanged until something sets it true again.
     */
    public boolean mSaveData = true;
    /**
     * Pending one-shot listeners; after a delivery that found entries, the list is replaced by an
     * empty one.
     */
    public ArrayList<LocationCallBack> mHookCb = new ArrayList<LocationCallBack>();
    public long mLocTime = 0;

    public WtLocationManagerA(Context ctx) {
        super();
        // Holding the application context rather than ctx means an Activity passed in is not
        // retained by the client.
        mAppContext = ctx.getApplicationContext();
        mCaches = new HashMap<WtAccessPoint, WtLocationBean>();
        // A failure while building the client is only printed, which can leave locationClient or
        // locationOption null and no listener attached.
        try {
            initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when ctx is null, the network is not Wi-Fi, the Wi-Fi service or connection
     * info is unavailable, or the SSID ends up empty.
     */
    public static WtAccessPoint getCurrentConnetedAp(final Context ctx) {
        if (ctx == null) {
            return null;
        }

        WtAccessPoint ap = null;

        if (WtUtil.isWifiNetwork(ctx)) {

            WifiManager wifiManager = (WifiManager) ctx
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return null;
            }

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                String ssid = wifiInfo.getSSID();
                if (ssid != null) {
                    if (!TextUtils.isEmpty(ssid)) {
                        int length = ssid.length();
                        // SSIDs can arrive wrapped in double quotes, e.g. "\"Office\"" becomes
                        // Office; requiring length above 1 keeps a lone quote from counting as
                        // both ends, where substring(1, 0) would throw.
                        if (length > 1 && ssid.charAt(0) == '"'
                                && ssid.charAt(length - 1) == '"') {
                            ssid = ssid.substring(1, length - 1);
                        }
                    }
                    if (ssid != null && ssid.length() != 0) {
                        ap = new WtAccessPoint(ssid, wifiInfo.getBSSID());
                    }
                }
            }
        }
        return ap;

    }

    /****
     *初始化定位
     */
    public final void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(mAppContext);
        locationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否GPS优先
        locationOption.setGpsFirst(false);
        //设置网络请求超时时间,单位毫秒
        locationOption.setHttpTimeOut(30000L);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000L);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否只定位一次
        locationOption.setOnceLocation(false);
        //设置是否等待WIFI刷新
        locationOption.setOnceLocationLatest(false);
        //设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        locationOption.setSensorEnable(false);
        //设置是否开启WIFI扫描
        locationOption.setWifiScan(true);
        //设置是否使用缓存定位
        locationOption.setLocationCacheEnable(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(amapLocationListener);
    }

    /**
     * 定位结果回调
     */
    public AMapLocationListener amapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null result is ignored entirely: the client keeps running and pending callbacks
            // keep waiting.
            if (location != null) {
                //定位完成停止定位
                locationClient.stopLocation();

                //封装定位的信息
                WtLocationBean bean = new WtLocationBean();
                bean.setLatitude(location.getLatitude() + "");
                bean.setLongitude(location.getLongitude() + "");
                bean.setCity(location.getCity());
                bean.setProvince(location.getProvince());
                bean.setPoiAddress(location.getPoiName());
                bean.setCountry(location.getCountry());
                bean.setSubAddress(location.getAddress());
                bean.setDistrict(location.getDistrict());
                bean.setStreet(location.getStreet());
                bean.setType(LocationType.Amap);

                // Error code 0 marks a successful fix; only then do the server fields and the
                // cache change.
                if (location.getErrorCode() == 0) {
                    // Shared server state takes provider code "a" and the coordinates of every
                    // successful fix.
                    WtServer mServer = BaseApplication.mInstance.mServer;
                    mServer.mMapProvider = "a";

                    String currentLongitude = String.valueOf(location.getLongitude());
                    String currentLatitude = String.valueOf(location.getLatitude());
                    if (currentLongitude != null && currentLatitude != null) {
                        mServer.mLongitude = currentLongitude;
                        mServer.mLatitude = currentLatitude;
                    }
                    // The key is the network connected when the result arrives; without a Wi-Fi
                    // connection nothing is cached.
                    WtAccessPoint ap = getCurrentConnetedAp(mAppContext);
                    if (ap != null && bean != null) {
                        // mLock guards the plain HashMap for any code that also locks before
                        // reading it; a later fix on the same access point replaces the earlier
                        // bean.
                        mLock.lock();
                        mCaches.put(ap, bean);
                        mLock.unlock();
                    }
                }

                // The 1.0 threshold keeps a zeroed result out; for example latitude 39.9 with
                // longitude 116.4 is stored, while latitude 0.0 or -33.9 is not.
                if (mSaveData && location != null
                        && location.getLatitude() > 1.0d && location.getLongitude() > 1.0d) {
                    mLocTime = System.currentTimeMillis();
                    mLocData = location;
                    mSaveData = false;
                }

                if (mHookCb != null) {
                    int size = mHookCb.size();
                    if (size > 0) {
                        // On error every pending callback receives null, so listeners must handle
                        // a null bean.
                        if (location.getErrorCode() != 0) {
                            for (int ix = 0; ix < size; ix++) {
                                mHookCb.get(ix).callback(null);
                            }
                        } else {
                            // A separate bean from the cached one, so a listener that changes it
                            // leaves mCaches untouched.
                            WtLocationBean aBean = new WtLocationBean();
                            aBean.setLatitude(location.getLatitude() + "");
                            aBean.setLongitude(location.getLongitude() + "");
                            aBean.setCity(location.getCity());
                            aBean.setProvince(location.getProvince());
                            aBean.setPoiAddress(location.getPoiName());
                            aBean.setCountry(location.getCountry());
                            aBean.setSubAddress(location.getAddress());
                            aBean.setDistrict(location.getDistrict());
                            aBean.setStreet(location.getStreet());
                            aBean.setType(LocationType.Amap);
                            for (int ix = 0; ix < size; ix++) {
                                mHookCb.get(ix).callback(aBean);
                            }
                        }
                        // Replacing the list makes each registered callback fire at most once.
                        mHookCb = new ArrayList<LocationCallBack>();
                    }
                }
            }

        }
    };

    /**
     * Being an instance field initializer, it is created before the constructor body runs, so it
     * exists before any result can arrive.
     */
    public ReentrantLock mLock = new ReentrantLock();

}
