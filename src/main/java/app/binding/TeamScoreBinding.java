/*
 * Binds the team score layout to the fields of AbstractTeamScoreBinding. The public constructor
 * has mapBindings fill a 23-slot array from the root using the id table. The private constructor
 * casts the slots into the base parameters, passing slot 0, the root, as rootLayout. It then
 * clears that tag, registers on the root and calls invalidateAll. executeBindings assigns no view
 * values and only zeroes the dirty flags that hasPendingBindings tests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRImageView;

public final class TeamScoreBinding
  extends AbstractTeamScoreBinding
{
  /**
   * Slots 1 to 22 come from this table and slot 0 is the root, which gives the size of 23 used by
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(com.lorvatro.my.team.R.id.team_linear, 1);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.t1_icon, 2);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.t1_linear, 3);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.t1_text, 4);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.t1_score, 5);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.vs_liti, 6);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.t2_linear, 7);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.t2_text, 8);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.t2_score, 9);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.t2_icon, 10);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.runrate_linear, 11);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.crr, 12);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.rrr, 13);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.status, 14);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.mom_linear, 15);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.mom_text, 16);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.mom_image, 17);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.mom_name, 18);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.addview, 19);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.over_linear, 20);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.over_text, 21);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.over_ball, 22);
  }
  
  public TeamScoreBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  
  private TeamScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the base signature: slot 19, addview, comes first and slot 0 comes third as
    // rootLayout, so the cast of index 0 to LinearLayout requires the layout's root to be a
    // LinearLayout.
    super(bindingComponent, root, (LinearLayout)bindings[19], (TextView)bindings[12], (LinearLayout)bindings[0],
        (RRRImageView)bindings[17], (LinearLayout)bindings[15], (TextView)bindings[18], (TextView)bindings[16],
        (LinearLayout)bindings[22], (LinearLayout)bindings[20], (TextView)bindings[21], (TextView)bindings[13],
        (TextView)bindings[14], (ImageView)bindings[2], (LinearLayout)bindings[3], (TextView)bindings[5],
        (TextView)bindings[4], (ImageView)bindings[10], (LinearLayout)bindings[7], (TextView)bindings[9],
        (TextView)bindings[8], (LinearLayout)bindings[1], (ImageView)bindings[6]);
    // rootLayout is the same view as bindings[0], so this clears the root's layout tag just as the
    // sibling bindings do through bindings[0].
    rootLayout.setTag(null);
    root.setTag(com.lorvatro.my.team.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // With nothing to bind, resetting to 0 is what makes hasPendingBindings() return false
      // afterwards.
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
      // Only one dirty bit is used; requestRebind() then schedules the rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
