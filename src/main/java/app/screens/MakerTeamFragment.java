/*
 * Lets the user pick two teams from the saved maker teams in two spinners and, when banners are
 * enabled, shows a native ad in a frame. onActivityCreated fills appState.makerTeams from the
 * "Maker" preference if it is empty, copies team names into both spinners, restores the stored
 * selections and lays out views from the reference screen size. startPolling shows the ad at once
 * or starts a timer of PollTask ticks; the timer field is shared by startPolling and onDestroy,
 * which cancels it.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.R;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;

import ads.NativeAdManager;
import app.base.AdFragment;
import app.binding.MatchCreateBinding;
import app.callback.NavigationListener;
import app.callback.TeamsCallback;
import cricket.model.Squad;

public class MakerTeamFragment extends AdFragment {
    public MatchCreateBinding binding;

    public ArrayList<String> teamNames = new ArrayList<>();
    public ArrayList<String> opponentNames = new ArrayList<>();

    /**
     * Timer running PollTask while the native ad is pending; null when none has been started or
     * after onDestroy.
     */
    public Timer timer;

    public final void startPolling(){
        // show the native ad when it is ready, otherwise run PollTask every 500 ms
        if(NativeAdManager.getInstance().isReady()){
            NativeAdManager.getInstance().showNative(getAppActivity(), binding.frameLayout);
        }else{
            // Cancelling an earlier timer first keeps a repeated call from leaving two polls
            // running.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // First tick after 500 ms, then every 500 ms until the timer is cancelled.
            timer.schedule(new PollTask(this), 500, 500);
        }
    }

    @Override
    final public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        countAndShowAd();
        binding.toolbar.setTitle(getAppActivity().getString(R.string.choose_match));
        binding.toolbar.setToolBarListener(new ClickHandler(this,3));

        appState.applyScaledTextStyle(binding.createText, 25);
        appState.applyScaledTextStyle(binding.titleText, 30);

        // Teams are read from preferences only when shared state has none, so an existing list is
        // reused.
        if(appState.makerTeams.size()<=0){
            appState.makerTeams = new ArrayList<>();
            try {
                // A missing or malformed JSON text throws inside the try and is caught, leaving
                // the list empty or holding the teams parsed before the failure.
                String values = BaseApp.prefs.getString("Maker", "");
                JSONArray list = new JSONArray(values);
                for(int i=0; i<list.length(); i++){
                    appState.makerTeams.add(new Squad(list.optJSONObject(i)));
                }

            }catch (Exception e) {e.printStackTrace();}
        }

        // Both spinners get the same names, so index i in either spinner refers to
        // appState.makerTeams entry i.
        for(int i=0; i<appState.makerTeams.size(); i++) {
            teamNames.add(appState.makerTeams.get(i).teamName);
            opponentNames.add(appState.makerTeams.get(i).teamName);
        }

        // One params object serves both spinners: full width less 150/720 of the width per side
        // and 90/1280 of the height tall; at width 1080 each side margin is 225 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((90*appState.referenceHeight)/1280));
        params.leftMargin = params.rightMargin = (150*appState.referenceWidth)/720;
        params.topMargin = params.bottomMargin = (10*appState.referenceHeight)/1280;
        binding.team1Spinner.setLayoutParams(params);
        binding.team2Spinner.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((100*appState.referenceHeight)/1280));
        params1.leftMargin = params1.rightMargin = (100*appState.referenceWidth)/720;
        params1.topMargin = (50*appState.referenceHeight)/1280;
        binding.titleText.setLayoutParams(params1);

        binding.team1Spinner.setItems(teamNames);
        // The stored index must be valid for teamNames; the first spinner restores
        // firstTeamIndex and the second restores secondTeamIndex.
        binding.team1Spinner.setSelectedIndex(appState.firstTeamIndex);
        // The dropdown is capped at 400/1280 of the reference height.
        binding.team1Spinner.setDropdownMaxHeight((400*appState.referenceHeight)/1280);
        binding.team1Spinner.setOnItemSelectedListener(new NavigationListener(this, 6));

        binding.team2Spinner.setItems(opponentNames);
        binding.team2Spinner.setSelectedIndex(appState.secondTeamIndex);
        binding.team2Spinner.setDropdownMaxHeight((400*appState.referenceHeight)/1280);
        binding.team2Spinner.setOnItemSelectedListener(new TeamsCallback(this,5));

        // Only with showBanner is the ad frame made visible and the poll started.
        if(appState.showBanner) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (400*appState.referenceHeight)/1280);
            params2.leftMargin = params2.rightMargin = (10 * appState.referenceWidth) / 720;
            params2.topMargin = params2.bottomMargin = (10 * appState.referenceHeight) / 1280;
            binding.frameLayout.setLayoutParams(params2);
            startPolling();
        }

        binding.titleText.setOnClickListener(new GenericClickListener(this, 1));

    }

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_maker_team, container, false);
        return binding.getRoot();
    }

    @Override
    final public void onDestroy() {
        super.onDestroy();
        // Leaving before the native ad is ready ends the poll, so the timer no longer runs for and
        // holds this screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
