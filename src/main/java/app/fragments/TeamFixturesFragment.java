package app.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.d_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import app.adapter.SeriesAdapter2;
import app.base.AdFragment;
import app.binding.FragSeriesListBinding;
import app.callbacks.PlayersCallback;
import app.commentary.MatchesLoader;
import app.commentary.PlayersLoader;
import app.commentary.SeriesLoader;
import app.handlers.ClickHandler;
import app.listeners.ListHost;
import app.model.Match2;
import app.model.Series;
import app.navigation.NavigationListener;
import app.results.SeriesCallback;
import app.screens.NavigationClickListener;

import com.lorvatro.my.team.R;

import icc.aava.model.Team;

import java.util.ArrayList;

/**
 * One team tab chosen by the "STATUS" argument: paged matches, paged series, a player list with a
 * floating button, or the team's series.
 */
public class TeamFixturesFragment extends AdFragment {
    public FragSeriesListBinding binding;
    public Team team;
    public int pageNumber = 1,firstVisible, lastVisible;
    public ArrayList<Series> items = new ArrayList<>();
    public static final int DEFAULT_TYPE = 0;
    public boolean hasMorePages = false;
    public SeriesAdapter2 adapter;
    public boolean isLoading = true;
    /**
     * Paging starts when the first visible row is within this many rows of the last visible one.
     */
    public int visibleThreshold = 5;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragSeriesListBinding) d_2.c(inflater, R.layout.frag_series_list, container);
        return binding.A;
    }

    public final void appendResults(ArrayList<Match2> newList) {
        // Each page that arrives allows the next one to load; hasMorePages never goes back to
        // false here, so paging stops only while isLoading is true.
        hasMorePages = true;
        isLoading = false;
        // Group the matches by their series
        for (int i = 0; i < newList.size(); i++) {
            Series mSeries = null;

            // Matches are merged into existing series by series id across pages, so a series split
            // over two pages shows as one group, in first-seen order.
            String seriesId = newList.get(i).seriesInfo.id;
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).id != null) {
                    if (items.get(j).id.equals(seriesId)) {
                        mSeries = items.get(j);
                        break;
                    }
                }
            }

            if (mSeries == null) {
                mSeries = new Series();
                mSeries.title = newList.get(i).seriesInfo.title;
                mSeries.id = newList.get(i).seriesInfo.id;
                mSeries.shortTitle = newList.get(i).seriesInfo.shortTitle;
                // Read but not used.
                String type = newList.get(i).seriesInfo.type;
                mSeries.matches = new ArrayList<>();
                mSeries.matches.add(newList.get(i));
                items.add(mSeries);
            } else {
                mSeries.matches.add(newList.get(i));
            }
        }


        if (items.size() > 0) {

            if (appState.widgetEnabled) {
                try {
                    // Old entries of viewType 1 are removed from the end backwards so indices stay
                    // valid, then one Series(0) entry is placed once more.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i).viewType == 1) {
                            items.remove(i);
                        }
                    }
                    // With two or fewer groups the extra entry goes last, otherwise into the
                    // second slot: with 5 groups it becomes index 1.
                    if (items.size() <= 2)
                        items.add(new Series(0));
                    else
                        items.add(1, new Series(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (adapter == null) {
                adapter = new SeriesAdapter2(getAppActivity(), items);
                binding.recyclerView.setAdapter(adapter);
            } else {
                // Later pages reuse the adapter with the same list and refresh it instead of
                // making a new adapter, so the scroll position is kept.
                adapter.series = items;
                adapter.d();
            }
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            appState.applyTextSize(binding.emptyText, 25);
            binding.emptyText.setText("No Result match found..");
            hideLayout(binding.emptyInclude.content);
        }
    }

    public final void setupFab() {
        binding.progressLayout.A.setVisibility(View.VISIBLE);
        bindThumbnail(binding.progressLayout);
        // Sizes scale from a 720 by 1280 base: on a 1080 by 1920 screen the button is 1920*90/1280
        // = 135 pixels and the right margin 1080*10/720 = 15.
        int size = appState.screenHeight * 90 / 1280;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT);
        params.rightMargin = appState.screenWidth * 10 / 720;
        params.bottomMargin = appState.screenWidth * 15 / 720;
        binding.fab.setLayoutParams(params);
        binding.fab.setPadding(appState.screenWidth * 20 / 720, appState.screenWidth * 20 / 720, appState.screenWidth * 20 / 720, appState.screenWidth * 20 / 720);

        // Here team.coach carries the value read from the "country" key in the team asset, and
        // this method does not change pageNumber.
        PlayersLoader loader = new PlayersLoader(team.coach, pageNumber, new PlayersCallback(this, 9));
        binding.fab.setOnClickListener(new NavigationClickListener(4, this));
    }

    public final void loadSeriesPaged() {
        binding.progressLayout.A.setVisibility(View.VISIBLE);
        bindThumbnail(binding.progressLayout);
        binding.recyclerView.g(new l_2(getAppActivity()));
        MatchesLoader loader2 = new MatchesLoader(2, pageNumber, team.id, new ListHost(this, 7));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getAppActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // setOnScrollListener replaces any earlier listener, so only one pager is active on the
        // list.
        binding.recyclerView.setOnScrollListener(new RecyclerView.p_2() {
            @Override
            public final void b(final RecyclerView recyclerView, final int dx, final int dy) {
                firstVisible = layoutManager.z();
                lastVisible = layoutManager.N0();
                if (hasMorePages && !isLoading && (firstVisible <= lastVisible + visibleThreshold)) {
                    // isLoading is set before the request so later scroll events do not ask for
                    // the same page again until appendResults clears it.
                    pageNumber++;
                    isLoading = true;
                    MatchesLoader loader2 = new MatchesLoader(2, pageNumber, team.id, new NavigationListener(TeamFixturesFragment.this, 8));
                }
            }
        });
    }

    public final void loadMatchesPaged() {
        binding.progressLayout.A.setVisibility(View.VISIBLE);
        bindThumbnail(binding.progressLayout);
        binding.recyclerView.g(new l_2(getAppActivity()));
        // Type 1 loads matches and type 2 series for the same team id; the first page goes through
        // a different callback from later pages.
        MatchesLoader loader = new MatchesLoader(1, pageNumber, team.id, new ClickHandler(this, 8));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getAppActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnScrollListener(new RecyclerView.p_2() {
            @Override
            public final void b(final RecyclerView recyclerView, final int dx, final int dy) {
                firstVisible = layoutManager.z();
                lastVisible = layoutManager.N0();
                if (hasMorePages && !isLoading && (firstVisible <= lastVisible + visibleThreshold)) {
                    pageNumber++;
                    isLoading = true;
                    MatchesLoader loader = new MatchesLoader(1, pageNumber, team.id, new NavigationListener(TeamFixturesFragment.this, 8));
                }
            }
        });
    }

    @Override
    public final void s() {
        U = true;
        try {
           // A missing "DATA" leaves team null, and any branch that reads team.id or team.coach
           // then throws into the catch below.
           team = x.getParcelable("DATA");
            String status = x.getString("STATUS");
            if (status.equals(appState.teamStatuses[DEFAULT_TYPE])) {
                loadMatchesPaged();
            } else if (status.equals(appState.teamStatuses[1])) {
                loadSeriesPaged();
            } else if (status.equals(appState.teamStatuses[2])) {
                setupFab();
            } else if (status.equals(appState.teamStatuses[3])) {
                binding.progressLayout.A.setVisibility(View.VISIBLE);
                bindThumbnail(binding.progressLayout);
                SeriesLoader loader2 = new SeriesLoader(team.id, new SeriesCallback(this));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
