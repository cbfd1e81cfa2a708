/*
 * Binds a two-slot layout: mapBindings puts the root FrameLayout at slot 0 and the view with id
 * progressbar at slot 1, which becomes ProgressImageBinding's imageView. The root is kept in this
 * class's own frameLayout field. A single dirty flag drives rebinding: invalidateAll sets 0x1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class ProgressBindingImpl extends ProgressImageBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.progressbar, 1);
    }

    // views
    public final FrameLayout frameLayout;
    /**
     * All bits set until invalidateAll() in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        FrameLayout frameLayout0 = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout0;
        frameLayout0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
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
