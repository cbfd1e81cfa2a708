/*
 * Binds the player card layout to the fields of AbstractPlayerCardBinding. The public constructor
 * asks mapBindings to walk the root and fill an 8-slot array, using sViewsWithIds to place each
 * view by id. The private constructor casts the slots into the base fields, clears the root's tag,
 * registers itself on the root and marks itself dirty. No values are bound to views, so
 * executeBindings only clears the dirty flags that hasPendingBindings reads.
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

public final class ListFormBinding
  extends AbstractPlayerCardBinding
{
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so ids start at 1 and the
   * array size is 8, one past the highest slot of 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(com.lorvatro.my.team.R.id.main_linear, 1);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.image, 2);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.name_linear, 3);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.name, 4);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.type, 5);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.perfor, 6);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.next, 7);
  }
  
  public ListFormBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  
  private ListFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (RRRImageView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[4],
        (ImageView)bindings[7], (TextView)bindings[6], (TextView)bindings[5]);
    ((LinearLayout)bindings[0]).setTag(null);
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
      // A single bit marks the binding dirty before requestRebind() schedules the rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
