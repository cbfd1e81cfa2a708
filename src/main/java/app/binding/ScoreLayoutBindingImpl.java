/*
 * Concrete binding for ScoreLayoutBinding built from an 8-slot array. Slots 0 and 1 are the
 * containers that host the two includes, slots 2 and 3 are the list_ad and view_loader child
 * bindings, and slots 4 to 7 are found by id. Only the slot-0 FrameLayout gets a field of its own
 * here. The dirty-tracking methods use one lock-guarded flag word and visit listAd before
 * viewLoader.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class ScoreLayoutBindingImpl extends ScoreLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1L;

    public final FrameLayout rootLayout;

    static {
        // view_loader is included under slot 0 into slot 3, and list_ad under slot 1 into slot 2,
        // which is the reverse of FragmentTabsBinding's slot order; the casts below rely on these
        // indices.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] { "view_loader" }, new int[] { 3 }, new int[] { R.layout.view_loader });
        INCLUDES.setIncludes(1, new String[] { "list_ad" }, new int[] { 2 }, new int[] { R.layout.list_ad });
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.status, 4);
        VIEWS_BY_ID.put(R.id.score_scroll, 5);
        VIEWS_BY_ID.put(R.id.scoreview, 6);
        VIEWS_BY_ID.put(R.id.no_data_text, 7);
    }

    public ScoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 must equal the IncludedLayouts size above and still cover the highest id slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_BY_ID));
    }

    // Receives the views found by mapBindings, indexed as in INCLUDES and VIEWS_BY_ID.
    private ScoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // statusText gets slot 4 (status) and noDataText gets slot 7 (no_data_text); keep these
        // indices in step with VIEWS_BY_ID when editing.
        super(bindingComponent, root, (ProgressImageBinding) bindings[3], (FrameBinding) bindings[2],
                (LinearLayout) bindings[1], (TextView) bindings[4], (NestedScrollView) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[7]);
        setContainedBinding(viewLoader);
        // rootLayout is the host of the view_loader include; it keeps a reference here because the
        // abstract parent has no field for it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(listAd);
        this.scoreLinear.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is checked, so 0x4 just marks a rebind as pending before
            // both children are invalidated.
            dirtyFlags = 0x4L;
        }
        listAd.invalidateAll();
        viewLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction dirtyFlags is 0x4, so this returns true before
            // either child is asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listAd.hasPendingBindings()) {
            return true;
        }
        if (viewLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first under the lock means an invalidateAll that lands during the child
            // passes leaves dirtyFlags nonzero for the next round.
            dirtyFlags = 0;
        }
        listAd.executePendingBindings();
        viewLoader.executePendingBindings();
    }
}
