package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

/**
 * Binding for a stats table row (list_player): a name and five value columns (runs, balls, fours,
 * sixes, strike rate for a batter; the screens reuse them for other stats), a line under them for a
 * batter's dismissal, and a divider.
 */
public final class ListPlayerBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills, and the slot numbers must
     * match the casts in the private constructor. Slot 0 is the root, which has no entry here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.main_linear, 1);
        VIEW_IDS.put(R.id.top_linear, 2);
        VIEW_IDS.put(R.id.name, 3);
        VIEW_IDS.put(R.id.run, 4);
        VIEW_IDS.put(R.id.ball, 5);
        VIEW_IDS.put(R.id.four, 6);
        VIEW_IDS.put(R.id.six, 7);
        VIEW_IDS.put(R.id.sr, 8);
        VIEW_IDS.put(R.id.desc, 9);
        VIEW_IDS.put(R.id.liti, 10);
    }

    /**
     * The row card: the columns row and the dismissal line.
     */
    public final LinearLayout rowContainer;
    /**
     * The columns row: the name and the five values.
     */
    public final LinearLayout rowLayout;
    public final TextView nameText;
    public final TextView runsText;
    public final TextView ballsText;
    public final TextView foursText;
    public final TextView sixesText;
    public final TextView srText;
    public final TextView dismissalText;
    public final View divider;
    /**
     * Starts as all bits set, so bindings count as pending until invalidateAll() in the
     * constructor sets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public ListPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 11 is one more than the highest slot (10). A smaller count would leave the
        // later ids without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    /**
     * Each cast must match the view type at that slot in the layout, and the root must be a
     * LinearLayout, or construction throws ClassCastException.
     */
    private ListPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.rowContainer = (LinearLayout) bindings[1];
        this.rowLayout = (LinearLayout) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.runsText = (TextView) bindings[4];
        this.ballsText = (TextView) bindings[5];
        this.foursText = (TextView) bindings[6];
        this.sixesText = (TextView) bindings[7];
        this.srText = (TextView) bindings[8];
        this.dismissalText = (TextView) bindings[9];
        this.divider = (View) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the same instance be looked up again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The row binds no variables, so executing only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this row uses. requestRebind() runs after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
