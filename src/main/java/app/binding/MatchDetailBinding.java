/*
 * Declares final references to the views of a detail layout: one custom toolbar, one FrameLayout,
 * nine LinearLayouts and eight TextViews. A concrete subclass finds these views once and passes
 * them to the constructor, which only stores them. The class binds no data itself, so callers fill
 * the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRToolbar;

public abstract class MatchDetailBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public final LinearLayout bodyLinear;
    public final LinearLayout headerLinear;
    public final LinearLayout leftLinear;
    public final LinearLayout rightLinear;
    public final LinearLayout homeLinear;
    public final LinearLayout awayLinear;
    public final LinearLayout middleLinear;
    public final LinearLayout bottomLinear;
    public final LinearLayout footerLinear;
    public final TextView homeText;
    public final TextView awayText;
    public final TextView statText;
    public final TextView summaryText;
    public final TextView scoreText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final RRRToolbar toolbar;

    /**
     * The parameters come in a different order from the field declarations, and views of the same
     * type sit next to each other in several places. A subclass must pass each view in this
     * parameter order: swapping two LinearLayouts or two TextViews still compiles but points the
     * field at the wrong view.
     */
    public MatchDetailBinding(Object binding, View root, LinearLayout bodyLinear, LinearLayout footerLinear, TextView titleText, FrameLayout contentFrame, LinearLayout leftLinear, LinearLayout rightLinear, TextView subtitleText, LinearLayout middleLinear, LinearLayout bottomLinear, TextView statText, LinearLayout headerLinear, TextView homeText, TextView timeText, RRRToolbar toolbar, TextView scoreText, TextView awayText, LinearLayout homeLinear, LinearLayout awayLinear, TextView summaryText) {
        super(0, root, binding);

        this.bodyLinear = bodyLinear;
        this.footerLinear = footerLinear;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.leftLinear = leftLinear;
        this.rightLinear = rightLinear;
        this.subtitleText = subtitleText;
        this.middleLinear = middleLinear;
        this.bottomLinear = bottomLinear;
        this.statText = statText;
        this.headerLinear = headerLinear;
        this.homeText = homeText;
        this.timeText = timeText;
        this.toolbar = toolbar;
        this.scoreText = scoreText;
        this.awayText = awayText;
        this.homeLinear = homeLinear;
        this.awayLinear = awayLinear;
        this.summaryText = summaryText;
    }

}// End of class.
