/*
 * Declares final references to the views of a layout: five ImageViews, five LinearLayouts and ten
 * TextViews. A concrete subclass resolves them and passes them to the constructor, which only
 * stores them. No data is bound here, so callers set the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreBoardBinding extends ViewDataBinding {

    public final ImageView arrowIcon;
    public final ImageView badgeIcon;
    public final LinearLayout bodyLinear;
    /**
     * flagIconA and flagIconB can be told apart only by position: they are the ninth and tenth
     * view arguments of the constructor.
     */
    public final ImageView flagIconA;
    public final ImageView flagIconB;
    public final LinearLayout footerLinear;
    public final LinearLayout headerLinear;
    public final LinearLayout leftLinear;
    public final TextView noteText;
    public final TextView pointsText;
    public final TextView rankText;
    public final LinearLayout rightLinear;
    public final TextView scoreText;
    public final TextView subValueText;
    public final TextView subtitleText;
    public final ImageView statusIcon;
    public final TextView teamText;
    public final TextView titleText;
    public final TextView totalText;
    public final TextView valueText;

    /**
     * Parameter order differs from field order, and two parameter names differ from their fields:
     * header fills headerLinear and tableSubtitleText fills subtitleText. Callers must pass the
     * views in this parameter order, since swapping two views of the same type still compiles but
     * points the fields at the wrong views.
     */
    public ScoreBoardBinding(Object binding, View root, TextView titleText, LinearLayout header, TextView scoreText, TextView teamText, TextView pointsText, TextView rankText, TextView totalText, TextView tableSubtitleText, ImageView flagIconA, ImageView flagIconB, ImageView arrowIcon, ImageView statusIcon, ImageView badgeIcon, LinearLayout footerLinear, TextView noteText, LinearLayout bodyLinear, LinearLayout leftLinear, LinearLayout rightLinear, TextView valueText, TextView subValueText) {
        super(0, root, binding);

        this.titleText = titleText;
        this.headerLinear = header;
        this.scoreText = scoreText;
        this.teamText = teamText;
        this.pointsText = pointsText;
        this.rankText = rankText;
        this.totalText = totalText;
        this.subtitleText = tableSubtitleText;
        this.flagIconA = flagIconA;
        this.flagIconB = flagIconB;
        this.arrowIcon = arrowIcon;
        this.statusIcon = statusIcon;
        this.badgeIcon = badgeIcon;
        this.footerLinear = footerLinear;
        this.noteText = noteText;
        this.bodyLinear = bodyLinear;
        this.leftLinear = leftLinear;
        this.rightLinear = rightLinear;
        this.valueText = valueText;
        this.subValueText = subValueText;
    }

}// End of class.
