/*
 * Builds an ImageFrameBinding from an inflated layout. mapBindings fills a three-slot array: slot
 * 1 (main_frame) and slot 2 (progressbar) go to the parent constructor, and slot 0, the root
 * FrameLayout, is kept here. dirtyFlags is the only pending state; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class ProgressScreenBindingImpl extends ImageFrameBinding  {

  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;
  /**
   * Holds the root FrameLayout from slot 0, which is a different view from the main_frame view
   * passed to the parent.
   */
  public final FrameLayout mainFrame;

  static {
    SparseIntArray sViewsWithIds = viewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_frame, 1);
    sViewsWithIds.put(R.id.progressbar, 2);
  }

  public ProgressScreenBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private ProgressScreenBindingImpl(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, (FrameLayout) bindings[1], (ImageView) bindings[2]);
    this.mainFrame = (FrameLayout) bindings[0];
    this.mainFrame.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
