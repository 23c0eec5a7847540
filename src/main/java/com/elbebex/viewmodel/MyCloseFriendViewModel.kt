/*
 * Pages a close-friend list from CloseFriendDataRepository on an IO thread and merges each page
 * into closeFriendList. It then publishes a DiffUtil result and UI actions through LiveData.
 * refreshFriendList and loadMore move the page index, and clickItem emits a chat action. onCreate
 * reloads the loaded range whenever an UpdateUserCountInfo event arrives on RxBus.
 * previousFriendList is only a snapshot to diff closeFriendList against.
 */
package com.elbebex.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.support.v7.util.DiffUtil
import android.util.Log
import com.elbebex.bean.DataExtension
import com.elbebex.bean.UpdateUserCountInfo
import com.elbebex.datarepository.CloseFriendDataRepository
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.pojo.CloseFriend
import com.elbebex.utils.ReifiedDiffUtilCallback
import com.elbebex.utils.mainHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor

class MyCloseFriendViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Created on the first request, not when the view model is built.
     */
    private val dataRepository by lazy { CloseFriendDataRepository() }

    val dataEvent = MutableLiveData<DiffUtil.DiffResult>()
    val uiAction = MutableLiveData<DataExtension<UIAction>>()

    /**
     * Holds every loaded friend in display order; each diff posted on dataEvent ends at this
     * list's contents.
     */
    val closeFriendList: ArrayList<CloseFriend> = arrayListOf()
    private val previousFriendList: ArrayList<CloseFriend> = arrayListOf()

    /**
     * Starts at 1; loadMore increments it before each request and refreshFriendList resets it.
     */
    private var currentPageIndex: Int = 1
    private var pageCount: Int = 10

    /**
     * The parameters shadow the same-named fields, so the callbacks below test the requested page
     * and size, not the stored ones. A null result becomes IllegalStateException and an empty one
     * NoSuchElementException, and both reach the error callback.
     */
    fun getCloseFriends(currentPageIndex: Int, pageCount: Int) {
        compositeDispose.add(Observable.create<List<CloseFriend>> {
            val closeFriendList = dataRepository.getFriendList(currentPageIndex, pageCount)
            if (closeFriendList == null)
                it.onError(IllegalStateException("request failed"))
            else if (closeFriendList.isEmpty())
                it.onError(NoSuchElementException("no close friends"))
            else
                it.onNext(closeFriendList)
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(Executor { r -> mainHandler.post(r) }))
            .subscribe ( {
                Log.d("MyCloseFriendViewModel", "resultData.size:" + it.size)
                // Page 1 starts from an empty list, so the diff below runs from an empty snapshot
                // to the fetched rows.
                if (currentPageIndex == 1) {
                    closeFriendList.clear()
                    previousFriendList.clear()
                }
                // Snapshot before appending so the diff covers only the rows this page adds.
                previousFriendList.clear()
                previousFriendList.addAll(closeFriendList)
                closeFriendList.addAll(it)
                //对旧的列表和新的列表的差异进行对比更新
                val diffCallback = ReifiedDiffUtilCallback(previousFriendList, closeFriendList)
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                dataEvent.postValue(diffResult)
                uiAction.postValue(DataExtension(UIAction.FINISH_LOAD))
                // A short page ends paging: with pageCount 10, a page of 7 disables load-more
                // while a page of 10 keeps it enabled. Either action is posted 500 ms after
                // FINISH_LOAD.
                if (it.size < pageCount) {
                    mainHandler.postDelayed({
                        uiAction.postValue(DataExtension(UIAction.DISABLE_LOAD_MORE))
                    }, 500)
                } else {
                    mainHandler.postDelayed({
                        uiAction.postValue(DataExtension(UIAction.ENABLE_LOAD_MORE))
                    }, 500)
                }
            }, {
                // Only an empty first page clears the shown list; a failed request or an empty
                // later page leaves the rows in place and just stops loading.
                if (currentPageIndex == 1 && it is NoSuchElementException) {
                    previousFriendList.clear()
                    previousFriendList.addAll(closeFriendList)
                    closeFriendList.clear()
                    val diffCallback = ReifiedDiffUtilCallback(previousFriendList, closeFriendList)
                    dataEvent.postValue(DiffUtil.calculateDiff(diffCallback))
                }
                uiAction.postValue(DataExtension(UIAction.FINISH_LOAD))
                //500毫秒后将上拉加载变为不可以加载
                mainHandler.postDelayed({
                    uiAction.postValue(DataExtension(UIAction.DISABLE_LOAD_MORE))
                }, 500)
            }
        ))
    }

    fun loadMore() {
        // Pre-increment: the index advances before the request and stays advanced if the request
        // fails.
        getCloseFriends(++currentPageIndex, pageCount)
    }

    fun refreshFriendList() {
        currentPageIndex = 1
        getCloseFriends(1, pageCount)
    }

    fun clickItem(info: CloseFriend) {
        // Set on the main handler with value rather than postValue, carrying the tapped friend as
        // the action's data.
        mainHandler.post {
            uiAction.value = DataExtension(UIAction.GOTO_CHAT, info)
        }
    }

    override fun onCreate() {
        super.onCreate()
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                UpdateUserCountInfo::class.java
            ) {
                // Reloads page 1 with a size equal to the rows already loaded, so one request
                // refetches the whole loaded range.
                getCloseFriends(1, closeFriendList.size)
            }
        )
    }

    enum class UIAction {
        FINISH_LOAD,  //结束上拉加载更多和下拉刷新操作
        GOTO_CHAT,
        DISABLE_LOAD_MORE,
        ENABLE_LOAD_MORE
    }
}
