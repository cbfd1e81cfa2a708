/*
 * Builds a ListMatchBinding from an inflated match row. mapBindings fills a 15-slot array using
 * the ID table, the private constructor casts eleven slots into the parent's fields and registers
 * itself on the view, and invalidateAll then marks it dirty and asks for a rebind. executeBindings
 * only clears the dirty flag, since the class binds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class MatchItemBindingImpl extends ListMatchBinding  {

  /**
   * Each ID here owns one of slots 1 to 14; slot 0 is the root LinearLayout and has no entry.
   */
  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sViewsWithIds = viewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.date, 3);
    sViewsWithIds.put(R.id.team_linear, 4);
    sViewsWithIds.put(R.id.t1_icon, 5);
    sViewsWithIds.put(R.id.t1_linear, 6);
    sViewsWithIds.put(R.id.t1_text, 7);
    sViewsWithIds.put(R.id.t1_score, 8);
    sViewsWithIds.put(R.id.vs_liti, 9);
    sViewsWithIds.put(R.id.t2_linear, 10);
    sViewsWithIds.put(R.id.t2_text, 11);
    sViewsWithIds.put(R.id.t2_score, 12);
    sViewsWithIds.put(R.id.t2_icon, 13);
    sViewsWithIds.put(R.id.status, 14);
  }

  public MatchItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
    // The array size of 15 must stay one above the highest slot in viewsWithIds (14, status);
    // otherwise mapBindings has nowhere to put that view.
    this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private MatchItemBindingImpl(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    // Order must match ListMatchBinding: date 3, main 1, status 14, t1 icon 5, score 8, text 7,
    // t2 icon 13, score 12, text 11, title 2, vs 9.
    super(component, view, (TextView) bindings[3], (LinearLayout) bindings[1],
        (TextView) bindings[14], (ImageView) bindings[5], (TextView) bindings[8],
        (TextView) bindings[7], (ImageView) bindings[13], (TextView) bindings[12],
        (TextView) bindings[11], (TextView) bindings[2], (ImageView) bindings[9]);
    // Slot 0 is the row's root. After its tag is cleared, this binding is stored on the view under
    // R.id.dataBinding, so DataBindingUtil.getBinding can find it from the view.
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
