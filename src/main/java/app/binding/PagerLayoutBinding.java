/*
 * Binds a paged screen to PagerBaseBinding: a toolbar, a pager with previous and next images
 * beside it, a RecyclerView, a banner frame and an included loader layout. Through INCLUDES,
 * mapBindings fills a twelve-slot array and puts the included layout's binding at slot 1.
 * Invalidation, execution and the pending check are forwarded to that included binding, so its
 * state follows this one, while each binding keeps its own dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class PagerLayoutBinding extends PagerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts
      INCLUDES = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray VIEW_IDS;
  static {
    // The include sits directly under the root at slot 0, and its binding goes to slot 1, which is
    // the ProgressImageBinding cast below.
    INCLUDES.setIncludes(0, new String[] {"view_loader"}, new int[] {1}, new int[] {R.layout.view_loader});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.gtbar, 2);
    VIEW_IDS.put(R.id.tab_linear, 3);
    VIEW_IDS.put(R.id.pager_frame, 4);
    VIEW_IDS.put(R.id.previous, 5);
    VIEW_IDS.put(R.id.pager, 6);
    VIEW_IDS.put(R.id.next, 7);
    VIEW_IDS.put(R.id.current, 8);
    VIEW_IDS.put(R.id.info, 9);
    VIEW_IDS.put(R.id.recyclerview, 10);
    VIEW_IDS.put(R.id.banner_ad, 11);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public PagerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }
  private PagerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order; for example, the RRRPager from slot 6
    // (R.id.pager) is the seventh argument and the RecyclerView from slot 10 is the tenth.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (com.lorvatro.my.team.view.RRRToolbar) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (ProgressImageBinding) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (com.lorvatro.my.team.view.RRRPager) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        );
    // link the included layout's binding back to this one
    if (loader != null) {
        loader.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding under R.id.dataBinding on the root so that it can be found from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // The included loader binds in the same pass, right after this binding's flags are
        // cleared.
        loader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader also counts as pending work for this binding.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 for this binding; the included loader keeps its own flags and is reset
            // by its own invalidateAll().
            dirtyFlags = 0x2L;
        }
        loader.invalidateAll();

        requestRebind();
    }
}
