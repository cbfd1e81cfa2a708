/*
 * Builds the ad card binding from an inflated view tree. mapBindings collects the root and seven
 * ID-mapped views into an eight-slot array, and the private constructor casts each slot into a
 * base-class field. The binding then registers itself on the root. The layout has no bound
 * expressions, so the dirty flag only records that a rebind was requested, and executeBindings
 * merely clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.lorvatro.my.team.R;

public final class FacebookAdCardBindingImpl extends FacebookAdCardBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is absent because mapBindings
     * finds the root by its layout tag, not by ID.
     */
    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.ad, 1);
        viewIdsMap.put(R.id.ad_choice_container, 2);
        viewIdsMap.put(R.id.icon, 3);
        viewIdsMap.put(R.id.title, 4);
        viewIdsMap.put(R.id.body, 5);
        viewIdsMap.put(R.id.media, 6);
        viewIdsMap.put(R.id.action, 7);
    }

    public long dirtyFlags = -1L;


    public FacebookAdCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }

    private FacebookAdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the ID map: slot 7 (R.id.action) is the Button, slot 1 (R.id.ad) is the
        // label, slots 3 and 6 are the icon and main MediaViews, and slot 0, the root, is the
        // NativeAdLayout.
        super(bindingComponent, root, (Button) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[5], (MediaView) bindings[3], (MediaView) bindings[6], (NativeAdLayout) bindings[0], (TextView) bindings[4]);
        this.nativeAdLayout.setTag(null);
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
