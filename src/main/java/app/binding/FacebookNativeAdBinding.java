/*
 * Declares the views of a native ad layout that has an icon MediaView but no separate main media
 * view. An implementation resolves the views once and passes them to the constructor, which keeps
 * them in final public fields for direct access.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public abstract class FacebookNativeAdBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView adLabel;
    public final LinearLayout adChoiceContainer;
    public final TextView bodyText;
    public final MediaView iconMedia;
    /**
     * Holds the layout's root, which the implementation takes from binding slot 0.
     */
    public final NativeAdLayout nativeAdLayout;
    public final TextView titleText;

    public FacebookNativeAdBinding(Object binding, View root, Button actionButton, TextView adLabel, LinearLayout adChoiceContainer, TextView bodyText, MediaView iconMedia, NativeAdLayout nativeAdLayout, TextView titleText) {
        super(0, root, binding);

        this.actionButton = actionButton;
        this.adLabel = adLabel;
        this.adChoiceContainer = adChoiceContainer;
        this.bodyText = bodyText;
        this.iconMedia = iconMedia;
        this.nativeAdLayout = nativeAdLayout;
        this.titleText = titleText;
    }

}// End of class.
