/*
 * Binds the home screen layout, which includes a separate ad layout, to FantasyHomeBaseBinding.
 * Through INCLUDES, mapBindings fills a nineteen-slot array with the views it finds by id and puts
 * the included layout's FrameBinding at slot 2. This binding and the included one keep separate
 * dirty flags. Invalidation, execution and the pending check are each forwarded to the child, so
 * hasPendingBindings() reports true if either binding has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class FantasyHomeBinding extends FantasyHomeBaseBinding {
  public static final ViewDataBinding.IncludedLayouts
      INCLUDES = new ViewDataBinding.IncludedLayouts(19);
  public static final SparseIntArray VIEW_IDS;
  static {
    // The include sits inside the view at slot 1, and its binding goes to slot 2, which matches
    // the cast of bindings[2] below.
    INCLUDES.setIncludes(1, new String[] {"list_ad"}, new int[] {2}, new int[] {R.layout.list_ad});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.fantasy, 3);
    VIEW_IDS.put(R.id.create, 4);
    VIEW_IDS.put(R.id.score, 5);
    VIEW_IDS.put(R.id.ipl, 6);
    VIEW_IDS.put(R.id.team_frame, 7);
    VIEW_IDS.put(R.id.men, 8);
    VIEW_IDS.put(R.id.women, 9);
    VIEW_IDS.put(R.id.rank_fame, 10);
    VIEW_IDS.put(R.id.ranking, 11);
    VIEW_IDS.put(R.id.player, 12);
    VIEW_IDS.put(R.id.banner_btn, 13);
    VIEW_IDS.put(R.id.banner_image, 14);
    VIEW_IDS.put(R.id.banner_text, 15);
    VIEW_IDS.put(R.id.share_linear, 16);
    VIEW_IDS.put(R.id.share, 17);
    VIEW_IDS.put(R.id.rate, 18);
  }
  public long dirtyFlags = -1L;

  public FantasyHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
  }
  private FantasyHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order: topFrame gets slot 13 (R.id.banner_btn),
    // scoreText gets slot 3 (R.id.fantasy) and menText gets slot 9 (R.id.women).
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (FrameBinding) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tags on the include's parent at slot 1 and on the root at slot 0.
    this.linear.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // link the included layout's binding back to this one
    if (adBinding != null) {
        adBinding.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding in the same pass, after this binding's own flags are already
        // zero.
        adBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so only this binding's own flags are read under its
        // monitor.
        if (adBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 here; the included binding's flags are set by its own invalidateAll().
            dirtyFlags = 0x2L;
        }
        // The included binding is reset before this binding's own requestRebind() runs.
        adBinding.invalidateAll();
        requestRebind();
    }
}
