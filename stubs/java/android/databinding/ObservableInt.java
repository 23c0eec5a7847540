/*
 * Stand-in for the Android data binding runtime (not served in a version that fits): ObservableInt,
 * a holder of one int value that notifies its callbacks when the value changes.
 * Written from its callers in this tree (view models and the generated binding classes).
 */
package android.databinding;

public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    /**
     * Stores the value; callbacks hear of it only when it differs from the one held.
     */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(ALL_PROPERTIES);
        }
    }
}
