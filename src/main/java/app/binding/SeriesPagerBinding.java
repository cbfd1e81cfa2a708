/*
 * Maps the inflated activity_series_pager views into typed fields and keeps the included loader's
 * binding in step with this one. The public constructor has mapBindings fill a seven-slot array (0
 * the root, 1 the frame, 2 the loader binding, 3 to 6 the views in VIEW_IDS), and the private
 * constructor casts each slot. invalidateAll, executeBindings and hasPendingBindings each handle
 * this binding's own dirty flags first, then pass the call on to the loader.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRPager;
import com.lorvatro.my.team.view.RRRToolbar;

/**
 * Binding for the tabbed series screens (activity_series_pager): toolbar, tab strip, pager with the
 * included loader over it (both inside the frame tagged binding_1) and the banner frame.
 */
public final class SeriesPagerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The view_loader include sits in the frame at slot 1; its binding takes slot 2.
        INCLUDES.setIncludes(1, new String[] {"view_loader"}, new int[] {2}, new int[] {R.layout.view_loader});
        VIEW_IDS = new SparseIntArray();
        // These ids fill slots 3 to 6, which the private constructor casts to the toolbar, tab
        // strip, pager and banner frame.
        VIEW_IDS.put(R.id.gtbar, 3);
        VIEW_IDS.put(R.id.tab_linear, 4);
        VIEW_IDS.put(R.id.pager, 5);
        VIEW_IDS.put(R.id.banner_ad, 6);
    }

    public final RRRToolbar toolbar;
    public final LinearLayout tabStrip;
    public final RRRPager pager;
    public final FrameLayout bannerFrame;
    /**
     * Binding of the included view_loader layout.
     */
    public final ProgressImageBinding loader;
    /**
     * Starting at -1 marks every flag dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public SeriesPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private SeriesPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        this.toolbar = (RRRToolbar) bindings[3];
        this.tabStrip = (LinearLayout) bindings[4];
        this.pager = (RRRPager) bindings[5];
        this.bannerFrame = (FrameLayout) bindings[6];
        this.loader = (ProgressImageBinding) bindings[2];
        // Registering the loader as contained ties its rebinds to this binding.
        setContainedBinding(loader);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // Tagging the root lets a binding lookup on that view return this object.
        root.setTag(R.id.dataBinding, this);
        // This call comes last because it calls loader.invalidateAll, so loader must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The loader's pending bindings run after this binding's flags are cleared.
        loader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, it still reports pending work if the loader has any.
        return loader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        loader.invalidateAll();
        requestRebind();
    }
}
