package com.elbebex.module.topic.helper;

import android.content.Context;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.spi.constraint.IChatComplaintNavigator;
import com.elbebex.spi.impl.Navigator;

/**
 * Menu handlers of a topic's "more" menu and the callback they report to.
 */
public class DialogHelper {

    public interface DialogMenuCallback {
        void onCancelFollow(WtUser user);
        /**
         * pos is the list position captured when the menu was built.
         */
        void onDelete(TopicModel topicModel, int pos);
        void onUnfavorite(TopicModel topicModel, int pos);
    }

    /**
     * Menu handler for one topic. The menu item's id picks the action, and rows not listed do nothing.
     */
    public static final class DialogMenuItemCallback implements WtMenuDialog.OnMenuItemClickListener {
        public final TopicModel topicModel;
        public final Context context;
        public final DialogMenuCallback menuCallback;
        public final int position;

        public DialogMenuItemCallback(TopicModel topicModel, Context context, DialogMenuCallback menuCallback, int position) {
            this.topicModel = topicModel;
            this.context = context;
            this.menuCallback = menuCallback;
            this.position = position;
        }

        @Override
        public void onItemClick(WtMenuDialog topicDialog, int menuPosition, int menuId) {
            if (menuId == 5) {
                IChatComplaintNavigator navigator = Navigator.getChatComplaintNavigator();
                // The complaint is skipped silently when no navigator is registered or the topic has
                // no user.
                if (navigator != null && topicModel.getUser() != null) {
                    navigator.gotoChatComplaint(context, topicModel.getUser().getUhid());
                }
            } else if (menuId == 4) {
                JSONUtil.gotoShieldSetting(topicDialog.getContext(), topicModel);
            } else if (menuId == 1) {
                JSONUtil.follow(topicModel);
            } else if (menuId == 2) {
                // menuCallback may be null here and is passed on as it is.
                JSONUtil.cancelFollow(topicDialog.getContext(), topicModel, menuCallback);
            } else if (menuId == 3) {
                JSONUtil.showRemoveFansDialog(topicDialog.getContext(), topicModel);
            } else if (menuId == 6) {
                if (menuCallback != null) {
                    // Receives the captured list position, not the menu item's id.
                    menuCallback.onDelete(topicModel, position);
                }
            } else if (menuId == 7) {
                if (menuCallback != null) {
                    menuCallback.onUnfavorite(topicModel, position);
                }
            }
        }
    }

    /**
     * Works like the other topic menu handlers, but also logs the complaint click for some list types.
     */
    public static final class TopicDialogMenuItemClickListener implements WtMenuDialog.OnMenuItemClickListener {
        public final TopicListType topicListType;
        public final TopicModel topicModel;
        public final Context context;
        public final DialogMenuCallback menuCallback;
        public final int position;

        public TopicDialogMenuItemClickListener(TopicListType topicListType, TopicModel topicModel, Context context, DialogMenuCallback menuCallback, int position) {
            this.topicListType = topicListType;
            this.topicModel = topicModel;
            this.context = context;
            this.menuCallback = menuCallback;
            this.position = position;
        }

        @Override
        public void onItemClick(WtMenuDialog topicDialog, int menuPosition, int menuId) {
            if (menuId == 5) {
                // The scene "1" event is logged only for nearby, hot and follow lists. The navigation
                // below runs for every list type.
                if (this.topicListType == TopicListType.NEARBY || this.topicListType == TopicListType.HOT || this.topicListType == TopicListType.FOLLOW) {
                    EventUtil.onEventExtra("st_complain_clk",
                        EventUtil.getSceneExt("1"));
                }
                IChatComplaintNavigator navigator = Navigator.getChatComplaintNavigator();
                // With no navigator or no user, the complaint silently does nothing.
                if (navigator != null && topicModel.getUser() != null) {
                    navigator.gotoChatComplaint(context, topicModel.getUser().getUhid());
                }
            } else if (menuId == 4) {
                JSONUtil.gotoShieldSetting(topicDialog.getContext(), topicModel);
            } else if (menuId == 1) {
                JSONUtil.follow(topicModel);
            } else if (menuId == 2) {
                JSONUtil.cancelFollow(topicDialog.getContext(), topicModel, menuCallback);
            } else if (menuId == 3) {
                JSONUtil.showRemoveFansDialog(topicDialog.getContext(), topicModel);
            } else if (menuId == 6) {
                if (menuCallback != null) {
                    // position is the captured list position. The parameter menuId here is the menu item's id.
                    menuCallback.onDelete(topicModel, position);
                }
            } else if (menuId == 7) {
                if (menuCallback != null) {
                    menuCallback.onUnfavorite(topicModel, position);
                }
            }
        }
    }
}
