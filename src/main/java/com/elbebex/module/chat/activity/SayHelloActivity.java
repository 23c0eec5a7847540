package com.elbebex.module.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.adpter.SayHelloAdapter;
import com.elbebex.module.chat.adpter.model.SayHelloAdapterModel;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.List;

/**
 * Lists say-hello chat sessions; rows arrive through the session listener registered at the end of
 * onCreate and refreshed by notifySessionChanged.
 */
public class SayHelloActivity extends BaseTitleBarActivity {

    public Context mContext;

    /**
     * 列表
     */
    public LoadListView mListView;

    /**
     * 空状态
     */
    public WtListEmptyView mWtListEmptyView;

    public SayHelloAdapterModel mSayHelloAdapterModel;

    public SayHelloAdapter mSayHelloAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.wtchat_say_hello_activity);

        mTitleBar.setBackgroundColor(getResources().getColor(R.color.wtcore_f5f5f5));

        mListView = (LoadListView) findViewById(R.id.listView);
        mListView.setDividerHeight(0);

        // 列表为空
        mWtListEmptyView = (WtListEmptyView) findViewById(R.id.listEmptyView);
        mWtListEmptyView.getStatus(2).imageResouce =
                R.drawable.wtcore_loading_failed;
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // 加载更多
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
            }
        });

        mSayHelloAdapterModel = new SayHelloAdapterModel();
        mSayHelloAdapter = new SayHelloAdapter(this, mSayHelloAdapterModel);
        mListView.setAdapter(mSayHelloAdapter);
        mListView.setEmptyView(mWtListEmptyView);

        // Status 1 is the one the session listener shows when the delivered list is empty.
        WtListEmptyView.Status emptyStatus = mWtListEmptyView.getStatus(1);
        emptyStatus.imageResouce = R.drawable.wechat_sayhello_empty;
        emptyStatus.textResource = R.string.wt_chat_say_hello_empty;
        emptyStatus.buttonTextColor = 0x00000000;
        emptyStatus.buttonTextResource = 0;
        emptyStatus.buttonBgResource = 0;

        WtListEmptyView.Status failedStatus = mWtListEmptyView.getStatus(2);
        failedStatus.textResource = com.elbebex.module.user.R.string.loadresult_failed;
        failedStatus.imageResouce = com.elbebex.module.user.R.drawable.wtcore_loading_failed;
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击重新加载
                mWtListEmptyView.startLoading();
                //强制刷新聊天回话列表
                ChatSessionManager.getInstance().notifySessionChanged();
            }
        });

        // The field holds a single listener, so this assignment replaces whatever listener was set
        // before.
        ChatSessionManager.getInstance().mListener = new MyChatSessionListener();


    }

    public class MyChatSessionListener implements ChatSessionManager.SessionChangeListener {

        @Override
        public void onChangeSessionList(List<BaseListItem<ChatSession>> oldList, List<BaseListItem<ChatSession>> list) {
            // A null list changes nothing, so the empty view keeps whatever state it had, such as
            // the loading state started in onResume.
            if(list == null){
                return;
            }
            // The model is still updated after an empty list, so rows from the previous list are
            // cleared.
            if (list.size() == 0) {
                mWtListEmptyView.showStatus(1);
            }
            mSayHelloAdapterModel.setList(list);
            // The whole list arrives in one callback, so there is never a further page to load.
            mListView.setLoadStatus(LoadStatus.NOMORE);
            mSayHelloAdapter.notifyDataSetChanged();

            //为每条SayHello消息建立会话
            ChatSessionManager chatSessionManager = ChatSessionManager.getInstance();
            // Sessions are created from the manager's mSayHelloShowList, not from the list passed
            // in.
            List<BaseListItem<ChatSession>> chatSessionModelList = chatSessionManager.mSayHelloShowList;
            if (chatSessionModelList != null && chatSessionModelList.size() > 0) {
                for (int i = 0; i < chatSessionManager.mSayHelloShowList.size(); i++) {
                    ChatSessionManager.getInstance().newChatSession(chatSessionManager.mSayHelloShowList.get(i).getEntity().getChatObject());
                    //未读大于0，那么清除未读
                    if (chatSessionManager.mSayHelloShowList.get(i).getEntity().getUnreadCount() > 0) {
                        ChatSessionManager.getInstance().clearChatUnread(chatSessionManager.mSayHelloShowList.get(i).getEntity().getChatObject());
                    }
                }
            }
        }
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtchat_say_hello_title);
    }


    @Override
    public void onResume() {
        super.onResume();
        //每次进入页面，都显示加载页
        mWtListEmptyView.startLoading();
        ChatSessionManager.getInstance().notifySessionChanged();
    }


    @Override
    public void finish() {

        super.finish();
        // This runs after super.finish so the slide animation applies to this exit.
        overridePendingTransition(com.elbebex.module.user.R.anim.wtcore_slide_left_enter, com.elbebex.module.user.R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
