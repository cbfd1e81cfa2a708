/*
 * Builds the card binding from an inflated tree. mapBindings fills eight slots, with the root at
 * slot 0 and seven ID-mapped views at slots 1 to 7, and the private constructor keeps five of them
 * as fields. The root's lookup tag is cleared and the binding registers on the root. With no bound
 * expressions, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRImageView;

public final class PlayerCardBindingImpl extends PlayerCardBinding {

    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.main_linear, 1);
        viewIdsMap.put(R.id.image, 2);
        viewIdsMap.put(R.id.name_linear, 3);
        viewIdsMap.put(R.id.name, 4);
        viewIdsMap.put(R.id.type, 5);
        viewIdsMap.put(R.id.tag, 6);
        viewIdsMap.put(R.id.country, 7);
    }

    public long dirtyFlags = -1L;


    public PlayerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }

    private PlayerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 (R.id.name_linear) and 6 (R.id.tag) are found by mapBindings but not kept in any
        // field; slot 7, R.id.country, becomes countryText.
        super(bindingComponent, root, (TextView) bindings[7], (RRRImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first rebind.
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
