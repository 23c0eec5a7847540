/*
 * Serializable pair of a boolean flag and a user id string.
 */
package com.elbebex.bean

import java.io.Serializable

class FixedAtTopSettingEvent(val fixed: Boolean, val uid: String) : Serializable
