/*
 * Binds the scoreboard layout to the fields of ScoreBoardBinding. The public constructor has
 * mapBindings walk the root and fill a 23-slot array guided by the id table. The private
 * constructor casts slots into the base parameters, clears the root LinearLayout's tag, registers
 * this binding under R.id.dataBinding on the root and calls invalidateAll. That call sets one
 * dirty bit and asks requestRebind to schedule a pass. The pass reaches executeBindings, which
 * assigns nothing to views and only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScoreboardBinding
  extends ScoreBoardBinding
{
  /**
   * Id-to-slot table, filled once in the static block; the highest slot, 22 for liti_bottom, sets
   * the array size of 23 that is passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts as all bits set, so every binding counts as pending until the first invalidateAll() or executeBindings() call.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(com.lorvatro.my.team.R.id.main_linear, 1);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.over_linear, 2);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.over1_linear, 3);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.over, 4);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.score, 5);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.run, 6);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.over2_linear, 7);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.batsmen1, 8);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bowler1, 9);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.over3_linear, 10);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.batsmen2, 11);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.bowler2, 12);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.ball_linear, 13);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.ball1_linear, 14);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.liti_1, 15);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.ball, 16);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.liti_2, 17);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.desc, 18);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.liti_3, 19);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.ball_run, 20);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.liti_4, 21);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.liti_bottom, 22);
  }
  
  public ScoreboardBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  
  private ScoreboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Casts follow the base constructor order rather than slot order. For instance, slot 16, the
    // ball text, comes first and slot 13, ball_linear, comes second, so adding a view to the
    // layout means updating both the id table and this list.
    super(bindingComponent, root, (TextView)bindings[16], (LinearLayout)bindings[13], (TextView)bindings[20],
        (TextView)bindings[8], (TextView)bindings[11], (TextView)bindings[9], (TextView)bindings[12],
        (TextView)bindings[18], (ImageView)bindings[15], (ImageView)bindings[17], (ImageView)bindings[19],
        (ImageView)bindings[21], (ImageView)bindings[22], (LinearLayout)bindings[1], (TextView)bindings[4],
        (LinearLayout)bindings[3], (LinearLayout)bindings[7], (LinearLayout)bindings[10], (TextView)bindings[6],
        (TextView)bindings[5]);
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(com.lorvatro.my.team.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // The flags are read and written under the instance lock, so hasPendingBindings() and invalidateAll() from other threads
    // see a consistent value.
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
      // Any nonzero value counts as pending, including the starting value of -1 and the 1 set by
      // invalidateAll().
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
