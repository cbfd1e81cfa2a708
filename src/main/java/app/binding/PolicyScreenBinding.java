/*
 * Holds typed references to a screen with a toolbar, a text view named policy, a Button named
 * accept, an image named liti and a FrameLayout. The constructor only stores them, and
 * PolicyScreenBindingImpl supplies them from mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRToolbar;

public abstract class PolicyScreenBinding extends ViewDataBinding {

  public final Button accept;
  public final FrameLayout adFrame;
  public final RRRToolbar toolbar;
  public final ImageView liti;
  public final TextView policy;

  public PolicyScreenBinding(Object _bindingComponent, View _root, Button accept,
      FrameLayout adFrame, RRRToolbar toolbar, ImageView liti, TextView policy) {
    super(0, _root, _bindingComponent);
    this.accept = accept;
    this.adFrame = adFrame;
    this.toolbar = toolbar;
    this.liti = liti;
    this.policy = policy;
  }
}
