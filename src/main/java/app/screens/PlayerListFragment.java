/*
 * Lists the players of a squad passed in the launch bundle under "DATA", with the toolbar title
 * taken from "TITLE", and counts toward an ad on open. A non-empty squad goes to a SquadAdapter.
 * An empty one hides the list, shows a no-data message and hides the ad frame.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.AdFragment;
import app.binding.ToolbarRecyclerBaseBinding;
import app.adapter.SquadAdapter;

import app.callback.TeamsCallback;

import com.lorvatro.my.team.R;

import icc.aava.model.Player;
import icc.aava.model.Squad;

import java.util.Random;

public class PlayerListFragment extends AdFragment {

    public ToolbarRecyclerBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.binding.toolbar.setToolBarListener(new TeamsCallback(this, 6));
        countAndShowAd();
        Bundle args = getLaunchBundle();
        Squad squad = (Squad) args.getParcelable("DATA");
        this.binding.toolbar.setTitle(android.support.v4.media.b_2.c("").append(args.getString("TITLE")).toString());
        if (squad.players.size() > 0) {
            // a placeholder item is put in at a random early position
            if (this.appState.showBanner && squad.players.size() > 5) {
                // nextInt(4) + 1 gives 1 to 4, and the list has more than five items, so the
                // Player(0) always goes in after the first real player. For example, 3 puts it at
                // index 3.
                int random = new Random().nextInt(4) + 1;
                squad.players.add(random, new Player(0));
            }
            this.binding.recycler.setAdapter(new SquadAdapter(getAppActivity(), squad.players));
            return;
        }
        // This is the empty-squad path: the list is swapped for a message and the ad frame is
        // hidden.
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.linear.setVisibility(View.VISIBLE);
        this.appState.applyScaledTextStyle(this.binding.text, 25);
        this.binding.text.setText("No Data found..");
        AdFragment.hideLayout(this.binding.adBinding.frame);
    }
}
