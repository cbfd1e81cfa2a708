/*
 * Holds the home screen's views as public final fields, set once in the constructor and filled by
 * HomeBindingImpl from the slots that data binding maps out of the inflated view tree.
 * loaderBinding is not a plain view but a nested binding for an included layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvatro.my.team.view.RRRPager;
import com.lorvatro.my.team.view.RRRToolbar;

public abstract class HomeBinding extends ViewDataBinding {


    public final FrameLayout frameLayout;
    public final RRRToolbar toolbar;
    public final ProgressImageBinding loaderBinding;
    public final RRRPager pager;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout tabLayout;


    public HomeBinding(Object bindingComponent, View root, FrameLayout frameLayout, RRRToolbar toolbar,
                       ProgressImageBinding loaderBinding, RRRPager pager, SwipeRefreshLayout swipeRefresh,
                       LinearLayout tabLayout) {
        // Passes 1 to the base constructor, as InningsBinding does; these are the two bindings
        // here with a nested child binding, and the others pass 0.
        super(1, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.loaderBinding = loaderBinding;
        this.pager = pager;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
    }

}
