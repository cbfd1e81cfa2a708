/*
 * Binds one standings row layout to StandingsRowBaseBinding's eleven view fields. mapBindings
 * places the views by id into a twelve-slot array whose slot 0 is the root LinearLayout. The
 * constructor passes slots 1 to 11 in the base's parameter order, registers itself on the root and
 * calls invalidateAll(). executeBindings() sets no view properties; it only sets the flag word to
 * zero, which hasPendingBindings() reads under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvatro.my.team.R;

public final class StandingsRowBinding extends StandingsRowBaseBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    // Slots run from 1 to 11, and the constructor's casts must match these numbers; for example,
    // R.id.nrr at slot 10 feeds nrrText.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.main_linear, 1);
    VIEW_IDS.put(R.id.top_linear, 2);
    VIEW_IDS.put(R.id.index, 3);
    VIEW_IDS.put(R.id.name, 4);
    VIEW_IDS.put(R.id.played, 5);
    VIEW_IDS.put(R.id.won, 6);
    VIEW_IDS.put(R.id.draw, 7);
    VIEW_IDS.put(R.id.lost, 8);
    VIEW_IDS.put(R.id.point, 9);
    VIEW_IDS.put(R.id.nrr, 10);
    VIEW_IDS.put(R.id.liti, 11);
  }
  public long dirtyFlags = -1L;

  public StandingsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
  }
  private StandingsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base's parameters are in alphabetical order by field name, so the slots come out of
    // order: drawText takes slot 7 and indexText takes slot 3.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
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
