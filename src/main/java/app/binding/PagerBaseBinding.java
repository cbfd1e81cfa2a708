package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.view.RRRPager;
import com.lorvatro.my.team.view.RRRToolbar;

/**
 * Base for the form screen (activity_form): a toolbar, a tab row, a pager framed by previous and
 * next buttons with a page counter, an info line, a list, a banner frame and the included loader.
 */
public abstract class PagerBaseBinding extends ViewDataBinding {

    public final FrameLayout bannerFrame;
    public final TextView counterText;
    public final RRRToolbar toolbar;
    public final TextView infoText;
    /**
     * Binding of the included view_loader layout.
     */
    public final ProgressImageBinding loader;
    public final ImageView rightButton;
    public final RRRPager pager;
    public final FrameLayout detailsCard;
    public final ImageView leftButton;
    public final RecyclerView recycler;
    public final LinearLayout tabsLayout;

    /**
     * Takes the views and the included loader binding in the same order as the fields are
     * declared, and stores them without lookup.
     */
    public PagerBaseBinding(Object bindingComponent, View root, FrameLayout bannerFrame, TextView counterText,
                            RRRToolbar toolbar, TextView infoText, ProgressImageBinding loader, ImageView rightButton,
                            RRRPager pager, FrameLayout detailsCard, ImageView leftButton, RecyclerView recycler,
                            LinearLayout tabsLayout) {
        // Passes 1 where the row bindings pass 0, as SeriesPagerBinding also does for its included
        // loader.
        super(1, root, bindingComponent);
        this.bannerFrame = bannerFrame;
        this.counterText = counterText;
        this.toolbar = toolbar;
        this.infoText = infoText;
        // This is the binding of the included view_loader layout, not a view. Its own root is
        // reached through getRoot().
        this.loader = loader;
        this.rightButton = rightButton;
        this.pager = pager;
        this.detailsCard = detailsCard;
        this.leftButton = leftButton;
        this.recycler = recycler;
        this.tabsLayout = tabsLayout;
    }
}
