/*
 * Binds a match row layout with three images and two texts to MatchResultBaseBinding. mapBindings
 * places the views into an eight-slot array keyed by VIEW_IDS. The constructor forwards slots 2
 * through 7 in the base's parameter order, registers the binding on the root view and marks it
 * dirty. The layout has no variables, so executeBindings() just clears the flag that
 * invalidateAll() set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvatro.my.team.R;

public final class MatchItemBinding extends MatchResultBaseBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.main_linear, 1);
    VIEW_IDS.put(R.id.linear1, 2);
    VIEW_IDS.put(R.id.liti1, 3);
    VIEW_IDS.put(R.id.teamvs, 4);
    VIEW_IDS.put(R.id.result, 5);
    VIEW_IDS.put(R.id.liti2, 6);
    VIEW_IDS.put(R.id.liti, 7);
  }
  public long dirtyFlags = -1L;

  public MatchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  private MatchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order example: linear gets slot 2 (R.id.linear1), image1 gets slot 7 (R.id.liti), image2
    // gets slot 3 (R.id.liti1) and text1 gets slot 5 (R.id.result).
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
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
