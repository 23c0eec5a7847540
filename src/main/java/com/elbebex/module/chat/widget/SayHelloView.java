/*
 * Shows a foldable group of greeting chat sessions. It has a header that toggles a list and, while
 * folded, up to three avatars plus a red dot for unread sessions not yet marked as greeted. The
 * fold state is the static LoginParams.SayHelloListIsExtend, so it is shared by every instance and
 * outlives any one view. setData stores the list, refreshes the adapter and redraws for the
 * current state, and tapping the header flips that state. Unfolding marks every listed session as
 * greeted and saves it through ChatSessionManager, so those sessions stop counting toward the
 * folded avatars.
 */
package com.elbebex.module.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.adpter.SayHelloMessageAdapter;
import com.elbebex.module.chat.adpter.model.SayHelloNewAdapterModel;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.constant.LoginParams;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.ArrayList;
import java.util.List;

//打招呼views
public class SayHelloView extends RelativeLayout {
    public Context mContext;
    public LoadListView mListView;
    public SayHelloMessageAdapter mListAdapter;
    public SayHelloNewAdapterModel mSayHelloNewAdapterModel;
    public TextView mTitle,emptyView;
    public RelativeLayout topView;
    public ImageView nextIcon,avatat1,avatat2,avatat3;
    public LinearLayout newChatView;
    public View redDot;
    /**
     * Holds the last non-null list given to setData. It starts empty so the header behaves before
     * any data arrives.
     */
    public List<BaseListItem<ChatSession>> dateList;

    public SayHelloView(Context context) {
        this(context, null);
    }

