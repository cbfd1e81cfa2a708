/*
 * Stores final references to a layout's custom image view, a LinearLayout and a TextView, assigned
 * once in the constructor for callers to read directly. The class binds no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRImageView;

public abstract class PlayerAvatarBinding extends ViewDataBinding {

    public final RRRImageView avatarImage;
    public final LinearLayout infoLinear;
    public final TextView infoText;

    public PlayerAvatarBinding(Object binding, View root, RRRImageView avatarImage, LinearLayout infoLinear, TextView infoText) {
        super(0, root, binding);

        this.avatarImage = avatarImage;
        this.infoLinear = infoLinear;
        this.infoText = infoText;
    }

}// End of class.
