/*
 * Exposes the match-creation layout's views as public final fields: a toolbar, two JazzySpinner
 * views, an ImageView, two TextViews and a FrameLayout, all filled by MatchCreateBindingImpl. With
 * no nested binding, it passes 0 to the base constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRToolbar;
import com.lorvatro.my.team.view.spinner.JazzySpinner;

public abstract class MatchCreateBinding extends ViewDataBinding {


    public final FrameLayout frameLayout;
    /**
     * Holds the view with id create, slot 5.
     */
    public final TextView titleText;
    public final RRRToolbar toolbar;
    public final ImageView imageView;
    public final JazzySpinner team1Spinner;
    public final JazzySpinner team2Spinner;
    /**
     * Holds the view with id vs, slot 3.
     */
    public final TextView createText;


    public MatchCreateBinding(Object bindingComponent, View root, FrameLayout frameLayout, TextView titleText,
                              RRRToolbar toolbar, ImageView imageView, JazzySpinner team1Spinner,
                              JazzySpinner team2Spinner, TextView createText) {
        super(0, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.team1Spinner = team1Spinner;
        this.team2Spinner = team2Spinner;
        this.createText = createText;
    }

}
