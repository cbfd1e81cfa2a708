/*
 * Gathers the views of a team score panel into final fields. These are the icon, name text, score
 * text and container for each of the two sides, with a vs image between them; crr and rrr texts; a
 * status text; a mom block with an image, name and text; an over block with a text and a ball row;
 * and an add-view container. TeamScoreBinding extends it and passes in views found in its layout,
 * and the constructor only stores them after handing 0 to the ViewDataBinding base.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRImageView;

public abstract class AbstractTeamScoreBinding
  extends ViewDataBinding
{
  public final LinearLayout addView;
  public final TextView crrText;
  public final RRRImageView momImage;
  public final LinearLayout momLinear;
  public final TextView momName;
  public final TextView momText;
  public final LinearLayout overBall;
  public final LinearLayout overLinear;
  public final TextView overText;
  public final LinearLayout rootLayout;
  public final TextView rrrText;
  public final TextView statusText;
  public final ImageView t1Icon;
  public final LinearLayout t1Linear;
  public final TextView t1Score;
  public final TextView t1Text;
  public final ImageView t2Icon;
  public final LinearLayout t2Linear;
  public final TextView t2Score;
  public final TextView t2Text;
  public final LinearLayout teamLinear;
  public final ImageView vsLiti;
  
  /**
   * The parameter order differs from the field order, and rootLayout comes third, so a subclass
   * must pass arguments in this signature's order; TeamScoreBinding passes its root view,
   * bindings[0], in that slot.
   */
  public AbstractTeamScoreBinding(Object bindingComponent, View root, LinearLayout addView, TextView crrText, LinearLayout rootLayout, RRRImageView momImage, LinearLayout momLinear, TextView momName, TextView momText, LinearLayout overBall, LinearLayout overLinear, TextView overText, TextView rrrText, TextView statusText, ImageView t1Icon, LinearLayout t1Linear, TextView t1Score, TextView t1Text, ImageView t2Icon, LinearLayout t2Linear, TextView t2Score, TextView t2Text, LinearLayout teamLinear, ImageView vsLiti)
  {
    super(0, root, bindingComponent);
    this.addView = addView;
    this.crrText = crrText;
    this.rootLayout = rootLayout;
    this.momImage = momImage;
    this.momLinear = momLinear;
    this.momName = momName;
    this.momText = momText;
    this.overBall = overBall;
    this.overLinear = overLinear;
    this.overText = overText;
    this.rrrText = rrrText;
    this.statusText = statusText;
    this.t1Icon = t1Icon;
    this.t1Linear = t1Linear;
    this.t1Score = t1Score;
    this.t1Text = t1Text;
    this.t2Icon = t2Icon;
    this.t2Linear = t2Linear;
    this.t2Score = t2Score;
    this.t2Text = t2Text;
    this.teamLinear = teamLinear;
    this.vsLiti = vsLiti;
  }
}
