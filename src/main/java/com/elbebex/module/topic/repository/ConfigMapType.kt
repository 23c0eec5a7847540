/*
 * Gives Gson the generic two-level ArrayMap type that the config JSON becomes.
 */
package com.elbebex.module.topic.repository

import android.util.ArrayMap
import com.google.gson.reflect.TypeToken

class ConfigMapType : TypeToken<ArrayMap<String?, ArrayMap<String?, String?>?>?>()
