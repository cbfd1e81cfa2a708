/*
 * Binds a small layout of an icon image and a progress image to TwoImageBinding: firstImage comes
 * from slot 1 (R.id.icon) and secondImage from slot 2 (R.id.progressbar). The constructor maps
 * views into a three-slot array, clears the root's tag, registers itself on the root and calls
 * invalidateAll(). invalidateAll() sets the dirty bit, and executeBindings() later clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvatro.my.team.R;

public final class ProgressIconBinding extends TwoImageBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.icon, 1);
    VIEW_IDS.put(R.id.progressbar, 2);
  }
  /**
   * The constructor's call to invalidateAll() replaces this value with 0x1.
   */
  public long dirtyFlags = -1L;

  public ProgressIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }
  private ProgressIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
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
