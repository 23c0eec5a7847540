/*
 * Reads the current user's pinned conversation user ids from shared preferences, where they are
 * stored as Base64-encoded JSON, and returns them as a HashSet so that contains checks are fast.
 * Missing, undecodable or empty data gives an empty set.
 */
package com.elbebex.utils

import android.content.Context
import android.support.annotation.Keep
import android.util.Base64

import com.google.gson.reflect.TypeToken
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.base.entity.UserInfo

@Keep
object FixedAtTopUserInfo {
    /**
     * 固定置顶的 用户的id 的集合
     * 说明：使用 HashSet，此集合的contains方法可以提升查询速度
     */
    fun getFixedAtTopUserIdList(context: Context): HashSet<String> {
        val userIds = HashSet<String>()
        val tempUser: UserInfo? = ContentJobSchedulerHelper.getCurtUser()
        // The preferences file name includes the current user's id. With no current user, string
        // concatenation puts the text null into the name.
        val objectString = context.getSharedPreferences(
            "spFixedAtTopInConversationList_" + tempUser?.getUserId(), Context.MODE_PRIVATE
        ).getString("keyFixedAtTopInConversationList", null) ?: ""
        var list: Set<String>? = null
        // Any Base64 or JSON failure is swallowed and leaves list null. Null or empty ids are then
        // dropped.
        try {
            if (objectString.isNotEmpty()) {
                list = gson.fromJson(
                    String(Base64.decode(objectString, Base64.DEFAULT)),
                    object : TypeToken<Set<String>>() {}.type
                )
            }
        } catch (e: Exception) {
        }
        if (list != null && list.isEmpty()) {
            list = null
        }
        list?.forEach { userId ->
            userId?.takeIf { it.isNotEmpty() }
                ?.run {
                    userIds.add(userId)
                }
        }

        return userIds
    }

}
