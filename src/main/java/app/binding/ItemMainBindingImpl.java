/*
 * Concrete binding for ItemMainBinding. mapBindings fills an 8-slot array from VIEWS_BY_ID alone,
 * with no included layouts, and the private constructor casts slots 1 to 7 to the abstract fields
 * and clears the tag on slot 0. A single flag word records whether a rebind is pending, and
 * executeBindings does nothing but clear it.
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

public final class ItemMainBindingImpl extends ItemMainBinding {

    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1L;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.main_linear, 1);
        VIEWS_BY_ID.put(R.id.other_linear, 2);
        VIEWS_BY_ID.put(R.id.text1, 3);
        VIEWS_BY_ID.put(R.id.text2, 4);
        VIEWS_BY_ID.put(R.id.text3, 5);
        VIEWS_BY_ID.put(R.id.text4, 6);
        VIEWS_BY_ID.put(R.id.liti, 7);
    }

    public ItemMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 covers slots 0 to 7: slot 0 is the LinearLayout whose tag is cleared, and slots 1
        // to 7 come from VIEWS_BY_ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_BY_ID));
    }

    // Receives the views found by mapBindings, indexed as in VIEWS_BY_ID.
    private ItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // image comes from slot 7 (id liti), even though it is the first view argument; every
        // other argument follows slot order 1 to 6.
        super(bindingComponent, root, (ImageView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only checks for a nonzero value, so 0x1 simply marks the item as
            // needing a rebind.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no child bindings, hasPendingBindings returns false after this until dirtyFlags
            // is set again, which invalidateAll does.
            dirtyFlags = 0;
        }
    }
}
