package com.elbebex.module.chat.im.call;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for call events. All methods are abstract, so every implementer must define each one,
 * even as an empty body. CallService acts only on onInvited and onError and leaves the rest empty.
 * Registration decides whether a delegate is held weakly, so the caller must keep its own strong
 * reference.
 */
public interface TRTCCallingDelegate {

    /* *
     * 呼叫被取消
     * The call was cancelled
     * */
    void onCallingCancel();

    /* *
     * 超时无应答
     * No response after timeout
     * */
    void onCallingTimeout();

    /* *
     * 通话结束
     * End of call
     * */
    void onCallEnd();

    /* *
     * 收到新的呼叫邀请
     * A new call invitation was received
     * */
    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);


    /* *
     * 发生错误
     * An error occurred
     * */
    void onError(int code, String msg);


    /* *
     * 网络错误
     * Network error
     * */
    void onNetWorkError();

    /* *
     * 通话过程中有用户进入
     * A user entered the call
     * */
    void onUserEnter(String userId);

    /* *
     * 通话过程中有用户离开
     * A user left the call
     * */
    void onUserLeave(String userId);

    /* *
     * 用户的麦克风可用状态发生变化
     * The microphone availability of a user changed
     * */
    void onUserAudioAvailable(String userId, boolean isVideoAvailable);

    /* *
     * 用户的摄像头可用状态发生变化
     * The camera availability of a user changed
     * */
    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    /* *
     * 用户的声音音量大小
     * The sound volume of the users
     * */
    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /* *
     * 对方忙线
     * The line is busy
     * */
    void onLineBusy(String userId);

    /* *
     * 被邀请者，拒绝了通话
     * The invitee refused the call
     * */
    void onReject(String userId);

    /* *
     * 无应答
     * No answer
     * */
    void onNoResp(String userId);

    /* *
     * 群聊的时候，被邀请人变更
     * When the group chats, the invitee changes
     * */
    void onGroupCallInviteeListUpdate(List<String> userIdList);

}
