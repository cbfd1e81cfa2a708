/*
 * Binds the scoreboard layout to AbstractMatchFilterBinding. Sixteen view IDs go into slots 1 to
 * 16 of a seventeen-slot array filled by mapBindings, slot 0 holds the root LinearLayout, and the
 * constructor casts thirteen of those slots into the base constructor's arguments. With no
 * included layouts, all of its pending state is the one dirtyFlags field, guarded by the binding's
 * lock in invalidateAll, executeBindings and hasPendingBindings.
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
import com.lorvatro.my.team.view.RRRToolbar;
import com.lorvatro.my.team.view.spinner.JazzySpinner;

public final class ScoreboardBindingImpl extends AbstractMatchFilterBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.gtbar, 1);
        sViewIds.put(R.id.note, 2);
        sViewIds.put(R.id.select, 3);
        sViewIds.put(R.id.last_linear, 4);
        sViewIds.put(R.id.last, 5);
        sViewIds.put(R.id.last_text, 6);
        sViewIds.put(R.id.tab_linear, 7);
        sViewIds.put(R.id.name1, 8);
        sViewIds.put(R.id.vs1, 9);
        sViewIds.put(R.id.name2, 10);
        sViewIds.put(R.id.main_linear, 11);
        sViewIds.put(R.id.team1, 12);
        sViewIds.put(R.id.vs, 13);
        sViewIds.put(R.id.team2, 14);
        sViewIds.put(R.id.create, 15);
        sViewIds.put(R.id.banner_ad, 16);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() resets it to the single
     * flag 0x1.
     */
    public long dirtyFlags = -1L;

    public ScoreboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIds));
    }

    private ScoreboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments in base-constructor order: slot 16 (banner_ad), 15 (create), 1 (gtbar), 5
        // (last), 6 (last_text), 8 (name1), 10 (name2), 2 (note), 3 (select, a JazzySpinner), 12
        // and 14 (team1 and team2, cast to RecyclerView), 13 (vs) and 9 (vs1).
        super(bindingComponent, root, (FrameLayout) bindings[16], (TextView) bindings[15], (RRRToolbar) bindings[1], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[2], (JazzySpinner) bindings[3], (RecyclerView) bindings[12], (RecyclerView) bindings[14], (TextView) bindings[13], (TextView) bindings[9]);
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        linearLayout0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty, then requestRebind() schedules a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Turns false only once executeBindings has stored 0; right after construction the flag is
        // 0x1, so this returns true until the scheduled rebind runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
