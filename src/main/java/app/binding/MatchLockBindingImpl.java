/*
 * Binds a layout to the ScoreRowBinding fields. mapBindings fills a seven-slot array with the root
 * LinearLayout at slot 0 and six view IDs at slots 1 to 6, and the constructor casts five of those
 * slots into the base fields. Like the other bindings without includes, it tracks one dirty flag:
 * invalidateAll sets it to 0x1, executeBindings clears it and hasPendingBindings tests it.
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

public final class MatchLockBindingImpl extends ScoreRowBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.main_linear, 1);
        sViewIds.put(R.id.image_frame, 2);
        sViewIds.put(R.id.loading, 3);
        sViewIds.put(R.id.image, 4);
        sViewIds.put(R.id.lock, 5);
        sViewIds.put(R.id.match_start, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll() narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public MatchLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private MatchLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageView takes slot 4 (image), frameLayout slot 2 (image_frame), titleText slot 3
        // (loading), linearLayout slot 1 (main_linear) and valueText slot 6 (match_start).
        super(bindingComponent, root, (ImageView) bindings[4], (FrameLayout) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[6]);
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
