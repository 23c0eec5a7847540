/*
 * Generic serializable reply wrapper: status code, message, time and typed payload.
 */
package com.elbebex.network

import java.io.Serializable

data class BaseResponseBean<T>(var code: String?, var msg: String?, var time: Long, var data: T?) : Serializable
