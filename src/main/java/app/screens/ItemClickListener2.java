package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvatro.my.team.MainActivity;

import app.adapter.TeamAdapter;
import app.adapter.FantasyMatchAdapter;

import java.util.ArrayList;

/**
 * Dispatches on kind; the default branch covers any kind other than 0 to 2 and expects a
 * FantasyHolder.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;
    public ItemClickListener2(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            default:
                int defaultValue = TeamAdapter.TeamHolder.LAYOUT_TYPE;
                TeamAdapter.TeamHolder holder = (TeamAdapter.TeamHolder) target;
                int position = this.position;
                try {
                    Bundle bundle = new Bundle();
                    // Sends the whole fantasy object as a parcelable rather than an id.
                    bundle.putParcelable("DATA", holder.adapter.teams.get(position));
                    holder.adapter.launchMainActivity(holder.adapter.context,
                            holder.adapter.appState.requestCodeVideo, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                int index0 = RankingFragment.DEFAULT_CATEGORY;
                RankingFragment activity =
                        (RankingFragment) target;
                index0 = this.position;
                activity.selectTab(index0, true);
                break;
            case 1:
                index0 = TeamSeriesFragment.START_TAB;
                TeamSeriesFragment activity1 =
                        (TeamSeriesFragment) target;
                index0 = this.position;
                activity1.selectTab(index0, true);
                break;
            case 2:
                FantasyMatchAdapter.MatchHolder activity2 =
                        (FantasyMatchAdapter.MatchHolder) target;
                index0 = this.position;
                // Stores the tapped match in shared state before MainActivity starts and reads it.
                activity2.adapter.appState.fantasyTeam = activity2.adapter.matches.get(index0);
                activity2.adapter.appState.matchList.clear();
                // Swaps in a new list after clearing it, so any code still holding the old list
                // sees it empty.
                activity2.adapter.appState.matchList = new ArrayList<>();
                // Copies requestCodeSettings into requestCodeSeries to pick the screen
                // MainActivity opens.
                activity2.adapter.appState.requestCodeSeries = activity2.adapter.appState.requestCodeSettings;
                activity2.adapter.context.startActivity(new Intent(activity2.adapter.context, MainActivity.class));
                break;
        }
    }
}
