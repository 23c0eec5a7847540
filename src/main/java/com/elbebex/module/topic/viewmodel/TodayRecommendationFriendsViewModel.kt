/*
 * Shows a "today's recommended friends" popup and sends greeting gift messages to the chosen
 * friends. The data model's results are relayed through recommendationEvent while the view model
 * is alive. Greeting texts arrive on the RxBus. Checkbox clicks are recorded by list index in
 * selectedFriends, and sayHello uses them to decide which friends get an instant-messaging custom
 * message.
 */
package com.elbebex.module.topic.viewmodel

import android.app.Application
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.CheckBox

import com.elbebex.bean.DataExtension
import com.elbebex.bean.ComplainActionInfo
import com.elbebex.bean.SayHelloTextModel
import com.elbebex.datarepository.GetAllSayHelloTextHelper
import com.elbebex.datarepository.LocalPreferenceRepository
import com.elbebex.im.CustomMessageData
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.topic.model.TodayRecommendationFriend
import com.elbebex.module.topic.repository.TodayRecommendationFriendDataModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

import io.reactivex.rxjava3.functions.Consumer

import org.json.JSONObject

class TodayRecommendationFriendsViewModel(application: Application) : BaseViewModel(application) {
    companion object{
        const val TAG = "TodayRecommendation"
    }

    private val dataModel: TodayRecommendationFriendDataModel by lazy {
        TodayRecommendationFriendDataModel()
    }

    /**
     * Read by gotoPersonalPage and sendSayHelloMessage. Indexes used in selectedFriends refer to
     * positions in this list.
     */
    val recommendationList = ObservableField<ArrayList<TodayRecommendationFriend>>()

    //推荐结果信号
    val recommendationEvent = MediatorLiveData<DataExtension<List<TodayRecommendationFriend>>>()

    //关闭弹窗信号
    val closeSelfEvent = MutableLiveData<Boolean>()

    // 开始刷新动画信号
    val startRefreshAnimation = MutableLiveData<Boolean>()

    //未选中好友信号
    val needOneFriendSelectedEvent = MutableLiveData<Any>()

    /**
     * Shared by every greeting sent from sendSayHelloMessage.
     */
    private val imMessageManager = V2TIMManager.getMessageManager()

    //key为好友在列表中的索引值
    val selectedFriends = ArrayMap<Int, Boolean>()

    /**
     * Filled from the RxBus subscription in onCreate. It may still be null when a greeting is
     * sent.
     */
    var sayHelloTextList: List<String>? = null

    override fun onCreate() {
        super.onCreate()
        // Relays each data-model result; the source is removed again in onDestroy.
        recommendationEvent.addSource(dataModel.event) {
            recommendationEvent.postValue(it)
        }
        // The subscription is registered before the text request on the next line, so texts
        // published on the bus afterwards are caught.
        compositeDispose.add(RxBus.rxBus.subscribeEvent(SayHelloTextModel::class.java, Consumer {
            sayHelloTextList = it.textList
        }))
        GetAllSayHelloTextHelper.getAllSayHelloList()
    }

    override fun onDestroy() {
        super.onDestroy()
        recommendationEvent.removeSource(dataModel.event)
    }

    fun gotoPersonalPage(view: View,position: Int) {
        // The position must be inside the list when it is set.
        recommendationList.get()?.let {
            it[position]?.run {
                IntentUtil.gotoUserHomePage(view.context,id)
            }
        }
    }

    fun clickCheckBox(view: View, position: Int) {
        // The view must be a CheckBox. Its state after the click overwrites any earlier entry for
        // that index.
        selectedFriends[position] = (view as CheckBox).isChecked
    }

    fun clickCloseRecommendation(view: View) {
        closeSelfEvent.postValue(true)
    }

    fun clickRefreshRecommendation(view: View) {
        getRecommendation(true)
        startRefreshAnimation.postValue(true)
        EventUtil.onEventExtra("st_fate_pop_exc_clk",null)
    }

    fun getRecommendation(isRefresh: Boolean) {
        dataModel.todayRecommendation(isRefresh)
    }

    fun sayHello(){
        sendSayHelloMessage()
    }

    private fun sendSayHelloMessage(){
        // Both null and empty lists end here with no event posted.
        val list = if (recommendationList.get().isNullOrEmpty()) {
            null
        } else {
            recommendationList.get()
        }
        list?.run {
            //一个好友都没有点击过，拦截
            if(selectedFriends.size == 0){
                needOneFriendSelectedEvent.postValue(Any())
                return
            }
            var alreadySelectedFriend = false
            // Sets the flag if any recorded value is true.
            selectedFriends.values.forEach {
                if (it) {
                    alreadySelectedFriend = true
                    return@forEach
                }
            }
            //如果全部都没有点击选中，拦截
            if(!alreadySelectedFriend){
                needOneFriendSelectedEvent.postValue(Any())
                return
            }
            closeSelfEvent.postValue(true)
            LocalPreferenceRepository.setValue(app, "recommendationConfigSp", "hadClickedSayHello", true)
            // Example: with three friends and selectedFriends {0: true, 1: false}, friends 0 and 2
            // are greeted and friend 1 is skipped.
            this.forEachIndexed { index, _ ->
                //选中了，或者该好友没有被点击过
                if (selectedFriends[index] == null || selectedFriends[index]!!) {
                     // Friends with a null or empty id get no message.
                     this[index].id?.takeIf { it.isNotEmpty() }?.let {
                         // A text is picked separately for each friend.
                         val text = GetAllSayHelloTextHelper.run { sayHelloTextList.selectOneText() }
                         CustomMessageData("callFateGift").convertToGift(text = text).let { gift ->
                             val textMsg = imMessageManager.createCustomMessage(gift)
                             // A message is sent only if the SDK created one.
                             if (textMsg != null) {
                                 // Sent one-to-one to the friend id, with no group, priority 0,
                                 // not limited to online users, and no offline push info.
                                 imMessageManager.sendMessage(textMsg,it,null ,
                                     0, false, null ,object :
                                         V2TIMSendCallback<V2TIMMessage> {
                                     override fun onProgress(progress: Int) {
                                     }

                                     override fun onSuccess(message: V2TIMMessage) {
                                         Log.e(TAG, "sendSayHelloMessage id = ${it}, onSuccess ")
                                     }

                                     override fun onError(code: Int, message: String?) {
                                         Log.e(TAG, "id = $it, onError : code = $code, message = $message")
                                         // The error code is published on the RxBus as a
                                         // ComplainActionInfo.
                                         RxBus.rxBus.send(ComplainActionInfo(code.toString()))
                                     }
                                 })
                             }
                         }
                    }
                }
                // Runs on every iteration, including skipped friends. It logs the full list size
                // each time.
                val params = JSONObject()
                params.put("number", size)
                EventUtil.onEventExtra("st_fate_pop_grt_clk", params)
            }
        }
    }
}
