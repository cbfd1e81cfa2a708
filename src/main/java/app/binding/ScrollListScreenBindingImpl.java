/*
 * Builds a ScrollListScreenBinding from an inflated screen. The static tables place the two
 * includes and four IDs in an eight-slot array, and the private constructor casts seven slots into
 * the parent, links both child bindings back and keeps the root FrameLayout. Unlike
 * RecyclerScreenBindingImpl, it visits the ad binding before the loader in executeBindings,
 * hasPendingBindings and invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class ScrollListScreenBindingImpl extends ScrollListScreenBinding  {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    String[] loaderLayouts = new String[]{"view_loader"};
    int[] indexes = new int[]{3};
    int[] layoutIds = new int[]{R.layout.view_loader};
    // view_loader sits in slot 0's view (the root FrameLayout) and takes slot 3, while list_ad
    // sits in slot 1's view and takes slot 2. This is the reverse of the slot order in
    // RecyclerScreenBindingImpl.
    includedLayouts.setIncludes(0, loaderLayouts, indexes, layoutIds);
    String[] adLayouts = new String[]{"list_ad"};
    indexes = new int[]{2};
    layoutIds = new int[]{R.layout.list_ad};
    includedLayouts.setIncludes(1, adLayouts, indexes, layoutIds);
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.top_linear, 4);
    viewsWithIds.put(R.id.scroll_layout, 5);
    viewsWithIds.put(R.id.addview, 6);
    viewsWithIds.put(R.id.no_data_text, 7);
  }
  public long dirtyFlags = -1L;
  public final FrameLayout rootFrame;

  public ScrollListScreenBindingImpl(androidx.databinding.DataBindingComponent component,
      View view) {
    this(component, view,
        ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private ScrollListScreenBindingImpl(androidx.databinding.DataBindingComponent component,
      View view, Object[] bindings) {
    // Slot 1 has no ID entry; it is the parent of list_ad and becomes rootLinear.
    super(component, view, (LinearLayout) bindings[6], (ProgressImageBinding) bindings[3],
        (FrameBinding) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[7],
        (NestedScrollView) bindings[5], (LinearLayout) bindings[4]);
    // Link the included bindings back to this one.
    if (this.viewLoader != null) {
      this.viewLoader.mContainingBinding = this;
    }
    FrameLayout frameView = (FrameLayout) bindings[0];
    this.rootFrame = frameView;
    this.rootFrame.setTag(null);
    if (this.listAd != null) {
      this.listAd.mContainingBinding = this;
    }
    this.rootLinear.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // Requires both child bindings; a null listAd or viewLoader throws here, in hasPendingBindings
    // and in invalidateAll.
    this.listAd.executePendingBindings();
    this.viewLoader.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.listAd.hasPendingBindings()) {
      return true;
    } else if (this.viewLoader.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Flags this binding with 4 and invalidates both children, so hasPendingBindings stays true
      // until executeBindings clears all three.
      this.dirtyFlags = 4L;
    }
    this.listAd.invalidateAll();
    this.viewLoader.invalidateAll();
    requestRebind();
  }
}
