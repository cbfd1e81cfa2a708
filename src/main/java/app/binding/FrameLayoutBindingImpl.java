/*
 * Binds a layout made of a single FrameLayout. mapBindings is asked for one slot with no includes
 * and no ID map, so slot 0, the tagged root, is the only view returned. The class binds no
 * expressions, and its dirty flag only records that a rebind was requested.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class FrameLayoutBindingImpl extends FrameLayoutBinding {

    public long dirtyFlags = -1L;


    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root view itself becomes container.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


}// End of class.
