/*
 * Binds a list screen layout to DateRecyclerBaseBinding's six view fields: two header
 * LinearLayouts, three TextViews and a RecyclerView. mapBindings places the views it finds by id
 * into a seven-slot array, and the constructor passes them on in the base class's parameter order.
 * Dirty state is a single flag word guarded by this object's monitor: invalidateAll() sets it and
 * requests a rebind, and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvatro.my.team.R;

public final class AllMatchesBinding extends DateRecyclerBaseBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.main_linear, 1);
    VIEW_IDS.put(R.id.title_linear, 2);
    VIEW_IDS.put(R.id.title, 3);
    VIEW_IDS.put(R.id.all, 4);
    VIEW_IDS.put(R.id.date, 5);
    VIEW_IDS.put(R.id.recyclerview, 6);
  }
  public long dirtyFlags = -1L;

  public AllMatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }
  private AllMatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order, not the slot order: text1 gets slot 4 (R.id.all) and
    // text3 gets slot 3 (R.id.title).
    super(bindingComponent, root
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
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
