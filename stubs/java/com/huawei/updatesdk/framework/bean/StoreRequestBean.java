// Stand-in for a class of the Huawei update SDK (not on Maven Central): only the members the tree's
// com.huawei.updatesdk files call.
package com.huawei.updatesdk.framework.bean;

import com.huawei.updatesdk.sdk.service.storekit.bean.RequestBean;

/**
 * A store request of the update framework.
 */
public class StoreRequestBean extends RequestBean {
}
