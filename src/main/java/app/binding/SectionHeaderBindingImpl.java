/*
 * Resolves a header layout into a four-slot array, with the root LinearLayout at slot 0 and three
 * ID-mapped views after it, and passes the three mapped views to the base constructor. The root's
 * lookup tag is cleared, the binding registers on the root and a first rebind is requested. That
 * rebind only resets the dirty flag, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class SectionHeaderBindingImpl extends SectionHeaderBinding {

    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.main_linear, 1);
        viewIdsMap.put(R.id.over_text, 2);
        viewIdsMap.put(R.id.addview, 3);
    }

    public long dirtyFlags = -1L;


    public SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
    }

    private SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 (R.id.addview)
        // comes first as addViewContainer, then slot 1, then slot 2.
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
