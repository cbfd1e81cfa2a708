/*
 * Backs the tabs for one team, chosen by comparing the STATUS argument with
 * appState.resultTabTitles. Two of the tabs are paged match lists from MatchesLoader (types 1 and
 * 2), one is a player list with a floating button, and one is a series list. The paged tabs share
 * pageNumber, hasMorePages and isLoading. A scroll listener asks for the next page near the list's
 * end, and appendResults merges each page into items grouped by series, reusing one adapter. The
 * player and series lists render through SeriesSquadFragment.showList.
 */
package app.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlayerAdapter;
import app.adapter.SeriesAdapter;
import app.adapter.SeriesMatchesAdapter;
import app.base.AdFragment;
import app.binding.FragSeriesListBinding;
import app.callback.PlayersCallback;
import app.commentary.MatchesLoader;
import app.commentary.PlayersLoader;
import app.commentary.SeriesLoader;
import app.screens.ClickHandler;
import app.messaging.ListHost;
import cricket.model.MatchSummary;
import cricket.model.Series;
import app.callback.NavigationListener;
import app.callback.SeriesCallback;
import app.screens.NavigationClickListener;

import com.lorvatro.my.team.R;

import icc.aava.model.Player;
import icc.aava.model.Team;

import java.util.ArrayList;

public class TeamFixturesFragment extends AdFragment {
    public FragSeriesListBinding binding;
    public Team team;
    /**
     * pageNumber starts at 1 and only grows as pages are requested; itemCount and lastVisible keep
     * the latest scroll measurements.
     */
    public int pageNumber = 1,itemCount, lastVisible;
    /**
     * The grouped rows built from every page so far, also holding the row inserted by the ads
     * step.
     */
    public ArrayList<Series> items = new ArrayList<>();
    public static final int DEFAULT_TYPE = 0;
    /**
     * Stays false until a page is handled, so the scroll listener asks for nothing before then.
     */
    public boolean hasMorePages = false;
    /**
     * Created on the first non-empty append and reused afterwards, so later pages only refresh it.
     */
    public SeriesMatchesAdapter adapter;
    /**
     * Starts true, so scroll events before the first page arrives cannot request page 2.
     */
    public boolean isLoading = true;
    /**
     * Paging starts when the last visible row is within this many rows of the list's end.
     */
    public int visibleThreshold = 5;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_series_list, container, false);
        return binding.getRoot();
    }

    /**
     * Each match joins the existing row with viewType 0 and the same competition id, or starts a
     * new row; a page with matches from competitions 10, 10 and 20 gives two rows, the one for 10
     * holding two matches.
     */
    public final void appendResults(ArrayList<MatchSummary> newList) {
        // Each page that arrives allows the next one to load; an empty page sets hasMorePages
        // back to false (showPage, ListHost), which stops paging.
        hasMorePages = true;
        isLoading = false;
        // Group the matches by their series
        for (int i = 0; i < newList.size(); i++) {
            Series series = null;

            // Every match must carry a competition, because its id and title are read here.
            int seriesId = newList.get(i).competition.id;
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).viewType == 0) {
                    if (items.get(j).id == seriesId) {
                        series = items.get(j);
                        break;
                    }
                }
            }

            if (series == null) {
                series = new Series();
                series.title = newList.get(i).competition.title;
                series.id = newList.get(i).competition.id;
                series.abbr = newList.get(i).competition.abbr;
                series.matches = new ArrayList<>();
                series.matches.add(newList.get(i));
                items.add(series);
            } else {
                series.matches.add(newList.get(i));
            }
        }


        if (items.size() > 0) {

            // Rows of viewType 1 are cleared before one Series(0) is added: at the end when two or
            // fewer rows remain, otherwise at index 1, so with three series rows it becomes the
            // second row.
            if (appState.isAdsEnabled) {
                try {
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i).viewType == 1) {
                            items.remove(i);
                        }
                    }
                    if (items.size() <= 2)
                        items.add(new Series(0));
                    else
                        items.add(1, new Series(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (adapter == null) {
                adapter = new SeriesMatchesAdapter(getAppActivity(), items);
                binding.recyclerView.setAdapter(adapter);
            } else {
                // The adapter gets the same items list back and redraws everything, not only the
                // appended rows.
                adapter.series = items;
                adapter.notifyDataSetChanged();
            }
        } else {
            // Reached only when no rows exist at all, because items keeps growing across pages.
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            appState.applyScaledTextStyle(binding.emptyText, 25);
            binding.emptyText.setText("No Result match found..");
            hideLayout(binding.emptyInclude.frame);
        }
    }

    /**
     * A page of Upcoming or Results: appended, or, when empty, paging stops (and the empty message
     * shows while nothing is listed).
     */
    public final void showPage(ArrayList<MatchSummary> list) {
        if (getAppActivity() == null || getAppActivity().isFinishing()) {
            return;
        }
        binding.progressLayout.getRoot().setVisibility(View.GONE);
        // An empty page is appended only while nothing is listed, so an empty first page shows the
        // message and a later empty page leaves the list untouched.
        if (list.size() > 0 || items.size() == 0) {
            appendResults(list);
        }
        // Runs after appendResults and overrides the true it set, so an empty page stops the
        // scroll listener from requesting more.
        hasMorePages = list.size() > 0;
    }

    public final void showPlayers(ArrayList<Player> list) {
        SeriesSquadFragment.showList(this, binding, new PlayerAdapter(getAppActivity(), list), list.size(), "No player found..");
    }

    public final void showSeries(ArrayList<Series> list) {
        SeriesSquadFragment.showList(this, binding, new SeriesAdapter(getAppActivity(), list), list.size(), "No series found..");
    }

    /**
     * Sizes scale from a 1280-tall, 720-wide reference with integer division; a referenceHeight of
     * 1920 gives a button 1920*90/1280 = 135 px square.
     */
    public final void setupFab() {
        binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.progressLayout);
        int size = appState.referenceHeight * 90 / 1280;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT);
        params.rightMargin = appState.referenceWidth * 10 / 720;
        params.bottomMargin = appState.referenceWidth * 15 / 720;
        binding.fab.setLayoutParams(params);
        binding.fab.setPadding(appState.referenceWidth * 20 / 720, appState.referenceWidth * 20 / 720, appState.referenceWidth * 20 / 720, appState.referenceWidth * 20 / 720);

        // team must already be set from the DATA argument, because team.coach and pageNumber go to
        // PlayersLoader.
        new PlayersLoader(team.coach, pageNumber, new PlayersCallback(this, 9));
        // The floating button is only given a listener in this tab.
        binding.fab.setOnClickListener(new NavigationClickListener(4, this));
    }

    /**
     * The first page of type 2 goes to ListHost with code 7, and later pages go to
     * NavigationListener with code 8.
     */
    public final void loadSeriesPaged() {
        binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.progressLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getAppActivity()));
        new MatchesLoader(2, pageNumber, team.id, new ListHost(this, 7));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getAppActivity());
        // The scroll listener measures this layoutManager instance, which replaces the one set a
        // few lines above.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                itemCount = layoutManager.getItemCount();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                // With 20 rows and row 15 the last one visible, 20 <= 15 + 5 holds, so the next
                // page is requested; isLoading then blocks further requests until a page arrives.
                if (hasMorePages && !isLoading && (itemCount <= lastVisible + visibleThreshold)) {
                    pageNumber++;
                    isLoading = true;
                    new MatchesLoader(2, pageNumber, team.id, new NavigationListener(TeamFixturesFragment.this, 8));
                }
            }
        });
    }

    /**
     * Same paging as loadSeriesPaged, but with type 1 and the first page handled by ClickHandler
     * with code 8.
     */
    public final void loadMatchesPaged() {
        binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.progressLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getAppActivity()));
        new MatchesLoader(1, pageNumber, team.id, new ClickHandler(this, 8));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getAppActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                itemCount = layoutManager.getItemCount();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                if (hasMorePages && !isLoading && (itemCount <= lastVisible + visibleThreshold)) {
                    pageNumber++;
                    isLoading = true;
                    new MatchesLoader(1, pageNumber, team.id, new NavigationListener(TeamFixturesFragment.this, 8));
                }
            }
        });
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
           // Every tab dereferences team, so a missing DATA argument makes the chosen branch throw
           // into the catch.
           team = requireArguments().getParcelable("DATA");
            String status = requireArguments().getString("STATUS");
            // A STATUS that matches none of the four titles starts nothing, and the page stays as
            // inflated.
            if (status.equals(appState.resultTabTitles[DEFAULT_TYPE])) {
                loadMatchesPaged();
            } else if (status.equals(appState.resultTabTitles[1])) {
                loadSeriesPaged();
            } else if (status.equals(appState.resultTabTitles[2])) {
                setupFab();
            } else if (status.equals(appState.resultTabTitles[3])) {
                binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
                bindLoader(binding.progressLayout);
                new SeriesLoader(team.id, new SeriesCallback(this));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
