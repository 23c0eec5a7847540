package com.elbebex.utils

import java.util.LinkedList

/**
 * LinkedList that keeps at most one item per unique flag; items without a flag are ignored.
 */
abstract class AvoidRepetitiveItemList<T> : LinkedList<T>() {

    @JvmField
    val set = HashSet<String>()

    /**
     * A null or blank flag makes add and addFirst reject the item, so every stored item has a
     * non-blank flag.
     */
    abstract fun getUniqueFlag(item: T): String?

    abstract fun itemReplacePolicy(newItem: T, oldItem: T): Boolean

    /**
     * Unlike add, this never consults itemReplacePolicy: the new item always goes to the head and
     * evicts every item with the same flag.
     */
    override fun addFirst(e: T) {
        val flag = getUniqueFlag(e)
        if (flag.isNullOrBlank()) return
        if (set.contains(flag)) {
            // drop the older items with the same flag before putting the new one on top
            val iterator = listIterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                if (getUniqueFlag(element) == flag) {
                    iterator.remove()
                }
            }
            // The flag stays in set because the new head carries that same flag.
            super.addFirst(e)
        } else {
            set.add(flag)
            super.addFirst(e)
        }
    }

    /**
     * Returns true even when add rejected every element.
     */
    override fun addAll(elements: Collection<T>): Boolean {
        elements.forEach { add(it) }
        return true
    }

    override fun add(element: T): Boolean {
        val id = getUniqueFlag(element)
        if (id.isNullOrBlank()) return false
        // A flag already held by a stored item never grows the list; matching items are overwritten in place only where
        // itemReplacePolicy allows, and false means none were.
        return if (set.contains(id)) {
            var result = false
            for (i in 0 until size) {
                if (getUniqueFlag(element) == getUniqueFlag(get(i))
                    && itemReplacePolicy(element, get(i))
                ) {
                    set(i, element)
                    result = true
                }
            }
            if (result || any { getUniqueFlag(it) == id }) result else super.add(element)
        } else {
            set.add(id)
            super.add(element)
        }
    }

    operator fun contains(uniqueFlag: String) = set.contains(uniqueFlag)

    override fun removeAt(index: Int): T {
        set.remove(getUniqueFlag(get(index)))
        return super.removeAt(index)
    }

    /**
     * Only forgets the flag; the list itself is left unchanged.
     */
    fun notifyItemRemove(t: T) {
        set.remove(getUniqueFlag(t))
    }

    override fun remove(): T? {
        // Read the head's flag before super.remove() unlinks it.
        val first = peekFirst()
        if (first != null){
            set.remove(getUniqueFlag(first))
        }
        return super.remove()
    }

    override fun remove(element: T): Boolean {
        set.remove(getUniqueFlag(element))
        return super.remove(element)
    }
}
