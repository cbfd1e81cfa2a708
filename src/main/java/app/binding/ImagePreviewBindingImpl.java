/*
 * Binds the image preview layout: mapBindings puts the root FrameLayout at slot 0 and the views
 * with ids img and close at slots 1 and 2, and the constructor hands them to ImageOverlayBinding.
 * With no included layouts, dirty tracking is one flag: invalidateAll sets 0x1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class ImagePreviewBindingImpl extends ImageOverlayBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.img, 1);
        sViewIds.put(R.id.close, 2);
    }

    /**
     * Stays -1, all dirty, until invalidateAll() in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1]);
        FrameLayout frameLayout0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view once the view has been mapped.
        frameLayout0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the rebind it schedules sees a complete
        // binding.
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
