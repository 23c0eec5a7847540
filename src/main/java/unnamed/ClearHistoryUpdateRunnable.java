/*
 * Runnable that reports one changed conversation row through the data-set-changed event of the
 * ConversationListViewModel reached from its owner. The id picks how the row index is computed:
 * from position alone, or offset past fixedAtTopItemListByUser. Each run builds a single
 * ITEM_CHANGE DataExtension with an item count of 1.
 */
package unnamed;

import android.util.Log;

import com.elbebex.bean.DataExtension;
import com.elbebex.module.chat.viewmodel.ConversationListViewModel;
import com.elbebex.module.chat.viewmodel.ConversationListViewModel$observeClearChatHistoryEvent$1$$special$$inlined$synchronized$lambda$1;

public final class ClearHistoryUpdateRunnable implements Runnable {
    // Selects which of the grouped lambda bodies runs.
    public final int id;
    /**
     * Index of the changed entry within its list; neither case uses it directly, both add offsets.
     */
    public final int position;
    /**
     * Cast on every run to the clear-history callback class, whose this$0.this$0 chain reaches the
     * view model; any other type fails there with ClassCastException.
     */
    public final Object owner;

    @Override
    public final void run() {
        switch (this.id) {
            // Start is position + 1, so position 0 reports start 1; only this case also writes the
            // start to the error log.
            case 0:
                ((ConversationListViewModel$observeClearChatHistoryEvent$1$$special$$inlined$synchronized$lambda$1) this.owner).this$0.this$0.getDataSetChangedEvent().setValue(new DataExtension(ConversationListViewModel.UpdateMode.ITEM_CHANGE, Integer.valueOf(this.position + 1), Integer.valueOf(1)));
                Log.e("updateCon", "update when clear history in fixedAtTopItem start = " + (this.position + 1) + ", itemCount = 1");
                return;
            // Start skips fixedAtTopItemListByUser plus one row: with 2 entries there and position
            // 3, start is 2 + 1 + 3 = 6. The list size is read when run executes, not when the
            // runnable is built.
            case 1:
                ((ConversationListViewModel$observeClearChatHistoryEvent$1$$special$$inlined$synchronized$lambda$1) this.owner).this$0.this$0.getDataSetChangedEvent().setValue(new DataExtension(ConversationListViewModel.UpdateMode.ITEM_CHANGE, Integer.valueOf((((ConversationListViewModel$observeClearChatHistoryEvent$1$$special$$inlined$synchronized$lambda$1) this.owner).this$0.this$0.fixedAtTopItemListByUser.size() + 1) + this.position), Integer.valueOf(1)));
                return;
            // Any other id raises a NullPointerException, since throwing null does so.
            default:
                throw null;
        }
    }

    public ClearHistoryUpdateRunnable(int id,int id2,Object o) {
        this.id = id;
        this.position=id2;
        this.owner=o;
    }
}
