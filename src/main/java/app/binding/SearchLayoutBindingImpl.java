/*
 * Concrete binding for SearchLayoutBinding built from a 12-slot array. Slot 0 is a LinearLayout
 * whose tag is cleared, slot 1 is a FrameLayout kept as adFrame that hosts the view_loader include
 * in slot 4, and slot 2 is headingLinear, which hosts the list_ad include in slot 3. Slots 5 to 11
 * are views found by id. Dirty tracking uses one lock-guarded flag word plus the two child
 * bindings, with listAd visited first.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRToolbar;

public final class SearchLayoutBindingImpl extends SearchLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1L;

    public final FrameLayout adFrame;

    static {
        // Here the includes hang off slots 1 and 2 rather than 0 and 1, so slot 0 hosts no
        // include.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, new String[] { "view_loader" }, new int[] { 4 }, new int[] { R.layout.view_loader });
        INCLUDES.setIncludes(2, new String[] { "list_ad" }, new int[] { 3 }, new int[] { R.layout.list_ad });
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.gtbar, 5);
        VIEWS_BY_ID.put(R.id.search_linear, 6);
        VIEWS_BY_ID.put(R.id.search_bar, 7);
        VIEWS_BY_ID.put(R.id.search, 8);
        VIEWS_BY_ID.put(R.id.recyclerview, 9);
        VIEWS_BY_ID.put(R.id.no_data_text, 10);
        VIEWS_BY_ID.put(R.id.banner_ad, 11);
    }

    public SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 12 matches the IncludedLayouts size and covers the highest id slot, 11 (banner_ad).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_BY_ID));
    }

    // Receives the views found by mapBindings, indexed as in INCLUDES and VIEWS_BY_ID.
    private SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: search_bar's slot 7 becomes searchBar and search's slot 8 becomes
        // search; the slots run 11, 5, 4, 3, 2 and then 10 down to 6, following the parent's
        // argument order.
        super(bindingComponent, root, (FrameLayout) bindings[11], (RRRToolbar) bindings[5],
                (ProgressImageBinding) bindings[4], (FrameBinding) bindings[3], (LinearLayout) bindings[2],
                (TextView) bindings[10], (RecyclerView) bindings[9], (ImageView) bindings[8], (EditText) bindings[7],
                (LinearLayout) bindings[6]);
        setContainedBinding(viewLoader);
        ((LinearLayout) bindings[0]).setTag(null);
        // adFrame is kept because the abstract parent has no field for the view_loader host.
        this.adFrame = (FrameLayout) bindings[1];
        this.adFrame.setTag(null);
        setContainedBinding(listAd);
        this.headingLinear.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only tests for a nonzero value, so 0x4 just means a rebind is
            // pending.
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
            // listAd or viewLoader is asked.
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
            // Clearing under the lock before the child passes means an invalidateAll arriving
            // meanwhile leaves dirtyFlags nonzero for the next round.
            dirtyFlags = 0;
        }
        listAd.executePendingBindings();
        viewLoader.executePendingBindings();
    }
}
