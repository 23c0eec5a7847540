/*
 * Runs a paged keyword search for points of interest off the main thread and reports it through an
 * ICallback. doInBackground checks the device and user identifiers, sends a request of 50 entries
 * per page, and turns each returned address into a BaseListItem holding a WtLocationBean with
 * paging data. It leaves out the entry matching the current location. onPostExecute passes mRetCd,
 * mRetMsg and the list to the callback.
 */
package com.elbebex.module.settings.location.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi;
import com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiRequestOuterClass.AddressPoiQueryApiRequest;
import com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchTask extends BaseRequestTask {

    public String mKey;
    /**
     * Page number sent as pageNo and stamped on every result item.
     */
    public int mPage = 0;
    public ICallback mCallback;

    /**
     * 1 on success and 0 when an identifier is missing, the request fails or parsing throws;
     * passed to the callback together with mRetMsg.
     */
    public int mRetCd;
    public String mRetMsg;

    public List<BaseListItem<WtLocationBean>> mResultList;

    /**
     * Location to leave out of the results; when null, nothing is filtered.
     */
    public WtLocationBean mCurLocation;


    public LocationSearchTask(String key, int page, WtLocationBean poiBean, ICallback callback) {
        mKey = key;
        mPage = page;
        mCallback = callback;
        mCurLocation = poiBean;
    }

    @Override
    public Object doInBackground(Object[] p) {
        mRetCd = 1;
        WtServer server = BaseApplication.mInstance.mServer;
        String dhid = server.ensureDHID();
        String uhid = server.getUHID();
        // Both identifiers are needed; if either is empty no request is sent and the callback gets
        // code 0 and a null result.
        if (TextUtils.isEmpty(dhid) || TextUtils.isEmpty(uhid)) {
            mRetCd = 0;
            return null;
        }

        PaginationQuery.Builder paginationQuery = PaginationQuery.newBuilder();
        // Pages hold 50 entries, the same size used below to decide whether this is the last page.
        paginationQuery.setPageSize(50);
        paginationQuery.setPageNo(mPage);

        AddressPoiQueryApiRequest.Builder builder = AddressPoiQueryApiRequest.newBuilder();
        builder.setKeywords(mKey);
        builder.setPaginationQuery(paginationQuery);

        PBResponse res = CrashUtil.postRequest("04210032", builder);

        if (res != null && res.isSuccess()) {
            // The list is created lazily and is returned even when the response holds no
            // addresses.
            if (mResultList == null) {
                mResultList = new ArrayList<BaseListItem<WtLocationBean>>();
            }

            try {
                AddressPoiQueryApiResponse resp = AddressPoiQueryApiResponse.parseFrom(res.mData);
                List<AddressPoi> addressPoiList = resp.getAddressList();
                for (int i = 0; i < addressPoiList.size(); i++) {
                    AddressPoi addressPoi = addressPoiList.get(i);
                    BaseListItem<WtLocationBean> listItem = new BaseListItem<WtLocationBean>();
                    WtLocationBean locationBean = new WtLocationBean(addressPoi.getLongi(), addressPoi.getLati(),
                            addressPoi.getPoiName(), addressPoi.getAddress(), addressPoi.getProvinceName(),
                            addressPoi.getCityName(), addressPoi.getAreaName());
                    locationBean.setPoiType(addressPoi.getType());
                    listItem.setEntity(locationBean);
                    listItem.setPageNumber(mPage);
                    listItem.setPageSize(50);
                    // realSize counts the raw page before filtering, and a page shorter than 50
                    // marks the end: 37 entries set end to true, while exactly 50 leave it false.
                    listItem.setRealSize(addressPoiList.size());
                    listItem.setEnd(addressPoiList.size() < 50);

                    // skip the entry matching the current location
                    if (mCurLocation != null &&
                            mCurLocation.getPoiAddress().equalsIgnoreCase(locationBean.getPoiAddress()) &&
                            mCurLocation.getLatitude().equals(locationBean.getLatitude())) {
                        continue;
                    }
                    // Only entries that differ from mCurLocation in address (ignoring case) or in
                    // latitude get here; a skipped entry is still counted in realSize.
                    mResultList.add(listItem);
                }

            } catch (Exception e) {
                // A parse failure sets code 0 but still returns whatever items were added before
                // the exception.
                mRetCd = 0;
                WtLog.e(e);
            }

            return mResultList;

        } else {
            // On failure, the server message is kept for the callback when a response exists.
            mRetCd = 0;
            if (res != null) {
                mRetMsg = res.mRetmsg;
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {

        // Without a callback the result is discarded.
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, result);
        }
    }
}
