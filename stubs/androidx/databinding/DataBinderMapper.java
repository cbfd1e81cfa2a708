package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.databinding.DataBinderMapper: turns an inflated layout into its binding
 * class. A module's mapper answers for its own layouts and names the mappers it depends on.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a layout with several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The mappers whose layouts this one relies on. */
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
