/*
 * Binds an image-viewing layout to ToolbarFrameBinding's seven view fields: a toolbar, an image
 * and its frame, loading and info texts, and a banner frame. mapBindings places the views by id
 * into an eight-slot array, and the constructor passes them on in the base's parameter order. It
 * keeps one dirty flag word under this object's monitor: invalidateAll() sets it and requests a
 * rebind, executeBindings() clears it, and no view properties are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvatro.my.team.R;

public final class ImageLoadingBinding extends ToolbarFrameBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.gtbar, 1);
    VIEW_IDS.put(R.id.info_text, 2);
    VIEW_IDS.put(R.id.image_frame, 3);
    VIEW_IDS.put(R.id.loading, 4);
    VIEW_IDS.put(R.id.image, 5);
    VIEW_IDS.put(R.id.info, 6);
    VIEW_IDS.put(R.id.banner_ad, 7);
  }
  public long dirtyFlags = -1L;

  public ImageLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  private ImageLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bannerFrame takes slot 7 (R.id.banner_ad), toolbar takes slot 1 (R.id.gtbar)
    // and loadingText takes slot 4 (R.id.loading).
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[7]
        , (com.lorvatro.my.team.view.RRRToolbar) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
