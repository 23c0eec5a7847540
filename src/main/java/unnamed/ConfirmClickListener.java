/*
 * Click handler for the NewChatActivity prompt dialog, reached through the listenUIEvent$1
 * listener's this$0. Id 0 only dismisses the dialog; id 1 records a selfie click event, opens the
 * self-authentication screen, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.elbebex.module.chat.activity.NewChatActivity;
import com.elbebex.module.chat.activity.NewChatActivity$listenUIEvent$1;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;

public final class ConfirmClickListener implements View.OnClickListener {
    // Selects which of the grouped lambda bodies runs.
    public final int id;
    /**
     * Cast to NewChatActivity$listenUIEvent$1 on each click; its this$0 is the activity used both
     * as navigation context and as owner of the prompt dialog.
     */
    public final  Object listener;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                NewChatActivity.access$getPromptDialog$p(((NewChatActivity$listenUIEvent$1) this.listener).this$0).dismiss();
                return;
            // Order is event log, navigation, then dismissal, all on the same activity.
            case 1:
                EventUtil.onEventExtra("st_rec_selfie_clk", EventUtil.getSceneExt("34"));
                IntentUtil.gotoSelfAuthenActivity(((NewChatActivity$listenUIEvent$1) this.listener).this$0);
                NewChatActivity.access$getPromptDialog$p(((NewChatActivity$listenUIEvent$1) this.listener).this$0).dismiss();
                return;
            default:
                throw null;
        }
    }

    public ConfirmClickListener(int id, Object listener) {
        this.id = id;
        this.listener = listener;
    }
}
