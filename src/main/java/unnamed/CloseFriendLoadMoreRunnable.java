/*
 * Posts one UI action to the close-friend view model reached through the getCloseFriends$2 source:
 * id 0 turns load-more off, id 1 turns it on.
 */
package unnamed;

import com.elbebex.bean.DataExtension;
import com.elbebex.viewmodel.MyCloseFriendViewModel;
import com.elbebex.viewmodel.MyCloseFriendViewModel$getCloseFriends$2;

public final class CloseFriendLoadMoreRunnable implements Runnable {
    // Selects which of the grouped lambda bodies runs.
    public final int id;
    /**
     * Cast to MyCloseFriendViewModel$getCloseFriends$2 in both cases, so another type fails with
     * ClassCastException when run executes.
     */
    public final Object source;

    @Override
    public final void run() {
        switch (this.id) {
            // Both cases send a DataExtension with the action and nulls for its other two slots;
            // only the action differs.
            case 0:
                ((MyCloseFriendViewModel$getCloseFriends$2) this.source).this$0.getUiAction().postValue(new DataExtension(MyCloseFriendViewModel.UIAction.DISABLE_LOAD_MORE, (Object) null, (Object) null, 6, null));
                return;
            case 1:
                ((MyCloseFriendViewModel$getCloseFriends$2) this.source).this$0.getUiAction().postValue(new DataExtension(MyCloseFriendViewModel.UIAction.ENABLE_LOAD_MORE, (Object) null, (Object) null, 6, null));
                return;
            // Ids other than 0 and 1 end in a NullPointerException.
            default:
                throw null;
        }
    }

    public CloseFriendLoadMoreRunnable(int id,Object source){
        this.id = id;
        this.source = source;
    }
}
