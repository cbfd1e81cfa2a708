/*
 * Binds the match setup layout to the fields of MatchDetailBinding. The public constructor has
 * mapBindings fill a 25-slot array from the root, placing each view through the id table. The
 * private constructor casts chosen slots into the base parameters, clears the root's tag,
 * registers the binding on the root and marks it dirty. executeBindings writes nothing to the
 * views and only resets the dirty flags, which hasPendingBindings then reports as clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRToolbar;

public final class MatchSetupBinding
  extends MatchDetailBinding
{
  /**
   * Id-to-slot table for mapBindings; slots run from 1 for the toolbar to 24 for the banner
   * container, and slot 0 is reserved for the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Begins with all bits set, so hasPendingBindings() is true even before the constructor's
   * invalidateAll() narrows the flags to 1.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(com.lorvatro.my.team.R.id.gtbar, 1);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.main_linear, 2);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.wk_linear, 3);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.wk_text, 4);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.wk_addview, 5);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.wk_addview2, 6);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bat_linear, 7);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bat_text, 8);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bat1_addview, 9);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bat2_addview, 10);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.ar_linear, 11);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.ar_text, 12);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.ar_addview, 13);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.ar_addview2, 14);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bowl_linear, 15);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bowl_text, 16);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bowl1_addview, 17);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bowl2_addview, 18);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.team1, 19);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.team2, 20);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.button_linear, 21);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.expert, 22);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.change, 23);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.banner_ad, 24);
  }
  
  public MatchSetupBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  
  private MatchSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // slot 13 view, ar_addview, goes first and the slot 1 toolbar goes fourteenth, so a wrong
    // index here casts the wrong view or throws ClassCastException.
    super(bindingComponent, root, (LinearLayout)bindings[13], (LinearLayout)bindings[14], (TextView)bindings[12],
        (FrameLayout)bindings[24], (LinearLayout)bindings[9], (LinearLayout)bindings[10], (TextView)bindings[8],
        (LinearLayout)bindings[17], (LinearLayout)bindings[18], (TextView)bindings[16], (LinearLayout)bindings[21],
        (TextView)bindings[23], (TextView)bindings[22], (RRRToolbar)bindings[1], (TextView)bindings[19],
        (TextView)bindings[20], (LinearLayout)bindings[5], (LinearLayout)bindings[6], (TextView)bindings[4]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets the data binding library find
    // this instance again from the view.
    root.setTag(com.lorvatro.my.team.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Setting the single dirty bit before calling requestRebind() means the scheduled rebind sees pending
      // work.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
