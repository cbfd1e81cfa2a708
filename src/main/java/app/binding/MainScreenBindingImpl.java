/*
 * Builds the main screen binding, whose layout includes two child layouts, a loader and an ad
 * frame. mapBindings fills an eleven-slot array from both the include table and the ID map. The
 * constructor hands the slots to the base class, links each included binding back to this parent
 * and clears the lookup tags. invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding's own flag and then on the two child bindings, so whenever this binding executes,
 * its children run their pending bindings too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRToolbar;

public final class MainScreenBindingImpl extends ToolbarRecyclerBaseBinding {



    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsMap;
    static {
        // Slot 1 contains the view_loader include, which becomes binding slot 3, and slot 2
        // contains list_ad, which becomes slot 4. The constructor casts slots 3 and 4 to the
        // included binding types.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[] {"view_loader"}, new int[] {3}, new int[] {R.layout.view_loader});
        includedLayouts.setIncludes(2, new String[] {"list_ad"}, new int[] {4}, new int[] {R.layout.list_ad});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.gtbar, 5);
        viewIdsMap.put(R.id.info, 6);
        viewIdsMap.put(R.id.tab_linear, 7);
        viewIdsMap.put(R.id.recyclerview, 8);
        viewIdsMap.put(R.id.no_data_text, 9);
        viewIdsMap.put(R.id.banner_ad, 10);
    }

    public long dirtyFlags = -1L;
    /**
     * The FrameLayout at slot 1, the view that wraps the view_loader include.
     */
    public final FrameLayout contentFrame;


    public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsMap));
    }

    private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[10], (RRRToolbar) bindings[5], (ImageView) bindings[6], (ProgressImageBinding) bindings[3], (FrameBinding) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[9], (RecyclerView) bindings[8], (LinearLayout) bindings[7]);
        // Linking the included binding to this one routes its rebind requests through this parent.
        if (loader != null) loader.mContainingBinding = this;
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        if (adBinding != null) adBinding.mContainingBinding = this;
        linear.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        loader.invalidateAll();
        adBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        if (adBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        loader.executePendingBindings();
        adBinding.executePendingBindings();
    }


}// End of class.
