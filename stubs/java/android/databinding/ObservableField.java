/*
 * Stand-in for the Android data binding runtime (not served in a version that fits): ObservableField,
 * a holder of one object value that notifies its callbacks when a different value is set.
 * Written from its callers in this tree (view models and the generated binding classes).
 */
package android.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /**
     * Stores the value; callbacks hear of it only when it is not equal to the one held, so a
     * two-way binding echoing the text it just showed sets off no second round.
     */
    public void set(T value) {
        if (value == null ? mValue != null : !value.equals(mValue)) {
            mValue = value;
            notifyPropertyChanged(ALL_PROPERTIES);
        }
    }
}
