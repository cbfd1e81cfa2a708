/*
 * Binds a small player item layout, made of an image, a name text and their container, to the
 * PlayerAvatarBinding fields. mapBindings fills a 4-slot array through the id table. The private
 * constructor casts slots 2, 1 and 3 into the base, clears the root's tag, registers on the root
 * and calls invalidateAll. executeBindings sets no view values and only zeroes the flags that
 * hasPendingBindings checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRImageView;

public final class PlayerItemBinding
  extends PlayerAvatarBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.name, 3);
  }
  
  public PlayerItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  
  private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (RRRImageView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      // A single bit marks the binding dirty; requestRebind() then schedules the rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
