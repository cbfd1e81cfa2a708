/*
 * Binds the native ad layout, whose root is itself a NativeAdView, to NativeAdBaseBinding.
 * mapBindings fills a seven-slot array with that root at slot 0. The constructor forwards all
 * seven slots, clears the root's tag, registers itself on the root and marks itself dirty. Binding
 * state is a single flag word, and executeBindings() only sets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lorvatro.my.team.R;

public final class NativeAdBinding extends NativeAdBaseBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.icon, 1);
    VIEW_IDS.put(R.id.title, 2);
    VIEW_IDS.put(R.id.ad, 3);
    VIEW_IDS.put(R.id.advertiser, 4);
    VIEW_IDS.put(R.id.stars, 5);
    VIEW_IDS.put(R.id.action, 6);
  }
  public long dirtyFlags = -1L;

  public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }
  private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mapping follows the argument order: advertiser takes slot 3 (R.id.ad), body takes slot 4
    // (R.id.advertiser) and price takes slot 2 (R.id.title).
    super(bindingComponent, root
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The root here is the NativeAdView in slot 0, so its tag is cleared through that field.
    this.nativeAdView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
