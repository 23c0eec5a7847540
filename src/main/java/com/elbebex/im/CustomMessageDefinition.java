package com.elbebex.im;

/**
 * Holds message-type and popup constants. All members are static, so INSTANCE carries no state of
 * its own.
 */
public final class CustomMessageDefinition {

    private CustomMessageDefinition() {
    }

    public static final CustomMessageDefinition INSTANCE = new CustomMessageDefinition();

    public static final String MSG_TYPE_SYS_FIRST_PUSH = "sysFirstPush";
    public static final String MSG_TYPE_HAND_FIRST_PUSH = "handFirstPush";

    //自定义消息类型
    public static final String CALL_GIFT = "callGift";
    /**
     * Same value as TYPE_TODAY_RECOMMENDATION, so both constants match the same messages. Changing
     * one without the other splits them.
     */
    public static final String CALL_GIFT_RECOMMEND = "callFateGift";

    public static final String TYPE_GIFT = "gift";                    // 礼物类型
    /**
     * Equal to CALL_GIFT_RECOMMEND; keep the two strings identical.
     */
    public static final String TYPE_TODAY_RECOMMENDATION = "callFateGift"; // 今日推荐
    public static final String TYPE_TRTC_VOICE = "rtVoice";           // trtc voice
    public static final String TYPE_SYS_CALL = "sysCall";
    public static final String TYPE_PUSH = "push";

    /**
     * 弹窗资源常量
     */
    public static final class PopResId {
        private PopResId() {}

        public static final PopResId INSTANCE = new PopResId();

        // 邀请拍照PopResId
        public static final int POP_INVITE_SELF_AUTHENTICATION = 1;
        // 看视频广告PopResId
        public static final int POP_WATCH_VIDEO_AD = 2;
        // 充值PopResId
        public static final int POP_PURCHASE = 3;
    }

    /**
     * 弹窗的paramType
     */
    public static final class ParamType {
        private ParamType() {}

        public static final ParamType INSTANCE = new ParamType();

        // 邀请拍照paramType
        public static final String INVITE_SELF_AUTHENTICATION = "chatInviteSelfPhoto";
    }

    /**
     * 弹窗的clickAction
     */
    public static final class ClickActionDefinition {

        private ClickActionDefinition() {
        }

        public static final ClickActionDefinition INSTANCE = new ClickActionDefinition();

        /**
         * Renaming a constant is harmless, but changing its string changes which clickAction value
         * it stands for.
         */
        public static final String UPLOAD_PICTURE = "uploadPicture";                // 上传照片
        public static final String COMPLETE_USER_PROFILE = "writeUserInfo";         // 完善资料
        public static final String PURCHASE = "recharge";                           // 充值
        public static final String VIEW_INCOME = "myIncome";                        // 查看收益
        public static final String CONTACT_CUSTOMER_SERVICE = "customerService";    // 联系客服
        public static final String APPLY_INFO_AUTH = "recommendApply";              // 信息认证申请
        public static final String PUSH_MSG = "pushMsg";                            // 订阅消息
        public static final String SELF_AUTHENTICATION = "selfPhoto";               // 本人认证
        public static final String AUDIO_CHAT = "voiceChat";                        // 语音聊天
        public static final String REAL_AUTH = "realNameAuth";                      // 实名认证
        public static final String RECORD_AUDIO_SIGNATURE = "voiceSignature";       // 录制签名音频
        public static final String WATCH_VIDEO_AD = "watchVideo";                   // 观看视频广告
        public static final String VIEW_USER_GUIDE = "watchFraudGuide";             // 查看防骗指北
    }
}
