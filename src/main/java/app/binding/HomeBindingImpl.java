/*
 * Builds the home screen binding from an inflated view. A static table tells
 * ViewDataBinding.mapBindings which view IDs and which included layout go into each of eight
 * slots, and the private constructor casts those slots into the base class fields. The included
 * loader binding is tied to this one, so invalidateAll, executeBindings and hasPendingBindings
 * first handle this binding's own dirtyFlags and then forward to the loader binding. The
 * constructor ends with invalidateAll, so a new binding starts with a rebind requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRPager;
import com.lorvatro.my.team.view.RRRToolbar;

public final class HomeBindingImpl extends HomeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewIds;

    static {
        // Eight slots: 0 is the tagged root LinearLayout, 1 is the FrameLayout that holds the
        // include, 2 is the included loader binding, and 3 to 7 are the views listed in sViewIds.
        includes = new ViewDataBinding.IncludedLayouts(8);
        String[] layouts = new String[1];
        layouts[0] = "view_loader";
        int[] indexes = new int[1];
        indexes[0] = 2;
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.view_loader;
        // Registers the include under the view at slot 1: the layout named view_loader inside it
        // is bound with R.layout.view_loader and stored at slot 2.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.gtbar, 3);
        sViewIds.put(R.id.tab_linear, 4);
        sViewIds.put(R.id.swipe_refresh, 5);
        sViewIds.put(R.id.pager, 6);
        sViewIds.put(R.id.banner_ad, 7);
    }

    // views
    public final FrameLayout contentFrame;
    /**
     * Holds -1 until the constructor's invalidateAll stores 0x2; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (banner_ad) is passed as frameLayout; the FrameLayout at slot 1 is kept
        // separately as contentFrame.
        super(bindingComponent, root, (FrameLayout) bindings[7], (RRRToolbar) bindings[3], (ProgressImageBinding) bindings[2], (RRRPager) bindings[6], (SwipeRefreshLayout) bindings[5], (LinearLayout) bindings[4]);
        // the included loader layout points back to this binding as its container
        if (loaderBinding != null) {
            loaderBinding.mContainingBinding = this;
        }
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        linearLayout0.setTag(null);
        FrameLayout frameLayout0 = (FrameLayout) bindings[1];
        this.contentFrame = frameLayout0;
        frameLayout0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        loaderBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
       if (loaderBinding.hasPendingBindings()) {
        return true;
       }
        return false;
    }

}
