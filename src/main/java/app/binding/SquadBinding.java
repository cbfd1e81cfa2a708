/*
 * Binds the squad layout, including a nested list_ad layout, to the fields of
 * AbstractSquadBinding. mapBindings fills a 13-slot array using sIncludes and the id table, so
 * slot 2 holds the included layout's FrameBinding rather than a view. The private constructor
 * wires that binding in, clears the tags on slots 0 and 1, and registers on the root. Dirty state
 * spreads from parent to child: invalidateAll and executeBindings forward to listAdBinding, and
 * hasPendingBindings is true if either side has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SquadBinding
  extends AbstractSquadBinding
{
  /**
   * Sized 13 to match the slot count passed to mapBindings, so the include slots share the
   * numbering of the id table.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    // The list_ad layout is included at index 2 inside the container at index 1.
    sIncludes.setIncludes(1, new String[] { "list_ad" }, new int[] { 2 }, new int[] { com.lorvatro.my.team.R.layout.list_ad });
    // Id slots start at 3 because slot 0 is the root, slot 1 the include container and slot 2 the
    // included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorvatro.my.team.R.id.squad_text, 3);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.one_country_linear, 4);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.one_country_name, 5);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.one_country_arrow, 6);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.liti1, 7);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.two_country_linear, 8);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.two_country_name, 9);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.two_country_arrow, 10);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.info_text, 11);
    sViewsWithIds.put(com.lorvatro.my.team.R.id.addview, 12);
  }
  
  public SquadBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  private SquadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (LinearLayout)bindings[12], (TextView)bindings[11], (ImageView)bindings[7],
        (FrameBinding)bindings[2], (ImageView)bindings[6], (LinearLayout)bindings[4], (TextView)bindings[5],
        (TextView)bindings[3], (ImageView)bindings[10], (LinearLayout)bindings[8], (TextView)bindings[9]);
    ((LinearLayout)bindings[0]).setTag(null);
    ((LinearLayout)bindings[1]).setTag(null);
    // Link the included binding back to this container.
    if (listAdBinding != null) {
      listAdBinding.mContainingBinding = this;
    }
    root.setTag(com.lorvatro.my.team.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
    // This call comes after the lock is released, so the child's own synchronized work does not
    // run while this binding's monitor is held.
    listAdBinding.executePendingBindings();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // A clean parent still reports pending work if the included layout is dirty.
    if (listAdBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    // The child is invalidated before requestRebind() schedules the rebind, so both are pending when it runs.
    listAdBinding.invalidateAll();
    requestRebind();
  }
}
