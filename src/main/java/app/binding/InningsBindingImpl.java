/*
 * Builds the innings screen binding. A static table maps twenty-seven view IDs to slots 3 to 29
 * and registers the list_ad include; ViewDataBinding.mapBindings then fills a thirty-slot array
 * from the inflated tree, and the private constructor casts the slots into InningsBinding's
 * fields. The included list_ad binding is linked back to this one. It receives every
 * invalidateAll, executeBindings and hasPendingBindings call after this binding's own dirtyFlags
 * are handled under a lock.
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
import com.lorvatro.my.team.view.RRRImageView;

public final class InningsBindingImpl extends InningsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewIds;

    static {
        // Thirty slots: 0 is the root FrameLayout, 1 is the LinearLayout that contains the
        // include, 2 is the included binding, and 3 to 29 are the IDs below.
        includes = new ViewDataBinding.IncludedLayouts(30);
        String[] layouts = new String[1];
        layouts[0] = "list_ad";
        int[] indexes = new int[1];
        indexes[0] = 2;
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.list_ad;
        // For the view at slot 1, the include named list_ad is bound with layout R.layout.list_ad
        // and stored at slot 2.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.main_linear, 3);
        sViewIds.put(R.id.live_linear, 4);
        sViewIds.put(R.id.team_linear, 5);
        sViewIds.put(R.id.t1_icon, 6);
        sViewIds.put(R.id.t1_linear, 7);
        sViewIds.put(R.id.t1_text, 8);
        sViewIds.put(R.id.t1_score, 9);
        sViewIds.put(R.id.vs_liti, 10);
        sViewIds.put(R.id.t2_linear, 11);
        sViewIds.put(R.id.t2_text, 12);
        sViewIds.put(R.id.t2_score, 13);
        sViewIds.put(R.id.t2_icon, 14);
        sViewIds.put(R.id.runrate_linear, 15);
        sViewIds.put(R.id.crr, 16);
        sViewIds.put(R.id.rrr, 17);
        sViewIds.put(R.id.status, 18);
        sViewIds.put(R.id.mom_linear, 19);
        sViewIds.put(R.id.mom_text, 20);
        sViewIds.put(R.id.mom_image, 21);
        sViewIds.put(R.id.mom_name, 22);
        sViewIds.put(R.id.addview, 23);
        sViewIds.put(R.id.over_linear, 24);
        sViewIds.put(R.id.over_text, 25);
        sViewIds.put(R.id.over_ball, 26);
        sViewIds.put(R.id.liti, 27);
        sViewIds.put(R.id.recyclerview, 28);
        sViewIds.put(R.id.no_data_text, 29);
    }

    // views
    public final FrameLayout frameLayout;
    /**
     * Holds -1 until invalidateAll in the constructor stores 0x2; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public InningsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, sViewIds));
    }

    private InningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow InningsBinding's constructor order, not slot order: for example,
        // addLayout takes slot 23, crrText takes slot 16, and the included binding at slot 2 is
        // passed as listAdBinding.
        super(bindingComponent, root, (LinearLayout) bindings[23], (TextView) bindings[16], (ImageView) bindings[27], (LinearLayout) bindings[4], (RRRImageView) bindings[21], (LinearLayout) bindings[19], (TextView) bindings[22], (TextView) bindings[20], (FrameBinding) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[29], (LinearLayout) bindings[26], (LinearLayout) bindings[24], (TextView) bindings[25], (RecyclerView) bindings[28], (TextView) bindings[17], (TextView) bindings[18], (ImageView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (ImageView) bindings[14], (LinearLayout) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (LinearLayout) bindings[5], (ImageView) bindings[10]);
        FrameLayout frameLayout0 = (FrameLayout) bindings[0];
        // The root is kept in this class's own frameLayout field, since none of InningsBinding's
        // fields takes slot 0.
        this.frameLayout = frameLayout0;
        frameLayout0.setTag(null);
        // the included ad layout points back to this binding as its container
        if (listAdBinding != null) {
            listAdBinding.mContainingBinding = this;
        }
        LinearLayout linearLayout0 = (LinearLayout) bindings[1];
        linearLayout0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Own flags are cleared under the lock first; the child then runs its pending bindings
        // outside the lock.
        listAdBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its views are rebound on the same pass as this
        // binding's.
        listAdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
       // A pending change in the child alone is enough to report this binding as pending.
       if (listAdBinding.hasPendingBindings()) {
        return true;
       }
        return false;
    }

}
