/*
 * Base DiffUtil callback that holds the old and new lists and reports their sizes; subclasses
 * compare the items.
 */
package com.elbebex.utils

import android.support.v7.util.DiffUtil

abstract class DiffUtilCallback<T>(
    @JvmField val oldList: List<T>,
    @JvmField val newList: List<T>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
