/*
 * Holds typed references to a screen with a toolbar, an image-and-name header, tabs, an RRRPager,
 * a text view and a banner FrameLayout. It also holds two included layouts kept as
 * ProgressImageBinding and FrameBinding. PagerScreenBindingImpl fills every field from its mapped
 * array; here the fields are only stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRImageView;
import com.lorvatro.my.team.view.RRRPager;
import com.lorvatro.my.team.view.RRRToolbar;

public abstract class PagerScreenBinding extends ViewDataBinding {

  public final FrameLayout bannerAd;
  public final LinearLayout contentLinear;
  public final RRRToolbar toolbar;
  public final RRRImageView image;
  public final LinearLayout imageLinear;
  public final ProgressImageBinding viewLoader;
  public final TextView name;
  /**
   * Unlike the other screen bindings, the FrameBinding include is held in a field named frame
   * here, while bannerAd is a plain FrameLayout.
   */
  public final FrameBinding frame;
  public final LinearLayout footerLinear;
  public final TextView noDataText;
  public final RRRPager pager;
  public final LinearLayout tabLinear;

  public PagerScreenBinding(Object _bindingComponent, View _root, FrameLayout bannerAd,
      LinearLayout contentLinear, RRRToolbar toolbar, RRRImageView image, LinearLayout imageLinear,
      ProgressImageBinding viewLoader, TextView name, FrameBinding frame, LinearLayout footerLinear,
      TextView noDataText, RRRPager pager, LinearLayout tabLinear) {
    super(2, _root, _bindingComponent);
    this.bannerAd = bannerAd;
    this.contentLinear = contentLinear;
    this.toolbar = toolbar;
    this.image = image;
    this.imageLinear = imageLinear;
    this.viewLoader = viewLoader;
    this.name = name;
    this.frame = frame;
    this.footerLinear = footerLinear;
    this.noDataText = noDataText;
    this.pager = pager;
    this.tabLinear = tabLinear;
  }
}
