/*
 * Serializable holder for a single user ID string.
 */
package com.elbebex.bean

import java.io.Serializable

class ManualConversationChangedEvent(val userID: String) : Serializable {
}
