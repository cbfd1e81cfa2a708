/*
 * Shows the series of one status, each with its matches, in the frag_series_list layout.
 * onActivityCreated shows the loader, reads the STATUS argument and starts MatchListTask with a
 * ToolbarListener. The static showMatches takes the fragment explicitly and fills the list once
 * the series are available. When appState holds a pending target, showMatches also finds the match
 * with that number and opens the match centre for it.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.AdFragment;
import app.binding.FragSeriesListBinding;
import app.adapter.SeriesMatchesAdapter;
import app.commentary.MatchListTask;
import app.callback.ToolbarListener;
import cricket.model.Series;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

public class SeriesMatchesFragment extends AdFragment {
    public FragSeriesListBinding binding;
    public  String status;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_series_list, container, false);
         return this.binding.getRoot();
     }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
         super.onActivityCreated(savedInstanceState);
         this.binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
         bindLoader(this.binding.progressLayout);
         // Each run gives the list a fresh linear layout manager.
         this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getAppActivity()));
         // requireArguments throws when the fragment has no arguments, and STATUS goes to
         // MatchListTask unchanged.
         this.status = requireArguments().getString("STATUS");
         new MatchListTask(this.status, new ToolbarListener(this, 5));
     }

    public static void showMatches(final SeriesMatchesFragment fragment, ArrayList<Series> items) {
        // Does nothing when the fragment is detached or its activity is finishing, because the
        // views and context below need a live activity.
        if (fragment.getAppActivity() != null && !fragment.getAppActivity().isFinishing()) {
            fragment.binding.progressLayout.getRoot().setVisibility(View.GONE);
            if (items.size() > 0) {
                final SeriesMatchesAdapter adapter = new SeriesMatchesAdapter(fragment.getAppActivity(), items);
                fragment.binding.recyclerView.setAdapter(adapter);

                // A pending target such as "S_<matchId>" or "C_<matchId>" opens that match directly
                if (!fragment.appState.pendingTarget.equals("") && (fragment.appState.pendingTarget.startsWith("S") || fragment.appState.pendingTarget.startsWith("C"))) {
                    // The target must have digits after its first underscore: "C_45" splits into
                    // "C" and "45" and gives 45.
                    int matchToFind = Integer.parseInt(fragment.appState.pendingTarget.split("_")[1]);
                    // The labelled break ends both loops at the first match whose number equals
                    // the target, so at most one match centre opens.
                    findMatch:
                    for (int i = 0; i < items.size(); i++) {
                        // A series with a null matches list is skipped rather than searched.
                        if (items.get(i).matches != null)
                            for (int j = 0; j < items.get(i).matches.size(); j++) {
                                if (items.get(i).matches.get(j).number == matchToFind) {
                                    fragment.appState.selectedMatch = items.get(i).matches.get(j);
                                    fragment.openMainActivity(fragment.appState.requestCodeMatchCentre);
                                    // Clearing the target means a later showMatches call will not
                                    // open the same match again.
                                    fragment.appState.pendingTarget = "";
                                    break findMatch;
                                }
                            }
                    }
                }
            } else {
                // An empty result hides the list and shows the scaled "No matches found.." message
                // in its place.
                fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                fragment.binding.recyclerView.setVisibility(View.GONE);
                fragment.appState.applyScaledTextStyle(fragment.binding.emptyText, 25);
                fragment.binding.emptyText.setText("No matches found..");
                hideLayout(fragment.binding.emptyInclude.frame);
            }
        }
    }
}
