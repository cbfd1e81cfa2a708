/*
 * Resolves the native ad views from an inflated tree into a seven-slot array, with the root at
 * slot 0 and six ID-mapped views at slots 1 to 6, and passes them to the base constructor. It then
 * clears the root's lookup tag, registers itself on the root and marks itself dirty. The layout
 * binds no expressions, so executeBindings only resets that flag.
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

public final class FacebookNativeAdBindingImpl extends FacebookNativeAdBinding {

    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.ad_choice_container, 1);
        viewIdsMap.put(R.id.icon, 2);
        viewIdsMap.put(R.id.title, 3);
        viewIdsMap.put(R.id.ad, 4);
        viewIdsMap.put(R.id.body, 5);
        viewIdsMap.put(R.id.action, 6);
    }

    /**
     * Starts as -1 (all bits set), so the binding counts as pending from creation; any nonzero
     * value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;


    public FacebookNativeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }

    private FacebookNativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[6], (TextView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[5], (MediaView) bindings[2], (NativeAdLayout) bindings[0], (TextView) bindings[3]);
        this.nativeAdLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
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
