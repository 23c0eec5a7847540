/*
 * Generic Serializable holder pairing a data value with two optional untyped extras.
 */
package com.elbebex.bean

import java.io.Serializable

class DataExtension<T>(val data: T, val obj1: Any? = null, val obj2: Any? = null) : Serializable
