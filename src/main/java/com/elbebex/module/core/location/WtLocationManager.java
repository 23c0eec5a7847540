/*
 * Keeps a single shared list of location providers, which here holds one WtLocationManagerA, and
 * serves location requests from it. For each request it first answers from a cache keyed by the
 * connected access point. Otherwise it registers the callback once, reuses a fix younger than 30
 * seconds, or starts a fresh location run. The time of each request is then saved under
 * "locationtime".
 */
package com.elbebex.module.core.location;

import android.content.Context;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.location.manager.WtLocationManagerA;
import com.elbebex.module.core.location.model.BaseLocation;
import com.elbebex.module.core.location.model.LocationCallBack;
import com.elbebex.module.core.location.model.LocationType;
import com.elbebex.module.core.location.model.WtAccessPoint;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.log.WtLog;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class WtLocationManager {
    public static WtLocationManager sInstance;

    public ReentrantLock lock = new ReentrantLock();

    public ArrayList<BaseLocation> mLocationList;

    /**
     * Synchronized so only one instance is built; the context matters only on the first call, and
     * later contexts are ignored.
     */
    public static synchronized WtLocationManager getInstance(Context ctx) {
        if (sInstance == null) {
            sInstance = new WtLocationManager(ctx);
        }

        return sInstance;
    }

    public WtLocationManager(Context ctx){
        mLocationList = new ArrayList<>();
        mLocationList.add(new WtLocationManagerA(ctx));
    }

    /**
     *  启动定位
     * @param locCb 定位回调
     */
    public void startLocation(LocationCallBack locCb) {
        // The type is fixed to Amap, so every non-null entry takes the Amap branch and is cast to
        // WtLocationManagerA.
        LocationType type = LocationType.Amap;
        lock.lock();
        if(mLocationList != null){
            for (int i = 0 ;i<mLocationList.size();i++) {
                BaseLocation loc = mLocationList.get(i);
                if(loc != null){
                        //高德地图
                    if(LocationType.Amap == type){
                        WtLocationManagerA locA= (WtLocationManagerA)loc;

                        WtAccessPoint ap = WtLocationManagerA.getCurrentConnetedAp(locA.mAppContext);
                        WtLocationBean cacheLoc = null;
                        if (ap != null) {
                            // The per-access-point cache is read under the provider's own lock,
                            // separate from this manager's lock.
                            locA.mLock.lock();
                            if (locA.mCaches.containsKey(ap)) {
                                cacheLoc = locA.mCaches.get(ap);
                                WtLog.i("found cache ap:%s, loc:%s", ap, cacheLoc);
                            }
                            locA.mLock.unlock();
                        }
                        if (cacheLoc != null ) {
                            if (locCb != null) {
                                locCb.callback(cacheLoc);
                            }
                            // A cache hit skips callback registration and any location run. With a
                            // null callback, a hit does nothing at all.
                            continue;
                        }

                        boolean hasCb = false;

                        if(locCb != null){
                            int hookCount = locA.mHookCb.size();
                            // Callbacks are compared by identity, so passing the same object twice
                            // adds it to mHookCb only once.
                            for (int x=0; x<hookCount; x++) {
                                if (locA.mHookCb.get(x) == locCb) {
                                    hasCb = true;
                                }
                            }
                            if(!hasCb) {
                                locA.mHookCb.add(locCb);
                            }
                        }

                        // Example: a fix taken 20 s ago gives 20000 < 30000, so it is reused
                        // without starting the client; one taken 45 s ago starts a new run.
                        if(locA.mLocData != null && System.currentTimeMillis()-locA.mLocTime < 30 * 1000){
                            locA.mSaveData = false;
                            locA.locationClient.setLocationOption(locA.locationOption);
                            if(locCb != null){
                                // The callback gets a new bean built from the recent fix, even
                                // though it was also registered in mHookCb above.
                                WtLocationBean loc1 = new WtLocationBean();
                                if(locA.mLocData != null){
                                    // Appending an empty string turns the numeric coordinates into
                                    // strings.
                                    loc1.setLatitude(locA.mLocData.getLatitude()+"");
                                    loc1.setLongitude(locA.mLocData.getLongitude()+"");
                                    loc1.setPoiAddress(locA.mLocData.getPoiName());
                                    loc1.setSubAddress(locA.mLocData.getAddress());
                                }
                                loc1.setType(LocationType.Amap);
                                locCb.callback(loc1);
                            }
                        }
                        else {

                                // mSaveData is true only on this path, where the client is
                                // actually started; the reuse path sets it to false.
                                locA.mSaveData = true;
                                locA.locationClient.setLocationOption(locA.locationOption);
                                locA.locationClient.startLocation();
                        }
                    }
                }
            }
        }
        lock.unlock();
        WtLog.i("-------------start location---------------");
        // The request time is stored on every call, whether the answer came from the cache, a
        // recent fix or a new run.
        ContentJobSchedulerHelper.setLongValuePrivate("locationtime",System.currentTimeMillis());
    }

}
