/*
 * Holds the views of a toolbar-and-image layout: the RRRToolbar, an ImageView, an image
 * FrameLayout, a banner FrameLayout and three TextViews. Each field is final and assigned once by
 * the subclass constructor, whose argument order decides which mapped view each field receives.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRToolbar;

public abstract class ToolbarFrameBinding extends ViewDataBinding {

  public final FrameLayout bannerFrame;
  public final RRRToolbar toolbar;
  public final ImageView image;
  public final FrameLayout imageFrame;
  public final TextView infoTextView;
  public final TextView infoText;
  public final TextView loadingText;
  public ToolbarFrameBinding(Object bindingComponent, View root, FrameLayout bannerFrame
      ,RRRToolbar toolbar ,ImageView image ,FrameLayout imageFrame ,TextView infoTextView 
      ,TextView infoText ,TextView loadingText 
      ) {
    super(0, root, bindingComponent);
    this.bannerFrame = bannerFrame;
    this.toolbar = toolbar;
    this.image = image;
    this.imageFrame = imageFrame;
    this.infoTextView = infoTextView;
    this.infoText = infoText;
    this.loadingText = loadingText;
  }
}
