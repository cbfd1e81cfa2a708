/*
 * Abstract binding that holds ProgressImageBinding and FrameBinding child bindings for two
 * included layouts, plus five views including a NestedScrollView. All are final and assigned once
 * by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreLayoutBinding extends ViewDataBinding {

    public final ProgressImageBinding viewLoader;

    public final FrameBinding listAd;

    public final LinearLayout scoreLinear;

    public final TextView statusText;

    public final NestedScrollView scoreScroll;

    public final LinearLayout scoreView;

    public final TextView noDataText;

    /**
     * The argument order must match the casts in ScoreLayoutBindingImpl's private constructor; for
     * example, scoreLinear is the slot-1 container that hosts the list_ad include.
     */
    public ScoreLayoutBinding(Object _bindingComponent, View _root, ProgressImageBinding viewLoader, FrameBinding listAd, LinearLayout scoreLinear, TextView statusText, NestedScrollView scoreScroll, LinearLayout scoreView, TextView noDataText) {
        super(2, _root, _bindingComponent);
        this.viewLoader = viewLoader;
        this.listAd = listAd;
        this.scoreLinear = scoreLinear;
        this.statusText = statusText;
        this.scoreScroll = scoreScroll;
        this.scoreView = scoreView;
        this.noDataText = noDataText;
    }
}
