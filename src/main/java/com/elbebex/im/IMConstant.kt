/*
 * Holds IM settings: the SDK app id picked by the debug flag, a balance error code, preference
 * file and key names for the black list and the signature cache, and a fixed id. The black-list
 * set is read lazily from a per-user preferences file.
 */
package com.elbebex.im

import android.content.Context
import android.util.Base64
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.data.AppDebug

object IMConstant {
    /**
     * Debug builds take the first id and all others the second; the choice is made once, when the
     * object first initialises.
     */
    val APP_ID = if (AppDebug.ENV_DEBUG) {
        1400435950
    } else {
        1400451757
    }
    const val HAVE_NO_MONEY = 120001//价格余额不足
    const val SP_NAME = "IMConfig"
    const val SP_IM_BLACK_LIST = "spImBlackList"
    const val KEY_IM_BLACK_LIST = "keyImBlackList"
    const val EFFECTIVE_TIME = 60 //用于判断签名是否失效或过期
    const val TIME_STAMP = "timeStamp" //用于储存时间戳
    const val KEY_SIGNATURE = "signature" //用于存储IMSDK的 usersignature
    const val SECRETARY_ID = "c0d6426730a17018c58292ceaa45"               //云小秘书id

    /**
     * Built only on first access, so the file name is fixed by whoever is the current user at that
     * moment; a null current user gives a name ending in "_null".
     */
    private val blackListSet by lazy {
        val hashSet = HashSet<String>()
        val mmkv = BaseApplication.getAppContext()
            .getSharedPreferences("${SP_IM_BLACK_LIST}_${ContentJobSchedulerHelper.getCurtUser()?.userId}", Context.MODE_PRIVATE)
        val blackList = mmkv.getString(KEY_IM_BLACK_LIST, null)
        if (!blackList.isNullOrEmpty()) {
            val byteArray = Base64.decode(blackList, Base64.DEFAULT)
            String(byteArray)
        }
        hashSet
    }

    fun addToBlackList(uid: String) {
    }

    fun addToBlackList(uidList: ArrayList<String>) {
    }
}
