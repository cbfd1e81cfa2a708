/*
 * Builds a PolicyScreenBinding from an inflated screen. mapBindings fills an eight-slot array from
 * the ID table, and the private constructor passes slots 4, 6, 1, 5 and 3 to the parent in its
 * parameter order and clears the root tag. invalidateAll then marks the binding dirty and requests
 * a rebind. There are no includes, so dirtyFlags is the only pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRToolbar;

public final class PolicyScreenBindingImpl extends PolicyScreenBinding  {

  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sViewsWithIds = viewsWithIds = new SparseIntArray();
    // The view with ID gtbar takes slot 1, which becomes the toolbar field.
    sViewsWithIds.put(R.id.gtbar, 1);
    sViewsWithIds.put(R.id.score_scroll, 2);
    sViewsWithIds.put(R.id.policy, 3);
    sViewsWithIds.put(R.id.accept, 4);
    sViewsWithIds.put(R.id.liti, 5);
    sViewsWithIds.put(R.id.ad_frame, 6);
    sViewsWithIds.put(R.id.ad, 7);
  }

  public PolicyScreenBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private PolicyScreenBindingImpl(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, (Button) bindings[4], (FrameLayout) bindings[6],
        (RRRToolbar) bindings[1], (ImageView) bindings[5], (TextView) bindings[3]);
    // Slot 0 is the root LinearLayout. After its tag is cleared, the binding is stored on the
    // inflated view under R.id.dataBinding, so DataBindingUtil.getBinding can find it.
    LinearLayout rootLinear = (LinearLayout) bindings[0];
    rootLinear.setTag(null);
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
