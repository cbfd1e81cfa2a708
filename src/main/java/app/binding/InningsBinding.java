/*
 * Holds the innings screen's views as public final fields, set once by the constructor and filled
 * by InningsBindingImpl from its thirty mapped slots. Besides text views, image views and layouts,
 * it carries a RecyclerView and listAdBinding. listAdBinding is a nested binding for an included
 * layout, which is why this class passes 1 to the base constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.view.RRRImageView;

public abstract class InningsBinding extends ViewDataBinding {


    /**
     * Slot 23, the view with id addview.
     */
    public final LinearLayout addLayout;
    public final TextView crrText;
    /**
     * Slot 27, the view with id liti.
     */
    public final ImageView liveIcon;
    public final LinearLayout liveLayout;
    public final RRRImageView momImage;
    public final LinearLayout momLayout;
    public final TextView momNameText;
    public final TextView momText;
    /**
     * Nested binding of the included list_ad layout, taken from slot 2; InningsBindingImpl makes
     * itself its containing binding and forwards invalidate, execute and pending checks to it.
     */
    public final FrameBinding listAdBinding;
    /**
     * Slot 1, the LinearLayout that holds the list_ad include; it is not listed in sViewIds, so
     * mapBindings fills it from the view's binding tag.
     */
    public final LinearLayout bottomLayout;
    public final TextView noDataText;
    /**
     * Slot 26, the view with id over_ball.
     */
    public final LinearLayout overLayout;
    /**
     * Slot 24, the view with id over_linear.
     */
    public final LinearLayout ballLayout;
    public final TextView overText;
    public final RecyclerView recyclerView;
    /**
     * Slot 17, the view with id rrr.
     */
    public final TextView statusText;
    /**
     * Slot 18, the view with id status.
     */
    public final TextView rrrText;
    public final ImageView t1Icon;
    public final LinearLayout t1Layout;
    public final TextView t1Score;
    public final TextView t1Text;
    public final ImageView t2Icon;
    public final LinearLayout t2Layout;
    public final TextView t2Score;
    public final TextView t2Text;
    public final LinearLayout teamLayout;
    /**
     * Slot 10, the view with id vs_liti.
     */
    public final ImageView vsIcon;


    public InningsBinding(Object bindingComponent, View root, LinearLayout addLayout, TextView crrText,
                          ImageView liveIcon, LinearLayout liveLayout, RRRImageView momImage,
                          LinearLayout momLayout, TextView momNameText, TextView momText,
                          FrameBinding listAdBinding, LinearLayout bottomLayout, TextView noDataText,
                          LinearLayout overLayout, LinearLayout ballLayout, TextView overText,
                          RecyclerView recyclerView, TextView statusText, TextView rrrText, ImageView t1Icon,
                          LinearLayout t1Layout, TextView t1Score, TextView t1Text, ImageView t2Icon,
                          LinearLayout t2Layout, TextView t2Score, TextView t2Text, LinearLayout teamLayout,
                          ImageView vsIcon) {
        super(1, root, bindingComponent);
        this.addLayout = addLayout;
        this.crrText = crrText;
        this.liveIcon = liveIcon;
        this.liveLayout = liveLayout;
        this.momImage = momImage;
        this.momLayout = momLayout;
        this.momNameText = momNameText;
        this.momText = momText;
        this.listAdBinding = listAdBinding;
        this.bottomLayout = bottomLayout;
        this.noDataText = noDataText;
        this.overLayout = overLayout;
        this.ballLayout = ballLayout;
        this.overText = overText;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.rrrText = rrrText;
        this.t1Icon = t1Icon;
        this.t1Layout = t1Layout;
        this.t1Score = t1Score;
        this.t1Text = t1Text;
        this.t2Icon = t2Icon;
        this.t2Layout = t2Layout;
        this.t2Score = t2Score;
        this.t2Text = t2Text;
        this.teamLayout = teamLayout;
        this.vsIcon = vsIcon;
    }

}
