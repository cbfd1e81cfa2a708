/*
 * Declares the views of a native ad card that has both an icon MediaView and a main MediaView. A
 * subclass looks the views up once and passes them to the constructor, which stores them in final
 * public fields. Callers then read the views directly, with no further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public abstract class FacebookAdCardBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView adLabel;
    public final LinearLayout adChoiceContainer;
    public final TextView bodyText;
    public final MediaView iconMedia;
    public final MediaView mediaView;
    /**
     * Root container of the card; the implementation passes the view at binding slot 0 here.
     */
    public final NativeAdLayout nativeAdLayout;
    public final TextView titleText;

    public FacebookAdCardBinding(Object binding, View root, Button actionButton, TextView adLabel, LinearLayout adChoiceContainer, TextView bodyText, MediaView iconMedia, MediaView mediaView, NativeAdLayout nativeAdLayout, TextView titleText) {
        super(0, root, binding);

        this.actionButton = actionButton;
        this.adLabel = adLabel;
        this.adChoiceContainer = adChoiceContainer;
        this.bodyText = bodyText;
        this.iconMedia = iconMedia;
        this.mediaView = mediaView;
        this.nativeAdLayout = nativeAdLayout;
        this.titleText = titleText;
    }

}// End of class.
