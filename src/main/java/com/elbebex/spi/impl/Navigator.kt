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
        var de: INewChatNavigator? = null
        val it = ServiceLoader.load(INewChatNavigator::class.java, Thread.currentThread().contextClassLoader)?.iterator()
        while (it != null && it.hasNext()) {
            val impl = it.next()
            if (impl != null) {
                de = impl
                break
            }
        }
        de
    }

    /**
     * 获取IM内部的跳转类
     */
    @JvmStatic
    val chatComplaintNavigator by lazy {
        var de: IChatComplaintNavigator? = null
        val it = ServiceLoader.load(IChatComplaintNavigator::class.java, Thread.currentThread().contextClassLoader)?.iterator()
        while (it != null && it.hasNext()) {
            val impl = it.next()
            if (impl != null) {
                de = impl
                break
            }
        }
        de
    }

}
