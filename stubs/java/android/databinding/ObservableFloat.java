/*
 * Stand-in for the Android data binding runtime (not served in a version that fits): ObservableFloat,
 * a holder of one float value that notifies its callbacks when the value changes.
 * Written from its callers in this tree (view models and the generated binding classes).
 */
package android.databinding;

public class ObservableFloat extends BaseObservable {

    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    /**
     * Stores the value; callbacks hear of it only when it differs from the one held.
     */
    public void set(float value) {
        if (Float.compare(value, mValue) != 0) {
            mValue = value;
            notifyPropertyChanged(ALL_PROPERTIES);
        }
    }
}
