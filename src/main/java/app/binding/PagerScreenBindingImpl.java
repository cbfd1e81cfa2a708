/*
 * Builds a PagerScreenBinding from an inflated screen whose two included layouts become child
 * bindings. The static tables tell mapBindings which include sits in which parent and which IDs
 * own which slots. The private constructor casts the 14 slots, links both children back and clears
 * the root tags. Pending state spans dirtyFlags and both children: invalidateAll marks all three,
 * hasPendingBindings asks all three, and executeBindings clears its own flag before flushing each
 * child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRImageView;
import com.lorvatro.my.team.view.RRRPager;
import com.lorvatro.my.team.view.RRRToolbar;

public final class PagerScreenBindingImpl extends PagerScreenBinding  {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewsWithIds;
  static {
    // Size 14 matches the mapBindings array. The view_loader include sits inside slot 1's view and
    // is stored at slot 3; list_ad sits inside slot 2's view and is stored at slot 4.
    includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    String[] loaderLayouts = new String[]{"view_loader"};
    int[] indexes = new int[]{3};
    int[] layoutIds = new int[]{R.layout.view_loader};
    includedLayouts.setIncludes(1, loaderLayouts, indexes, layoutIds);
    String[] adLayouts = new String[]{"list_ad"};
    indexes = new int[]{4};
    layoutIds = new int[]{R.layout.list_ad};
    includedLayouts.setIncludes(2, adLayouts, indexes, layoutIds);
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.content_linear, 5);
    viewsWithIds.put(R.id.image_linear, 6);
    viewsWithIds.put(R.id.image, 7);
    viewsWithIds.put(R.id.name, 8);
    viewsWithIds.put(R.id.tab_linear, 9);
    viewsWithIds.put(R.id.pager, 10);
    viewsWithIds.put(R.id.no_data_text, 11);
    viewsWithIds.put(R.id.banner_ad, 12);
    // The view with ID gtbar takes slot 13, which the constructor casts to RRRToolbar for the
    // toolbar field.
    viewsWithIds.put(R.id.gtbar, 13);
  }
  public long dirtyFlags = -1L;
  public final FrameLayout rootFrame;

  public PagerScreenBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view,
        ViewDataBinding.mapBindings(component, view, 14, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private PagerScreenBindingImpl(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, (FrameLayout) bindings[12], (LinearLayout) bindings[5],
        (RRRToolbar) bindings[13], (RRRImageView) bindings[7], (LinearLayout) bindings[6],
        (ProgressImageBinding) bindings[3], (TextView) bindings[8], (FrameBinding) bindings[4],
        (LinearLayout) bindings[2], (TextView) bindings[11], (RRRPager) bindings[10],
        (LinearLayout) bindings[9]);
    // Link the included bindings back to this one.
    if (this.viewLoader != null) {
      this.viewLoader.mContainingBinding = this;
    }
    // Slot 0 is the root FrameLayout, kept in rootFrame. Slots 1 and 2 have no ID entry and are
    // the parents of the two includes.
    FrameLayout frameView = (FrameLayout) bindings[0];
    this.rootFrame = frameView;
    this.rootFrame.setTag(null);
    LinearLayout contentView = (LinearLayout) bindings[1];
    contentView.setTag(null);
    if (this.frame != null) {
      this.frame.mContainingBinding = this;
    }
    this.footerLinear.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // These calls need both included bindings present; a null viewLoader or frame throws here and
    // in the two methods below.
    this.viewLoader.executePendingBindings();
    this.frame.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.viewLoader.hasPendingBindings()) {
      return true;
    } else if (this.frame.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This sets a single bit (4). hasPendingBindings only tests for nonzero, so which bit is set
      // does not change its answer.
      this.dirtyFlags = 4L;
    }
    this.viewLoader.invalidateAll();
    this.frame.invalidateAll();
    requestRebind();
  }
}
