/*
 * Acts as a factory function returning a fresh MakeFriendsDataRepository on every call.
 */
package com.elbebex.module.topic.viewmodel

import com.elbebex.module.topic.repository.MakeFriendsDataRepository

object MakeFriendsDataRepositoryProvider:()-> MakeFriendsDataRepository {
    override fun invoke(): MakeFriendsDataRepository {
        return MakeFriendsDataRepository()
    }
}
