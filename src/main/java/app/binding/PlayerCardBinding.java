/*
 * Keeps final references to the views of a card layout: a custom image view, a LinearLayout and
 * three TextViews. An implementation finds them once and passes them to the constructor, which
 * stores them without binding any data.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRImageView;

public abstract class PlayerCardBinding extends ViewDataBinding {

    public final TextView countryText;
    public final RRRImageView imageView;
    public final LinearLayout mainLinear;
    public final TextView nameText;
    public final TextView typeText;

    public PlayerCardBinding(Object binding, View root, TextView countryText, RRRImageView imageView, LinearLayout mainLinear, TextView nameText, TextView typeText) {
        super(0, root, binding);

        this.countryText = countryText;
        this.imageView = imageView;
        this.mainLinear = mainLinear;
        this.nameText = nameText;
        this.typeText = typeText;
    }

}// End of class.
