/*
 * Serializable wrapper holding a single PersistenceUser that is fixed at construction.
 */
package com.elbebex.bean

import com.elbebex.database.PersistenceUser

import java.io.Serializable

/**
 * 更新持久化用户
 */
class UpdatePersistenceUser(user: PersistenceUser) : Serializable {
    val user: PersistenceUser = user
}
