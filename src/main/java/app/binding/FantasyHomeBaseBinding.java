/*
 * Holds the references for a home screen layout: seventeen views (frames, an icon, a LinearLayout
 * and many TextViews) plus the FrameBinding of an included ad layout. A subclass constructor
 * passes all of them in once from its mapped slot array, so every field is final and set before
 * any binding method runs. The subclass's argument order, not the field names, decides which view
 * each field receives.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FantasyHomeBaseBinding extends ViewDataBinding {

  public final FrameLayout topFrame;
  public final ImageView iconView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView scoreText;
  public final TextView rankText;
  public final LinearLayout linear;
  public final TextView menCountText;
  /**
   * This is the included layout's binding object, not a view; the subclass links it back to itself
   * and forwards invalidation and execution to it.
   */
  public final FrameBinding adBinding;
  public final TextView createText;
  public final FrameLayout frame;
  public final TextView fantasyText;
  public final TextView rankFrameText;
  public final TextView rateText;
  public final TextView scoreTextB;
  public final FrameLayout shareFrame;
  public final FrameLayout teamFrame;
  public final TextView menText;
  public FantasyHomeBaseBinding(Object bindingComponent, View root, FrameLayout topFrame
      ,ImageView iconView ,TextView titleText ,TextView subtitleText ,TextView scoreText 
      ,TextView rankText ,LinearLayout linear ,TextView menCountText ,FrameBinding adBinding 
      ,TextView createText ,FrameLayout frame ,TextView fantasyText ,TextView rankFrameText 
      ,TextView rateText ,TextView scoreTextB ,FrameLayout shareFrame 
      ,FrameLayout teamFrame ,TextView menText 
      ) {
    // Passes 1, while the bases that hold no included binding pass 0.
    super(1, root, bindingComponent);
    this.topFrame = topFrame;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.linear = linear;
    this.menCountText = menCountText;
    this.adBinding = adBinding;
    this.createText = createText;
    this.frame = frame;
    this.fantasyText = fantasyText;
    this.rankFrameText = rankFrameText;
    this.rateText = rateText;
    this.scoreTextB = scoreTextB;
    this.shareFrame = shareFrame;
    this.teamFrame = teamFrame;
    this.menText = menText;
  }
}
