/*
 * Stores preferences as strings in a SharedPreferences file for each user and parses them back
 * into a requested boxed type. The file name is spName, "_" and the current user's id from
 * ContentJobSchedulerHelper. With no current user the id is null, so the name ends in "_null".
 * Writes turn each value into a string with toString and reject Sets.
 */
package com.elbebex.datarepository

import android.content.Context
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper

object LocalPreferenceRepository {

@JvmStatic
fun <T : Any> getValue(context: Context, spName: String, key: String, clazz: Class<T>) : T? {
    val userInfo = ContentJobSchedulerHelper.getCurtUser()
    val sp = context.getSharedPreferences("${spName}_${userInfo?.userId}", Context.MODE_PRIVATE)
    val str = sp.getString(key, null)
    if (str.isNullOrEmpty()) {
        return if (clazz === String::class.java) {
            "" as T
        } else {
            null
        }
    }

    return try {
        when (clazz) {
            String::class.java -> {
                str
            }
            // Matching uses boxed classes, so a caller passing a primitive class such as
            // Int::class.java falls to the else branch and gets null.
            Boolean::class.javaObjectType -> {
                // toBoolean never throws: only "true", in any case, gives true.
                str.toBoolean()
            }
            Int::class.javaObjectType -> {
                str.toInt()
            }
            Long::class.javaObjectType -> {
                str.toLong()
            }
            Float::class.javaObjectType -> {
                str.toFloat()
            }
            else -> {
                // Caught below, so an unsupported type returns null and does not propagate.
                throw IllegalArgumentException("$str can not cast to $clazz")
            }
        } as T
    } catch (e: Exception) {
        if (clazz === String::class.java) {
            "" as T
        } else {
            null
        }
    }
}

@JvmStatic
fun setValue(context: Context, spName: String, key: String, value: Any?) {
    val userInfo = ContentJobSchedulerHelper.getCurtUser()
    val userId = userInfo?.userId
    if (value is Set<*>) {
        throw  IllegalArgumentException("Set type not support")
    }
    val sp = context.getSharedPreferences("${spName}_$userId", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putString(key, value?.toString())
    editor.apply()
}

@JvmStatic
fun setValues(context: Context, spName: String, map : HashMap<String, Any?>) {
    val userInfo = ContentJobSchedulerHelper.getCurtUser()
    val userId = userInfo?.userId
    val sp = context.getSharedPreferences("${spName}_$userId", Context.MODE_PRIVATE)
    val editor = sp.edit()
    // All entries share one editor; a Set entry throws before apply, so none of the map is saved.
    for (item in map.entries) {
        if (item.value is Set<*>) {
            throw IllegalArgumentException("Set type not support")
        }

        val key = item.key
        val value = item.value
        editor.putString(key, value?.toString())
    }
    editor.apply()
}
}
