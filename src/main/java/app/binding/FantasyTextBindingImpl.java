/*
 * Wraps an inflated layout whose root LinearLayout holds one TextView with ID R.id.fantasy.
 * mapBindings fills a two-slot array, slot 1 becomes fantasyText, and the root's lookup tag is
 * cleared. With no bound expressions, invalidateAll only sets the dirty flag and schedules a
 * rebind, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class FantasyTextBindingImpl extends FantasyTextBinding {

    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.fantasy, 1);
    }

    public long dirtyFlags = -1L;


    public FantasyTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdsMap));
    }

    private FantasyTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root LinearLayout. Its tag is cleared next because mapBindings needed
        // that tag only to find the root.
        super(bindingComponent, root, (TextView) bindings[1]);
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
