/*
 * Creates the native ad binding from an inflated tree. mapBindings fills an eight-slot array, with
 * the root NativeAdView at slot 0 and seven ID-mapped views at slots 1 to 7, and the private
 * constructor casts each slot to its field type. It then clears the root's lookup tag, registers
 * on the root and requests a first rebind. That rebind only resets the dirty flag, because the
 * layout has no bound expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvatro.my.team.R;

public final class NativeAdViewBindingImpl extends NativeAdViewBinding {


    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.icon, 1);
        viewIdsMap.put(R.id.title, 2);
        viewIdsMap.put(R.id.ad, 3);
        viewIdsMap.put(R.id.advertiser, 4);
        viewIdsMap.put(R.id.stars, 5);
        viewIdsMap.put(R.id.media, 6);
        viewIdsMap.put(R.id.action, 7);
    }

    public long dirtyFlags = -1L;


    public NativeAdViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }

    private NativeAdViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.stars maps to slot 5 and becomes ratingBar, and R.id.icon maps to slot
        // 1 and becomes iconImage. A view of the wrong type in any slot throws ClassCastException
        // here.
        super(bindingComponent, root, (Button) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (MediaView) bindings[6], (NativeAdView) bindings[0], (AppCompatRatingBar) bindings[5], (TextView) bindings[2]);
        this.nativeAdView.setTag(null);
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
