/*
 * Holds the views of a native ad layout: the NativeAdView root plus a button, an icon, a rating
 * bar and three TextViews. The subclass assigns each final field once from its mapped slot array.
 * The argument order, not the view id, decides which field receives each view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

  public final Button callToAction;
  public final TextView advertiser;
  public final TextView body;
  public final ImageView icon;
  public final NativeAdView nativeAdView;
  public final AppCompatRatingBar ratingBar;
  public final TextView price;
  public NativeAdBaseBinding(Object bindingComponent, View root, Button callToAction
      ,TextView advertiser ,TextView body ,ImageView icon ,NativeAdView nativeAdView 
      ,AppCompatRatingBar ratingBar ,TextView price 
      ) {
    super(0, root, bindingComponent);
    this.callToAction = callToAction;
    this.advertiser = advertiser;
    this.body = body;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.ratingBar = ratingBar;
    this.price = price;
  }
}
