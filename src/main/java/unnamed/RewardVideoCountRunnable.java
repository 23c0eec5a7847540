/*
 * Sends one of two NewChatViewModel UI actions on behalf of the getRewardVideoCount$4 callback: id
 * 0 sets SHOW_PURCHASE with the value 2 on the parameterised event, id 1 sets WATCH_VIDEO_AD on
 * the plain event.
 */
package unnamed;

import com.elbebex.bean.DataExtension;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.chat.viewmodel.NewChatViewModel$getRewardVideoCount$4;

public final class RewardVideoCountRunnable implements Runnable {
    // Selects which of the grouped lambda bodies runs.
    public final int id;
    /**
     * Cast to NewChatViewModel$getRewardVideoCount$4 in both cases; its this$0 is the view model.
     */
    public final Object owner;

    @Override
    public final void run() {
        switch (this.id) {
            // Uses getUiActionEventWithParam because the action carries a value, while case 1 uses
            // getUiActionEvent, which takes the bare enum.
            case 0:
                NewChatViewModel$getRewardVideoCount$4 purchaseCallback = (NewChatViewModel$getRewardVideoCount$4) this.owner;
                purchaseCallback.this$0.getUiActionEventWithParam().setValue(new DataExtension(NewChatViewModel.UIAction.SHOW_PURCHASE, 2, (Object) null, 4, null));
                return;
            case 1:
                NewChatViewModel$getRewardVideoCount$4 adCallback = (NewChatViewModel$getRewardVideoCount$4) this.owner;
                adCallback.this$0.getUiActionEvent().setValue(NewChatViewModel.UIAction.WATCH_VIDEO_AD);
                return;
            // Any other id raises a NullPointerException.
            default:
                throw null;
        }
    }

    public RewardVideoCountRunnable(int id ,Object owner) {
        this.id=id;
        this.owner = owner;
    }
}
