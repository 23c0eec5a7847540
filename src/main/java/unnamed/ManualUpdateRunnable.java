/*
 * Runnable that reports one changed conversation row through the data-set-changed event of the
 * ConversationListViewModel reached from the manual-change callback. The id picks whether the row
 * index is position + 1 or is offset past fixedAtTopItemListByUser. Each run sets a single
 * ITEM_CHANGE DataExtension with an item count of 1.
 */
package unnamed;

import android.util.Log;

import com.elbebex.bean.DataExtension;
import com.elbebex.module.chat.viewmodel.ConversationListViewModel;
import com.elbebex.module.chat.viewmodel.ConversationListViewModel$receivedManualConversationChangedEvent$$inlined$synchronized$lambda$1;

public final class ManualUpdateRunnable implements Runnable {
    // Selects which of the grouped lambda bodies runs.
    public final int id;
    /**
     * Index of the changed entry within its list; both cases add offsets to it.
     */
    public final int position;
    /**
     * Cast on each run to the manual-change callback, whose single this$0 hop reaches the view
     * model; another type fails with ClassCastException.
     */
    public final Object owner;

    @Override
    public final void run() {
        switch (this.id) {
            // Start is position + 1, so position 4 reports start 5; only this case logs the start.
            case 0:
                ((ConversationListViewModel$receivedManualConversationChangedEvent$$inlined$synchronized$lambda$1) this.owner).this$0.getDataSetChangedEvent().setValue(new DataExtension(ConversationListViewModel.UpdateMode.ITEM_CHANGE, Integer.valueOf(this.position + 1), Integer.valueOf(1)));
                Log.e("updateCon", "manual update when clear history in fixedAtTopItem start = " + (this.position + 1) + ", itemCount = 1");
                return;
            // Start is list size + 1 + position, read at run time: 0 pinned entries and position 2
            // give 0 + 1 + 2 = 3.
            case 1:
                ((ConversationListViewModel$receivedManualConversationChangedEvent$$inlined$synchronized$lambda$1) this.owner).this$0.getDataSetChangedEvent().setValue(new DataExtension(ConversationListViewModel.UpdateMode.ITEM_CHANGE, Integer.valueOf((((ConversationListViewModel$receivedManualConversationChangedEvent$$inlined$synchronized$lambda$1) this.owner).this$0.fixedAtTopItemListByUser.size() + 1) + this.position), Integer.valueOf(1)));
                return;
            // Other ids raise a NullPointerException.
            default:
                throw null;
        }
    }

    public ManualUpdateRunnable(int id,int id2,Object o) {
        this.id =id;
        this.position=id2;
        this.owner=o;
    }

}
