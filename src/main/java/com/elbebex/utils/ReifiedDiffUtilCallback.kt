/*
 * Adapts two lists of BeanForDiffUtil items to DiffUtil.Callback. Identity checks go to isSameItem
 * and content checks go to isSameContent, both called on the old item with the new one as the
 * argument.
 */
package com.elbebex.utils

import android.support.v7.util.DiffUtil

/* 用于计算DiffUtil.calculateDiff
 */
class ReifiedDiffUtilCallback<T>(
    private val oldList: ArrayList<T>,
    private val newList: ArrayList<T>
) : DiffUtil.Callback() where T : BeanForDiffUtil<T> {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isSameItem(newList[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isSameContent(newList[newItemPosition])
    }
}
