/*
 * Stand-in for the Android data binding runtime (not served in a version that fits): DataBindingUtil,
 * which inflates a data binding layout (or sets it as an activity's content) and returns the
 * generated binding for it, found through the app-level android.databinding.DataBinderMapperImpl.
 * Written from its callers in this tree (activities, dialogs and adapters).
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates layoutId (into parent if attachToParent) and binds it. Returns null if layoutId is
     * no data binding layout.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        if (parent != null && attachToParent) {
            int childrenBefore = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            return bindAddedChildren(parent, childrenBefore, layoutId);
        }
        View root = inflater.inflate(layoutId, parent, false);
        return bind(root, layoutId);
    }

    /** Sets layoutId as the activity's content and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAddedChildren(content, 0, layoutId);
    }

    /** Binds the views a layout added to parent from index start on (several for a merge layout). */
    private static <T extends ViewDataBinding> T bindAddedChildren(ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) MAPPER.getDataBinder(null, roots, layoutId);
        return binding;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) MAPPER.getDataBinder(null, root, layoutId);
    }
}
