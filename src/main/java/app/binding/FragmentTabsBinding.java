/*
 * Binds a tabbed list layout to the view fields of ListScreenBinding. mapBindings fills an 11-slot
 * array using INCLUDES and VIEWS_BY_ID, and the private constructor casts each slot to its field
 * and registers the two included layouts as child bindings. Dirty state is one lock-guarded flag
 * word. invalidateAll and executeBindings act on it and then on both children, while
 * hasPendingBindings stops at the first pending one.
 */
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
import com.lorvatro.my.team.view.RRRToolbar;

public final class FragmentTabsBinding extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1L;

    static {
        // The size 11 matches the array size given to mapBindings; view_loader is included under
        // the view in slot 0 into slot 2, and list_ad under slot 1 into slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[] { "view_loader" }, new int[] { 2 }, new int[] { R.layout.view_loader });
        INCLUDES.setIncludes(1, new String[] { "list_ad" }, new int[] { 3 }, new int[] { R.layout.list_ad });
        // Views reached by id fill slots 4 to 10, so slots 0 to 3 are left to the two include
        // hosts and the two included bindings.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.gtbar, 4);
        VIEWS_BY_ID.put(R.id.tab_linear, 5);
        VIEWS_BY_ID.put(R.id.tab_linear2, 6);
        VIEWS_BY_ID.put(R.id.heading_linear, 7);
        VIEWS_BY_ID.put(R.id.recyclerview, 8);
        VIEWS_BY_ID.put(R.id.no_data_text, 9);
        VIEWS_BY_ID.put(R.id.banner_ad, 10);
    }

    public FragmentTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_BY_ID));
    }

    // Receives the views found by mapBindings, indexed as in INCLUDES and VIEWS_BY_ID.
    private FragmentTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[10], (RRRToolbar) bindings[4], (LinearLayout) bindings[7],
                (ProgressImageBinding) bindings[2], (FrameBinding) bindings[3], (LinearLayout) bindings[1],
                (TextView) bindings[9], (RecyclerView) bindings[8], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6]);
        // Registering each child here lets this binding's invalidateAll, hasPendingBindings and
        // executeBindings drive the child's state as well.
        setContainedBinding(viewLoader);
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(listAd);
        tabLinear.setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No code here tests single bits; hasPendingBindings only checks zero versus nonzero,
            // so 0x4 just marks a rebind as pending.
            dirtyFlags = 0x4L;
        }
        viewLoader.invalidateAll();
        listAd.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Example: right after construction dirtyFlags is 0x4, so this returns true without asking
        // the children; after executeBindings it is 0, and the answer depends on viewLoader and
        // listAd alone.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoader.hasPendingBindings()) {
            return true;
        }
        if (listAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the children run means an invalidateAll that arrives
            // during the child passes leaves the flag set for the next pass.
            dirtyFlags = 0;
        }
        viewLoader.executePendingBindings();
        listAd.executePendingBindings();
    }
}
