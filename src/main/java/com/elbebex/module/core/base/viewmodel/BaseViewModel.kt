/*
 * Base view model that asks its view to finish through LiveData and gives subclasses a
 * CompositeDisposable for their Rx subscriptions. Of its lifecycle hooks only onDestroy acts,
 * disposing that composite.
 */
package com.elbebex.module.core.base.viewmodel

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import com.elbebex.bean.DataExtension
import com.elbebex.module.core.iinterface.ILifecycleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONException

open class BaseViewModel(val app: Application) : AndroidViewModel(app), ILifecycleObserver {

    val compositeDispose = CompositeDisposable()
    val uiChangeEvent:UiChangeEvent = UiChangeEvent()


    /**
     * finish activity
     */
    open fun finishActivity() {
        // MutableLiveData.value must be set on the main thread.
        uiChangeEvent.uiBaseAction.value = BaseAction.FINISH_ACTIVITY
    }

    /**
     * view model inner common events
     */
    class UiChangeEvent {
        // livedata event 对于同一数据类型的事件 后émit的事件会覆盖前面的事件
        val uiBaseAction: MutableLiveData<BaseAction> by lazy { MutableLiveData<BaseAction>() }
        /**
         * Created on first access, like uiBaseAction, so an unused event costs nothing.
         */
        val uiBaseActionWithParam : MutableLiveData<DataExtension<BaseAction>> by lazy { MutableLiveData<DataExtension<BaseAction>>() }
    }

    /**
     * view model common event action
     */
    enum class BaseAction {
        FINISH_ACTIVITY,
        SHOW_TOAST
    }

    companion object Constant{
        const val CLAZZ_NAME = "className"
        const val ACTION = "action"
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    @Throws(JSONException::class)
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        // After this, anything added to compositeDispose is disposed at once instead of being
        // kept.
        compositeDispose.dispose()
    }
}
