/*
 * Stand-in for the Android data binding runtime (not served in a version that fits): DataBinderMapper,
 * the lookup from a layout resource id to the generated binding class that binds it. Each module's
 * generated DataBinderMapperImpl in this tree implements it; DataBindingUtil asks the app-level mapper.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Binding for a layout with one root view, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Binding for a layout whose roots are several views (a merge layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Layout resource id for a root tag such as "layout/item_gift_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** Name of a BR property id, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
