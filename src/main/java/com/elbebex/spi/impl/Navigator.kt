/*
 * Looks up one implementation each of two navigation interfaces through Java's ServiceLoader,
 * keeping the first non-null provider found. Each lookup runs only once, on first access, because
 * of lazy. If no provider is registered the property stays null for the rest of the process, so
 * every caller must null-check it.
 */
package com.elbebex.spi.impl

import com.elbebex.spi.constraint.IChatComplaintNavigator
import com.elbebex.spi.constraint.INewChatNavigator
import java.util.ServiceLoader

object Navigator {

    /**
     * 获取新的IM跳转方法
     */
    @JvmStatic
    val newChatNavigator by lazy {
        var navigator: INewChatNavigator? = null
        // Uses the context class loader of whichever thread reads the property first.
        val iterator = ServiceLoader.load(INewChatNavigator::class.java, Thread.currentThread().contextClassLoader)?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val impl = iterator.next()
            if (impl != null) {
                navigator = impl
                break
            }
        }
        // This last expression becomes the lazy value, which may be null.
        navigator
    }

    /**
     * 获取IM内部的跳转类
     */
    @JvmStatic
    val chatComplaintNavigator by lazy {
        var navigator: IChatComplaintNavigator? = null
        val iterator = ServiceLoader.load(IChatComplaintNavigator::class.java, Thread.currentThread().contextClassLoader)?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val impl = iterator.next()
            if (impl != null) {
                navigator = impl
                break
            }
        }
        navigator
    }

}
