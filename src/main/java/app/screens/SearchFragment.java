/*
 * Player search screen. The keyboard search action, or a "DATA" string in the launching intent,
 * leads to searchPlayers. searchPlayers hides the keyboard, shows the loader and hides the
 * heading, then starts a PlayersLoader with a ListHost callback. onActivityCreated sizes the
 * search row, field and button from the reference dimensions and wires up the listeners.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import app.base.AdFragment;
import app.binding.SearchLayoutBinding;

import app.commentary.PlayersLoader;

import app.callback.PlayersCallback;
import app.messaging.ListHost;

import com.lorvatro.my.team.R;

public class SearchFragment extends AdFragment {

    public SearchLayoutBinding binding;

    public final void searchPlayers(String query) {
        // An empty query returns before anything changes; callers pass trimmed text, so a blank
        // search does nothing.
        if (query.length() <= 0) {
            return;
        }
        try {
            // Hiding the keyboard needs a focused view's window token; with no focused view
            // nothing is hidden, and a failure here is printed while the search still goes ahead.
            View view = getAppActivity().getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getAppActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.binding.viewLoader.getRoot().setVisibility(View.VISIBLE);
        bindLoader(this.binding.viewLoader);
        this.binding.headingLinear.setVisibility(View.GONE);
        // Only the constructor is called and the loader is not kept; ListHost wraps this fragment
        // with kind 5.
        new PlayersLoader(query, new ListHost(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_search, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.binding.gtbar.setTitle("Search Player");
        this.binding.gtbar.setToolBarListener(new PlayersCallback(this, 7));
        showBannerAd(this.binding.bannerFrame);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (this.appState.referenceHeight * 80) / 1280);
        // 10 units of 720; for example width 1080 gives 15 px on each side.
        int sideMargin = (this.appState.referenceWidth * 10) / 720;
        rowParams.rightMargin = sideMargin;
        rowParams.leftMargin = sideMargin;
        int verticalMargin = (this.appState.referenceHeight * 15) / 1280;
        rowParams.topMargin = verticalMargin;
        rowParams.bottomMargin = verticalMargin;
        this.binding.searchLinear.setLayoutParams(rowParams);
        LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        fieldParams.leftMargin = (this.appState.referenceWidth * 20) / 720;
        this.binding.searchBar.setLayoutParams(fieldParams);
        this.appState.applyScaledTextStyle(this.binding.searchBar, 35);
        this.appState.applyScaledTextStyle(this.binding.noDataText, 25);
        // A square button 40 units of 1280 tall; for example height 1920 gives 60 x 60 px.
        int buttonSize = (this.appState.referenceHeight * 40) / 1280;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
        buttonParams.rightMargin = (this.appState.referenceWidth * 10) / 720;
        buttonParams.leftMargin = (this.appState.referenceWidth * 15) / 720;
        this.binding.search.setLayoutParams(buttonParams);
        this.binding.viewLoader.getRoot().setVisibility(View.GONE);
        this.binding.search.setOnClickListener(new NavigationClickListener(3, this));
        this.binding.searchBar.setOnEditorActionListener(new SearchEditorActionListener(this));
        // A "DATA" extra pre-fills the bar and searches at once, so the screen can open with
        // results.
        if (getAppActivity().getIntent().hasExtra("DATA")) {
            this.binding.searchBar.setText(getAppActivity().getIntent().getExtras().getString("DATA"));
            // The cursor goes to the trimmed length, which never exceeds the full text length, so
            // the selection stays in range.
            this.binding.searchBar.setSelection(this.binding.searchBar.getText().toString().trim().length());
            searchPlayers(this.binding.searchBar.getText().toString().trim());
        }
    }
}
