/*
 * Shows ICC rankings filtered by a category tab (Team, Batsmen, Bowler, All Rounders) and a format
 * tab (TEST, ODI, T20). onActivityCreated fills appState.teams from the bundled "team" asset when
 * it is empty and starts a RankingTask. setupTabs builds both strips, and it must run before
 * selectTab or selectFTab, because both index the arrays it creates. showRankings keeps the
 * rankingdata entries whose type equals category * 3 + format number, then rebuilds a header row
 * and a new RankingAdapter. selectedCategory and selectedFormat are shared, so changing one strip
 * keeps the other's choice.
 */
package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.RankingAdapter;
import app.base.AdFragment;
import app.binding.ListScreenBinding;
import app.binding.StandingsRowBaseBinding;
import app.commentary.RankingTask;
import app.callback.CategoryListener;
import app.callback.Holder;

import com.lorvatro.my.team.R;

import icc.aava.model.Ranking;
import icc.aava.model.Team;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankingFragment extends AdFragment {

    /**
     * Category tab highlighted first; 0 is Team.
     */
    public static final int DEFAULT_CATEGORY;

    public ListScreenBinding binding;

    /**
     * The three format tabs, in the order TEST, ODI, T20.
     */
    public TextView[] formatTabs;
    public TextView[] typeTabs;
    /**
     * Four category labels; typeTabs is indexed in the same order, so selectTab's category must
     * stay below four.
     */
    public String[] categoryTitles = {"Team", "Batsmen", "Bowler", "All\nRounders"};

    /**
     * The full, unfiltered list. showRankings copies matching entries into a new list and never
     * changes this one.
     */
    public ArrayList<Ranking> rankingdata = new ArrayList<Ranking>();
    /**
     * 0-based category index, from 0 to 3.
     */
    public int selectedCategory = DEFAULT_CATEGORY;
    /**
     * 1-based format number: 1 TEST, 2 ODI, 3 T20. It starts at TEST.
     */
    public int selectedFormat = 1;

    static {
        DEFAULT_CATEGORY = 0;
    }

    /**
     * Always shows an interstitial, whatever the ad flag says. category is 0-based and indexes
     * typeTabs directly.
     */
    public final void selectTab(int category, boolean ad) {
        showRandomInterstitial();
        this.selectedCategory = category;
        for (int i = 0; i < this.typeTabs.length; i++) {
            this.typeTabs[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            this.typeTabs[i].setBackgroundResource(0);
        }
        this.typeTabs[category].setTextColor(getAppActivity().getColor(R.color.text_selected));
        this.typeTabs[category].setBackgroundResource(R.drawable.selected_liti);
        // For example, category 2 (Bowler) with selectedFormat 3 (T20) gives type 2 * 3 + 3 = 9.
        showRankings((this.selectedCategory * 3) + this.selectedFormat);
    }

    /**
     * format is the 0-based format tab index and is stored as format + 1. Only this method honours
     * the ad flag.
     */
    public final void selectFTab(int format, boolean ad) {
        if (ad) {
            showRandomInterstitial();
        }
        // Storing format + 1 makes the types run from 1 to 12 across the four categories; for
        // example ODI (1) is stored as 2.
        this.selectedFormat = format + 1;
        for (int i = 0; i < this.formatTabs.length; i++) {
            // All tabs are dimmed to main40 first, and then only the chosen one gets the main
            // colour. The text stays white on every tab.
            this.formatTabs[i].setTextColor(getAppActivity().getColor(R.color.white));
            this.formatTabs[i].setBackgroundColor(getAppActivity().getColor(R.color.main40));
        }
        this.formatTabs[format].setTextColor(getAppActivity().getColor(R.color.white));
        this.formatTabs[format].setBackgroundColor(getAppActivity().getColor(R.color.main));
        showRankings((this.selectedCategory * 3) + this.selectedFormat);
    }

    public final TextView itemTextView(String text) {
        TextView textView = new TextView(getAppActivity());
        textView.setText(text);
        textView.setTextColor(getAppActivity().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        this.appState.applyScaledTextStyle(textView, 27);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        // The side margins are 1 unit of a 720 reference width; for example width 1080 gives 1080
        // / 720 = 1 px after integer division.
        layoutParams.leftMargin = ((1 * this.appState.referenceWidth) / 720);
        layoutParams.rightMargin = ((1 * this.appState.referenceWidth) / 720);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public final void setupTabs() {
        // The category tabs (categoryTitles) fill the first strip, starting on DEFAULT_CATEGORY.
        this.binding.bottomLinear.setVisibility(View.VISIBLE);
        // The array is sized from categoryTitles, so adding a title adds a tab.
        this.typeTabs = new TextView[this.categoryTitles.length];
        for (int i = 0; i < this.typeTabs.length; i++) {
            this.typeTabs[i] = new TextView(getAppActivity());
            this.typeTabs[i].setText(this.categoryTitles[i]);
            this.typeTabs[i].setTextColor(getAppActivity().getColor(i == DEFAULT_CATEGORY ? R.color.text_selected : R.color.text_default));
            this.typeTabs[i].setGravity(Gravity.CENTER);
            this.appState.applyScaledTextStyle(this.typeTabs[i], 25);
            this.typeTabs[i].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            // Each category tab's listener is given its own index i together with kind 0.
            this.typeTabs[i].setOnClickListener(new TabOrRowClickListener(i, 0, this));
            this.binding.bottomLinear.addView(this.typeTabs[i]);
        }
        // Only the default tab gets the selected background here; selectTab moves it later.
        this.typeTabs[DEFAULT_CATEGORY].setBackgroundResource(R.drawable.selected_liti);
        this.binding.footerLinear.setVisibility(View.VISIBLE);
        // 60 units of 1280; for example referenceHeight 1920 gives 90 px.
        int stripHeight = (60 * this.appState.referenceHeight) / 1280;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stripHeight);
        layoutParams.topMargin = ((10 * this.appState.referenceHeight) / 1280);
        layoutParams.leftMargin = ((10 * this.appState.referenceWidth) / 720);
        layoutParams.rightMargin = ((10 * this.appState.referenceWidth) / 720);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        this.binding.footerLinear.setLayoutParams(layoutParams);
        this.formatTabs = new TextView[3];
        this.formatTabs[0] = itemTextView("TEST");
        this.formatTabs[1] = itemTextView("ODI");
        this.formatTabs[2] = itemTextView("T20");
        this.binding.footerLinear.addView(this.formatTabs[0]);
        this.binding.footerLinear.addView(this.formatTabs[1]);
        this.binding.footerLinear.addView(this.formatTabs[2]);
        // Highlights TEST and sets selectedFormat to 1 with no ad, before any listener is
        // attached.
        selectFTab(0, false);
        for (int i = 0; i < this.formatTabs.length; i++) {
            // Each format tab's listener is given its own index i together with kind 1.
            this.formatTabs[i].setOnClickListener(new ClickHandler(i, 1, this));
        }
        showRankings(1);
    }

    public final void showRankings(int id) {
        ArrayList<Ranking> ranking = new ArrayList<>();
        for (int i = 0; i < this.rankingdata.size(); i++) {
            if (this.rankingdata.get(i).type == id) {
                ranking.add(this.rankingdata.get(i));
            }
        }
        // The header is cleared first, so repeated calls leave exactly one header row.
        this.binding.headerLinear.removeAllViews();
        this.binding.headerLinear.setVisibility(View.VISIBLE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getAppActivity());
        LinearLayout rootView = this.binding.headerLinear;
        // The row is inflated with no parent, so its layout params are set by hand below.
        StandingsRowBaseBinding standingsItemBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_pt, null, false);
        // 700 x 47 on a 720 x 1280 reference; for example 1080 x 1920 gives 1050 x 70 px (70.5 cut
        // down by integer division).
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((this.appState.referenceWidth * 700) / 720, (this.appState.referenceHeight * 47) / 1280);
        layoutParams.leftMargin = ((10 * this.appState.referenceWidth) / 720);
        layoutParams.rightMargin = ((10 * this.appState.referenceWidth) / 720);
        layoutParams.topMargin = ((10 * this.appState.referenceHeight) / 1280);
        standingsItemBinding.mainLinear.setLayoutParams(layoutParams);
        standingsItemBinding.mainLinear.setBackgroundColor(getAppActivity().getColor(R.color.main));
        androidx.activity.e_2.f(this.appState.referenceWidth, 20, 720, standingsItemBinding.topLinear, 0, 0);
        standingsItemBinding.indexText.setLayoutParams(new LinearLayout.LayoutParams((70 * this.appState.referenceWidth) / 720, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((130 * this.appState.referenceWidth) / 720, ViewGroup.LayoutParams.WRAP_CONTENT);
        standingsItemBinding.playedText.setLayoutParams(params);
        standingsItemBinding.wonText.setLayoutParams(params);
        // The ranking header uses only the rank, name, played and won columns; the other standings
        // columns are hidden.
        standingsItemBinding.drawText.setVisibility(View.GONE);
        standingsItemBinding.lostText.setVisibility(View.GONE);
        standingsItemBinding.pointText.setVisibility(View.GONE);
        standingsItemBinding.nrrText.setVisibility(View.GONE);
        this.appState.applyScaledTextStyle(standingsItemBinding.indexText, 20);
        this.appState.applyScaledTextStyle(standingsItemBinding.nameText, 22);
        this.appState.applyScaledTextStyle(standingsItemBinding.playedText, 22);
        this.appState.applyScaledTextStyle(standingsItemBinding.wonText, 22);
        standingsItemBinding.indexText.setText("Rank");
        // Types 1 to 3 belong to category 0 (Team) and label their columns Team/Points. Types
        // above 3 belong to player categories and label them Player/Team.
        if (id > 3) {
            standingsItemBinding.nameText.setText("Player");
            standingsItemBinding.playedText.setText("Team");
        } else {
            standingsItemBinding.nameText.setText("Team");
            standingsItemBinding.playedText.setText("Points");
        }
        standingsItemBinding.wonText.setText("Rating");
        rootView.addView(standingsItemBinding.getRoot());
        this.binding.recyclerView.setAdapter(new RankingAdapter(getAppActivity(), ranking));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_ranking, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.binding.toolbar.setTitle("ICC Ranking");
        this.binding.toolbar.setToolBarListener(new CategoryListener(this, 5));
        showBannerAd(this.binding.frame);
        countAndShowAd();
        LinearLayout.LayoutParams sliderViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (this.appState.referenceHeight * 70) / 1280);
        this.binding.bottomLinear.setLayoutParams(sliderViewParams);
        // The loader becomes visible here, and the category strip stays hidden until setupTabs
        // shows it again.
        this.binding.viewLoader.getRoot().setVisibility(View.VISIBLE);
        bindLoader(this.binding.viewLoader);
        this.binding.bottomLinear.setVisibility(View.GONE);
        // The team asset is parsed only while the shared appState.teams list is empty, so it is
        // read once and then reused.
        if (this.appState.teams.size() <= 0) {
            this.appState.teams.clear();
            try {
                String data;
                try {
                    InputStream resourceLink = getActivity().getAssets().open("team");
                    byte[] buffer = new byte[resourceLink.available()];
                    resourceLink.read(buffer);
                    resourceLink.close();
                    // If the read fails, data is "", and new JSONObject("") then throws into the
                    // outer catch, so no teams are loaded.
                    data = new String(buffer, "UTF-8");
                } catch (IOException e) {
                    e.printStackTrace();
                    data = "";
                }
                JSONArray jsonArray = new JSONObject(data).optJSONArray("items");
                for (int loop = 0; loop < jsonArray.length(); loop++) {
                    JSONObject object = jsonArray.optJSONObject(loop);
                    // One item can yield two teams: the m-prefixed fields give rank 0 and the
                    // f-prefixed fields give rank 1. optInt returns 0 for a missing id, so that
                    // side is skipped.
                    if (object.optInt("mtid") != 0) {
                        Team team = new Team();
                        team.id = object.optInt("mtid");
                        team.name = object.optString("mtitle");
                        team.shortName = object.optString("mabbr");
                        team.country = object.optString("thumb_url");
                        team.coach = object.optString("country");
                        team.rank = 0;
                        this.appState.teams.add(team);
                    }
                    if (object.optInt("ftid") != 0) {
                        Team team2 = new Team();
                        team2.id = object.optInt("ftid");
                        team2.name = object.optString("ftitle");
                        team2.shortName = object.optString("fabbr");
                        team2.country = object.optString("thumb_url");
                        team2.coach = object.optString("country");
                        team2.rank = 1;
                        this.appState.teams.add(team2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getAppActivity()));
        // Only the constructor is called and the task is not kept; Holder wraps this fragment with
        // kind 2.
        new RankingTask(new Holder(this, 2));
    }
}