    public SayHelloView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SayHelloView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        dateList = new ArrayList<>();
        LayoutInflater.from(mContext).inflate(R.layout.wtchat_say_hello_view, this);
        initView();
    }

    private void initView() {
        mListView = (LoadListView) findViewById(R.id.messageListView);
        mTitle = (TextView) findViewById(R.id.say_hello_title);
        topView = findViewById(R.id.top_view);
        nextIcon = findViewById(R.id.next_icon);
        newChatView = findViewById(R.id.new_chat_view);
        avatat1 = findViewById(R.id.avatat_1);
        avatat2 = findViewById(R.id.avatat_2);
        avatat3 = findViewById(R.id.avatat_3);
        redDot = findViewById(R.id.red_dot);
        emptyView = findViewById(R.id.empty_view);
        mSayHelloNewAdapterModel = new SayHelloNewAdapterModel();
        mListAdapter = new SayHelloMessageAdapter(getContext(), mSayHelloNewAdapterModel);
        mListView.setAdapter(mListAdapter);

        topView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Folding only collapses the list to zero height and swaps the icon. The avatars
                // and red dot stay hidden until the next setData calls setNewChatView.
                if(LoginParams.SayHelloListIsExtend){
                    RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
                    LoginParams.SayHelloListIsExtend = false;
                    listParams.height = 0;
                    nextIcon.setBackgroundResource(R.drawable.fold_icon);
                    emptyView.setVisibility(GONE);
                    mListView.setLayoutParams(listParams);
                }else {
                    // The flag is set before hideNewChatView, so a later setData keeps the
                    // unfolded layout.
                    LoginParams.SayHelloListIsExtend = true;
                    hideNewChatView();
                }
            }
        });
    }

    /**
     * Builds the folded layout: the list at height 0 with the fold icon, then a scan for sessions
     * that are unread and not yet greeted.
     */
    private void setNewChatView(){
        emptyView.setVisibility(GONE);
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
        listParams.height = 0;
        nextIcon.setBackgroundResource(R.drawable.fold_icon);
        if (dateList != null) {
            List<ChatSession> unreadSessions = new ArrayList<>();
            for (BaseListItem<ChatSession> item : dateList) {
                ChatSession chatSession = item.getEntity();
                // Sessions are skipped when the entity is null, when they are already greeted, or
                // when they have zero unread messages.
                if (chatSession != null && !chatSession.isChatSayHelloStatus() && chatSession.getUnreadCount() > 0) {
                    unreadSessions.add(chatSession);
                }
                // The check comes after the add, so the scan stops as soon as three sessions
                // qualify. With five qualifying sessions, only the first three in list order are
                // shown.
                if (unreadSessions.size() >= 3) {
                    break;
                }
            }
            if (unreadSessions.size() > 0) {
                newChatView.setVisibility(VISIBLE);
                redDot.setVisibility(VISIBLE);
                // One, two or three avatars are filled in list order, and unused slots are set to
                // GONE; each image comes from the session's chat user.
                if (unreadSessions.size() == 1){
                    avatat1.setVisibility(VISIBLE);
                    avatat2.setVisibility(GONE);
                    avatat3.setVisibility(GONE);
                    ImageLoaderUtil.loadCircleAvatar(mContext, avatat1, unreadSessions.get(0).getChatObject().getChatUser());
                }else if (unreadSessions.size() == 2){
                    avatat1.setVisibility(VISIBLE);
                    avatat2.setVisibility(VISIBLE);
                    avatat3.setVisibility(GONE);
                    ImageLoaderUtil.loadCircleAvatar(mContext, avatat1, unreadSessions.get(0).getChatObject().getChatUser());
                    ImageLoaderUtil.loadCircleAvatar(mContext, avatat2, unreadSessions.get(1).getChatObject().getChatUser());
                }else {
                    avatat1.setVisibility(VISIBLE);
                    avatat2.setVisibility(VISIBLE);
                    avatat3.setVisibility(VISIBLE);
                    ImageLoaderUtil.loadCircleAvatar(mContext, avatat1, unreadSessions.get(0).getChatObject().getChatUser());
                    ImageLoaderUtil.loadCircleAvatar(mContext, avatat2, unreadSessions.get(1).getChatObject().getChatUser());
                    ImageLoaderUtil.loadCircleAvatar(mContext, avatat3, unreadSessions.get(2).getChatObject().getChatUser());
                }
            } else {
                newChatView.setVisibility(GONE);
                redDot.setVisibility(GONE);
            }
        }else {
            newChatView.setVisibility(GONE);
            redDot.setVisibility(GONE);
        }
    }

    /**
     * Builds the unfolded layout: avatars and red dot hidden, the extend icon set, and the list
     * sized from its item count.
     */
    private void hideNewChatView(){
        newChatView.setVisibility(GONE);
        redDot.setVisibility(GONE);
        nextIcon.setBackgroundResource(R.drawable.extend_icon);
        if (dateList != null) {
            RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
            // The height is 64dp per item before conversion to pixels, so 3 sessions give 192dp
            // and an empty list gives 0.
            listParams.height = JSONUtil.dip2px(BaseApplication.getAppContext(), 64 * dateList.size());
            mListView.setLayoutParams(listParams);
            for (BaseListItem<ChatSession> item : dateList) {
                ChatSession chatSession = item.getEntity();
                // Each session not yet greeted is flagged and saved, so the next folded scan no
                // longer counts it.
                if (chatSession != null && !chatSession.isChatSayHelloStatus()) {
                    chatSession.setChatSayHelloStatus(true);
                    ChatSessionManager.getInstance().updateSession(chatSession);
                }
            }
            if (dateList.size() == 0){
                emptyView.setVisibility(VISIBLE);
            }else {
                emptyView.setVisibility(GONE);
            }
        }else {
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * A null list keeps the previous data and adapter contents but still redraws for the current
     * fold state.
     */
    public void setData(List<BaseListItem<ChatSession>> list) {
        if (list!=null){
            dateList = list;
            mSayHelloNewAdapterModel.setList(list);
            mListAdapter.notifyDataSetChanged();
        }
        // Because the redraw follows the shared flag, each setData while unfolded also marks the
        // incoming sessions as greeted.
        if(LoginParams.SayHelloListIsExtend){
            hideNewChatView();
        }else {
            setNewChatView();
        }


    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
