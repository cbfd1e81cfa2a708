/*
 * Binds a key-value layout. mapBindings fills a four-slot array, with the root LinearLayout at
 * slot 0 and the ids main_linear, key and value at slots 1 to 3, and the constructor passes slots
 * 2, 1 and 3 to KeyValueBinding in that order. Dirty tracking is a single flag: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, each under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class KeyValueBindingImpl extends KeyValueBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.main_linear, 1);
        sViewIds.put(R.id.key, 2);
        sViewIds.put(R.id.value, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll() stores 0x1.
     */
    public long dirtyFlags = -1L;

    public KeyValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private KeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3]);
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        linearLayout0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be recovered
        // from its view.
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
