/*
 * Binds the match-creation layout. Eight view IDs go into slots 1 to 8 of a nine-slot array filled
 * by mapBindings, with the root LinearLayout at slot 0, and the constructor casts slots 1 to 7
 * into MatchCreateBinding's fields. The binding has no includes, so invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test its own single dirty flag.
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

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRToolbar;
import com.lorvatro.my.team.view.spinner.JazzySpinner;

public final class MatchCreateBindingImpl extends MatchCreateBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.gtbar, 1);
        sViewIds.put(R.id.team1, 2);
        sViewIds.put(R.id.vs, 3);
        sViewIds.put(R.id.team2, 4);
        sViewIds.put(R.id.create, 5);
        sViewIds.put(R.id.liti, 6);
        sViewIds.put(R.id.ad_frame, 7);
        sViewIds.put(R.id.ad, 8);
    }

    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public MatchCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private MatchCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: frameLayout takes slot 7 (ad_frame), titleText
        // slot 5 (create), toolbar slot 1, imageView slot 6 (liti), the two spinners slots 2 and
        // 4, and createText slot 3 (vs).
        super(bindingComponent, root, (FrameLayout) bindings[7], (TextView) bindings[5], (RRRToolbar) bindings[1], (ImageView) bindings[6], (JazzySpinner) bindings[2], (JazzySpinner) bindings[4], (TextView) bindings[3]);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
