/*
 * Click handler that closes a dialog, with the type of target set by id: for id 0 it is a
 * NewChatActivity whose gift dialog is dismissed after a close-click event is logged, for id 1 it
 * is the Dialog itself.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.elbebex.module.chat.activity.NewChatActivity;
import com.elbebex.module.core.utils.EventUtil;

public final class DismissDialogClickListener implements View.OnClickListener {
    // Selects which of the grouped lambda bodies runs.
    public final int id;
    /**
     * Its type must match the id; a mismatched pair fails with ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                EventUtil.onEventExtra("st_gift_send_close_clk", null);
                NewChatActivity.access$getGiftDialog$p((NewChatActivity) this.target).dismiss();
                return;
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            default:
                throw null;
        }
    }

    public DismissDialogClickListener(int id,Object target){
        this.id=id;
        this.target = target;
    }
}
