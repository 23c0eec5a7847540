/*
 * Serializable holder for one user id string that is fixed at construction.
 */
package com.elbebex.bean

import java.io.Serializable

class ClearChatListEvent(userId: String) : Serializable{
    val userId: String = userId
}
