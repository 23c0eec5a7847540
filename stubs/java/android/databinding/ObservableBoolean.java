/*
 * Stand-in for the Android data binding runtime (not served in a version that fits): ObservableBoolean,
 * a holder of one boolean value that notifies its callbacks when the value changes.
 * Written from its callers in this tree (view models and the generated binding classes).
 */
package android.databinding;

public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /**
     * Stores the value; callbacks hear of it only when it differs from the one held.
     */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(ALL_PROPERTIES);
        }
    }
}
