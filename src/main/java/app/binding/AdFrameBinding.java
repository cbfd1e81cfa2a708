/*
 * Binds the ad frame layout, whose root is a LinearLayout, to a FrameBinding that has one
 * FrameLayout field. The constructor maps views into a three-slot array, passes slot 1
 * (R.id.ad_frame) to the base, registers itself on the root and calls invalidateAll().
 * invalidateAll() sets the dirty bit and requests a rebind, and executeBindings() sets no view
 * properties, so it only clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvatro.my.team.R;

public final class AdFrameBinding extends FrameBinding {
  /**
   * Each key is a view id and each value is that view's slot in the array mapBindings returns;
   * slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ad_frame, 1);
    VIEW_IDS.put(R.id.ad, 2);
  }
  public long dirtyFlags = -1L;

  public AdFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }
  private AdFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until executeBindings() has cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
