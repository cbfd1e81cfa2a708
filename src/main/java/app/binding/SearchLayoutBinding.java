/*
 * Abstract binding that holds ten final references: eight views, among them an EditText, an
 * ImageView and a RecyclerView, plus ProgressImageBinding and FrameBinding child bindings for two
 * included layouts. The constructor only stores its arguments, and the casts in
 * SearchLayoutBindingImpl decide which view fills each one.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.view.RRRToolbar;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    public final FrameLayout bannerFrame;

    public final RRRToolbar gtbar;

    public final ProgressImageBinding viewLoader;

    public final FrameBinding listAd;

    public final LinearLayout headingLinear;

    public final TextView noDataText;

    public final RecyclerView recyclerView;

    public final ImageView search;

    public final EditText searchBar;

    public final LinearLayout searchLinear;

    /**
     * Example from the subclass: bannerFrame gets slot 11 (banner_ad) and headingLinear gets slot
     * 2, the container that hosts the list_ad include, so argument order does not follow slot
     * order.
     */
    public SearchLayoutBinding(Object _bindingComponent, View _root, FrameLayout bannerFrame, RRRToolbar gtbar, ProgressImageBinding viewLoader, FrameBinding listAd, LinearLayout headingLinear, TextView noDataText, RecyclerView recyclerView, ImageView search, EditText searchBar, LinearLayout searchLinear) {
        super(2, _root, _bindingComponent);
        this.bannerFrame = bannerFrame;
        this.gtbar = gtbar;
        this.viewLoader = viewLoader;
        this.listAd = listAd;
        this.headingLinear = headingLinear;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchBar = searchBar;
        this.searchLinear = searchLinear;
    }
}
