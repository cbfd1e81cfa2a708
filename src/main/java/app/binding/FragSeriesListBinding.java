package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;

/**
 * Binding for the list pages of the series and team screens (frag_series_list): the list, the empty
 * state that replaces it (tagged binding_1: the message and the included ad row), the included
 * loader and a round button.
 */
public final class FragSeriesListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are seven slots: 0 is the root frame, 1 the empty state, 2 and 3 the included
        // bindings, and 4 to 6 the views by id. The same count is passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The loader is included under the root (binding in slot 3), the ad row under the empty
        // state tagged binding_1 (binding in slot 2).
        INCLUDES.setIncludes(0, new String[] {"view_loader"}, new int[] {3}, new int[] {R.layout.view_loader});
        INCLUDES.setIncludes(1, new String[] {"list_ad"}, new int[] {2}, new int[] {R.layout.list_ad});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerview, 4);
        VIEW_IDS.put(R.id.no_data_text, 5);
        VIEW_IDS.put(R.id.fab, 6);
    }

    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final TextView fab;
    /**
     * Bindings of the included view_loader and list_ad layouts.
     */
    public final ProgressImageBinding progressLayout;
    public final FrameBinding emptyInclude;
    /**
     * -1 sets every bit, so the binding starts dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FragSeriesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private FragSeriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(2, root, bindingComponent);
        this.emptyInclude = (FrameBinding) bindings[2];
        this.progressLayout = (ProgressImageBinding) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyText = (TextView) bindings[5];
        this.fab = (TextView) bindings[6];
        setContainedBinding(emptyInclude);
        setContainedBinding(progressLayout);
        ((FrameLayout) bindings[0]).setTag(null);
        emptyLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so executing it only clears the flags and
        // flushes the two includes.
        emptyInclude.executePendingBindings();
        progressLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        return emptyInclude.hasPendingBindings() || progressLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The includes are invalidated as well, so one rebind refreshes all three bindings.
            dirtyFlags = 0x4L;
        }
        emptyInclude.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }
}
