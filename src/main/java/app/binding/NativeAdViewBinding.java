/*
 * Declares final references to the views of a native ad held in a NativeAdView, mixing text,
 * image, rating, media and button views. An implementation resolves them once and passes them to
 * the constructor, which only stores them for direct access.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdViewBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView adLabel;
    public final TextView advertiserText;
    public final ImageView iconImage;
    /**
     * This MediaView comes from the Google Mobile Ads native ad package, not the Facebook one used
     * by the other ad bindings.
     */
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final AppCompatRatingBar ratingBar;
    public final TextView titleText;

    public NativeAdViewBinding(Object binding, View root, Button actionButton, TextView adLabel, TextView advertiserText, ImageView iconImage, MediaView mediaView, NativeAdView nativeAdView, AppCompatRatingBar ratingBar, TextView titleText) {
        super(0, root, binding);

        this.actionButton = actionButton;
        this.adLabel = adLabel;
        this.advertiserText = advertiserText;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }

}// End of class.
