/*
 * Stand-in for the Android data binding runtime (not served in a version that fits): ViewDataBinding,
 * the base of the generated *Binding / *BindingImpl classes in this tree. It finds the layout's views
 * (mapBindings), keeps the binding with its root view, watches the Observable values a binding reads
 * (updateRegistration) and re-runs the subclass's executeBindings on the main thread when they change.
 * Written from its callers: the generated binding classes and the app code that holds bindings.
 */
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    /**
     * Key of the keyed view tag that ties a root view to its binding. View.setTag(int, Object) takes
     * any key above the framework's package (0x01); 0x02 is a package id aapt never gives to an app
     * or library, so the key can't meet a resource id of the app.
     */
    private static final int BINDING_TAG_KEY = 0x02DB0001;

    private static final String ROOT_TAG_PREFIX = "layout/";
    private static final String BOUND_VIEW_TAG_PREFIX = "binding_";

    private final View mRoot;
    /** One slot per local field id the generated class registers through updateRegistration. */
    private final FieldListener[] mFieldListeners;

    private Handler mMainHandler;
    private boolean mRebindScheduled;
    private boolean mExecutingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindScheduled = false;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent is accepted as the generated classes pass it; it carries no adapter
     * instances in this tree (see DataBindingComponent), so nothing is kept of it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFieldListeners = new FieldListener[localFieldCount];
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Re-evaluates the binding expressions whose inputs changed; the generated class writes this. */
    protected abstract void executeBindings();

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** True while some expression is dirty. */
    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with the given BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when the Observable registered under localFieldId reports property fieldId changed;
     * the generated class marks its dirty bits and answers whether a rebind is needed.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Runs the pending bindings now, on the calling thread (the UI thread). A call made while the
     * bindings are running schedules another pass instead of nesting.
     */
    public void executePendingBindings() {
        if (mExecutingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecutingBindings = true;
        try {
            executeBindings();
        } finally {
            mExecutingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main looper; several requests make one pass. */
    protected void requestRebind() {
        synchronized (this) {
            if (mRebindScheduled) {
                return;
            }
            mRebindScheduled = true;
            if (mMainHandler == null) {
                mMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mMainHandler.post(mRebindRunnable);
    }

    /**
     * Ties this binding to its root view: the view keeps the binding alive as long as it lives
     * (the Observables only hold the binding weakly).
     */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /**
     * Watches observable (null: nothing) under localFieldId, dropping what was watched there before.
     * Returns true if the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener current = mFieldListeners[localFieldId];
        if (current != null) {
            if (current.mTarget == observable) {
                return false;
            }
            current.unregister();
            mFieldListeners[localFieldId] = null;
        }
        if (observable == null) {
            return false;
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        mFieldListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Finds the views of a layout rooted at root and returns them in an array of numBindings slots:
     * a view tagged "layout/<name>_<n>" (the root) or "binding_<n>" goes to slot n, an untagged view
     * whose id is a key of viewsWithIds goes to the slot given there. includes stands for included
     * layouts, which no layout of this tree has; it must be null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        if (includes != null) {
            throw new UnsupportedOperationException("included layouts are not supported");
        }
        Object[] bindings = new Object[numBindings];
        mapView(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapView(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(ROOT_TAG_PREFIX)) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BOUND_VIEW_TAG_PREFIX)) {
                index = parseIndex(text, BOUND_VIEW_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Value of a boxed Integer read by an expression, 0 for null. */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** Value of a boxed Boolean read by an expression, false for null. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * Listener put on one watched Observable. It holds the binding weakly, so a binding that is gone
     * stops listening on the next change.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Observable mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<ViewDataBinding>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        void unregister() {
            mTarget.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }
}
