/*
 * Builds the row binding from an inflated tree. mapBindings fills seven slots, with the root
 * LinearLayout at slot 0 and six ID-mapped views at slots 1 to 6, and the private constructor
 * keeps five of them. The root's lookup tag is cleared and the binding registers on the root.
 * Since the layout binds no expressions, executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class StatsRowBindingImpl extends StatsRowBinding {

    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.main_linear, 1);
        viewIdsMap.put(R.id.sub_linear, 2);
        viewIdsMap.put(R.id.liti_1, 3);
        viewIdsMap.put(R.id.stat, 4);
        viewIdsMap.put(R.id.liti_2, 5);
        viewIdsMap.put(R.id.liti_bottom, 6);
    }

    public long dirtyFlags = -1L;


    public StatsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }

    private StatsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 (R.id.liti_1), 5 (R.id.liti_2) and 6 (R.id.liti_bottom) become the first, second
        // and bottom icons; slot 2, R.id.sub_linear, is found but not stored.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[4]);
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
