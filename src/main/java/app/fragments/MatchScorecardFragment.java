/*
 * Shows a match scorecard from the shared appState.scorecardRows list. A design of 720 by 1280 is
 * scaled to appState.referenceWidth and referenceHeight for every size. onActivityCreated and
 * updateStatus both pick between the scrolling scorecard and a status block, depending on whether
 * that list has rows. renderItems turns each row into an inflated view by its viewType. The
 * completed flag that updateStatus sets changes how batter names render, so it only affects rows
 * rendered after that call. onCreateView must run first, because every other method reaches views
 * through binding.
 */
package app.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import app.base.AdFragment;
import app.binding.FrameBinding;
import app.binding.ItemMainBinding;
import app.binding.ListPlayerBinding;
import app.binding.ScoreLayoutBinding;
import ads.NativeAdManager;
import app.callback.CricketDataStore;
import app.util.SpanUtils;
import cricket.model.Batter;
import cricket.model.Bowler;
import cricket.model.Extras;
import cricket.model.DidNotBat;
import cricket.model.Innings;
import cricket.model.Match;
import cricket.model.PlayerData;
import cricket.model.FallOfWicket;

/**
 * Uses appState, getAppActivity() and hideLayout(), which are inherited because this class does
 * not declare them. Every size is a reference value scaled by integer arithmetic against the 720
 * by 1280 design.
 */
public class MatchScorecardFragment extends AdFragment {
    /**
     * Null until onCreateView runs, so updateStatus or renderItems must not be called before it.
     */
    public ScoreLayoutBinding binding;
    /**
     * Starts as an empty private list, but is swapped for the appState.scorecardRows object itself
     * as soon as that list has rows.
     */
    public ArrayList<PlayerData> items = new ArrayList<>();
    /**
     * Starts false and is only ever set to true, by updateStatus. While it is true, batter rows
     * leave out the striker marker.
     */
    public boolean completed;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the binding in a field: renderItems() and updateStatus() reach every view through it.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_scorecard, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Nothing in this class makes the loader visible, because the data is already waiting in
        // appState when the fragment is created.
        binding.viewLoader.getRoot().setVisibility(View.GONE);
        appState.applyScaledTextStyle(binding.statusText, 30);
        appState.applyScaledTextStyle(binding.noDataText, 30);

        FrameLayout.LayoutParams scrollParams  = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The scroll view is pushed down by 80 of 1280 reference units of height. At
        // referenceHeight 1920 that is 1920 * 80 / 1280 = 120 px. At 1000 it is 62 px, because the
        // division truncates 62.5.
        scrollParams.topMargin = (appState.referenceHeight * 80) / 1280;
        binding.scoreScroll.setLayoutParams(scrollParams);

        // noDataText gets the same 80/1280 height as the scroll view's top margin, so the summary
        // line fills exactly the strip left above the scorecard.
        FrameLayout.LayoutParams textParams  = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (appState.referenceHeight * 80) / 1280
        );
        binding.noDataText.setLayoutParams(textParams);



        // The shared scorecardRows decides the state: if it holds rows, the scorecard scrolls into
        // view; if it is empty, the status block shows instead and the list ad is hidden.
        if (appState.scorecardRows.size() > 0){
            // Keeps the shared list itself in this fragment, so later changes to
            // appState.scorecardRows show up here on the next render.
            items = appState.scorecardRows;
            // scoreScroll and scoreLinear are always set opposite to each other, so only the
            // scorecard or the status block shows at a time.
            binding.scoreScroll.setVisibility(View.VISIBLE);
            binding.scoreLinear.setVisibility(View.GONE);

            // The activity is passed as the context for inflating every row.
            renderItems(getAppActivity(),binding.scoreView,items);
        } else {
            binding.scoreScroll.setVisibility(View.GONE);
            binding.scoreLinear.setVisibility(View.VISIBLE);
            hideLayout(binding.listAd.frame);
        }
    }

    /**
     * Called from outside with fresh match data. It repeats the choice made in onActivityCreated
     * and also fills in the summary or status text, rebuilding the rows each time there are any.
     */
    public final void updateStatus(Match matchModel){
        try {
            // Returns without touching any view once the activity is gone or finishing. Otherwise,
            // updates that arrive late would reach a screen that is being torn down.
            if (getAppActivity() == null || getAppActivity().isFinishing()) return;

            // The text must match "Completed" exactly, case included. A later call with a
            // different status does not clear the flag.
            if (matchModel.statusText.equals("Completed")){
                completed = true;
            }

            // When rows exist, the match summary shows in the noDataText strip above the
            // scorecard, and the status block is hidden.
            if (appState.scorecardRows.size() > 0) {
                items = appState.scorecardRows;
                binding.noDataText.setVisibility(View.VISIBLE);
                binding.noDataText.setText(matchModel.summary);

                binding.scoreScroll.setVisibility(View.VISIBLE);
                binding.scoreLinear.setVisibility(View.GONE);

                // Safe to call repeatedly, because renderItems clears the container before adding
                // rows. Each call therefore replaces the scorecard rather than appending to it.
                renderItems(getAppActivity(), binding.scoreView, items);
                return;
            }

            // With no rows, the summary strip and the scorecard are both hidden, and only the
            // status block remains.
            binding.noDataText.setVisibility(View.GONE);
            binding.scoreScroll.setVisibility(View.GONE);
            binding.scoreLinear.setVisibility(View.VISIBLE);
            // The inner try means a failure while building the status text still lets the list ad
            // be hidden below.
            try {
                // An empty summary falls back to the start time of appState.selectedMatch. That
                // time comes from the shared selection, not from the matchModel argument.
                if (matchModel.summary.equals("")){


                    binding.statusText.setText("" + CricketDataStore.formatMatchStartTime(appState.selectedMatch.date));
                }else {
                    binding.statusText.setText("" + matchModel.summary);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            hideLayout(binding.listAd.frame);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the whole scorecard from scratch: every call clears the container, then adds one
     * inflated row per element in list order. Each element must be a PlayerData whose viewType
     * picks both the row style and the subclass it is cast to (1 Innings, 3 Batter, 4
     * Extras, 5 DidNotBat, 7 Bowler, 9 FallOfWicket; 2, 6, 8 and 10 read no fields). A viewType
     * outside 1 to 10 adds nothing, and a mismatched subclass throws ClassCastException.
     */
    public final void renderItems(AppCompatActivity context, LinearLayout linearLayout, ArrayList scoreGroups) {
        linearLayout.removeAllViews(); // Clear previous rows

        // Each branch reads viewType again from the same element, so exactly one branch runs per
        // element.
        for (int i = 0; i < scoreGroups.size(); i++) {
            if (((PlayerData) scoreGroups.get(i)).viewType == 1) {
                Innings model = (Innings) scoreGroups.get(i);
                // The row is inflated with no parent and is not attached, which is why every
                // branch sets its layout params in code and calls addView itself at the end.
                ItemMainBinding sBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);

                // The innings header is 62/1280 of the reference height, for example 93 px at
                // 1920. Its bottom margin of 10/1280 (15 px at 1920) separates it from the rows
                // below.
                int height = (appState.referenceHeight * 62) / 1280;
                LinearLayout.LayoutParams otherParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                otherParams.bottomMargin = (appState.referenceHeight * 10) / 1280;
                sBinding.otherLinear.setLayoutParams(otherParams);

                androidx.activity.e_2.f(appState.referenceWidth, 25, 720, sBinding.otherLinear, 0, 0);
                sBinding.otherLinear.setBackgroundColor(getAppActivity().getColor(R.color.main));

                // A weight of 1 lets text1 take the row's spare width. Its right margin of 10/720
                // keeps the innings name off the score text.
                LinearLayout.LayoutParams t1Params  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);
                t1Params.rightMargin = (appState.referenceWidth * 10 ) / 720;
                sBinding.text1.setLayoutParams(t1Params);

                // All four texts are set to white so they show against the main color set on
                // otherLinear above.
                sBinding.text1.setTextColor(getAppActivity().getColor(R.color.white));
                sBinding.text2.setTextColor(getAppActivity().getColor(R.color.white));
                sBinding.text3.setTextColor(getAppActivity().getColor(R.color.white));
                sBinding.text4.setTextColor(getAppActivity().getColor(R.color.white));

                appState.applyScaledTextStyle(sBinding.text1,35);
                appState.applyScaledTextStyle(sBinding.text2,27);
                appState.applyScaledTextStyle(sBinding.text3,35);
                appState.applyScaledTextStyle(sBinding.text4,27);

                SpanUtils.setText(new StringBuilder().append(""), model.inningsName, " ", sBinding.text1);

                // A marquee only scrolls while its TextView is selected, so setSelected(true) is
                // what makes a long innings name move.
                sBinding.text1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                sBinding.text1.setSelected(true);

                // text2 and text4 are cleared so that this header shows only the innings name and
                // the note or score.
                sBinding.text2.setText("");
                // When showNote is set, the note replaces the score. Otherwise the pieces passed
                // are the score, " (", the overs and " ov)".
                if (model.showNote){
                    SpanUtils.setText(new StringBuilder().append(""), model.note, " ", sBinding.text3);
                }else {

                    SpanUtils.setText(
                            new StringBuilder()
                                    .append("")
                                    .append(model.score)
                                    .append(" ("), model.overs,
                            " ov)",sBinding.text3);
                }
                sBinding.text4.setText("");
                linearLayout.addView(sBinding.getRoot());

            } else if (((PlayerData) scoreGroups.get(i)).viewType == 2) {
                // Batsmen header
                ListPlayerBinding bBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);

                // Section headers are 47/1280 high, with side margins of 15/720 that match the
                // player rows beneath them.
                int height = (appState.referenceHeight * 47) / 1280;
                LinearLayout.LayoutParams rowParams  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                int width = (appState.referenceWidth * 15) / 720;
                rowParams.rightMargin = width;
                rowParams.leftMargin = width;
                bBinding.rowLayout.setLayoutParams(rowParams );

                bBinding.rowLayout.setBackgroundColor(getAppActivity().getColor(R.color.main20));
                androidx.activity.e_2.f(appState.referenceWidth, 20, 720, bBinding.rowLayout, 0, 0);

                // Every stat column is fixed at 70/720 wide, the same width the batter and bowler
                // rows use. That keeps header labels above their values, for example 105 px per
                // column at referenceWidth 1080.
                int iWidth = (appState.referenceWidth * 70) / 720;
                LinearLayout.LayoutParams iParams  = new LinearLayout.LayoutParams(iWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                bBinding.runsText.setLayoutParams(iParams);
                bBinding.ballsText.setLayoutParams(iParams);
                bBinding.foursText.setLayoutParams(iParams);
                bBinding.sixesText.setLayoutParams(iParams);
                bBinding.srText.setLayoutParams(iParams);

                // Column order: runs, balls, fours, sixes and strike rate. These match the fields
                // the batter branch writes into the same views.
                bBinding.nameText.setText("BATSMEN");
                bBinding.runsText.setText("R");
                bBinding.ballsText.setText("B");
                bBinding.foursText.setText("4s");
                bBinding.sixesText.setText("6s");
                bBinding.srText.setText("SR");

                appState.applyScaledTextStyle(bBinding.nameText,20);
                appState.applyScaledTextStyle(bBinding.runsText,20);
                appState.applyScaledTextStyle(bBinding.ballsText,20);
                appState.applyScaledTextStyle(bBinding.foursText,20);
                appState.applyScaledTextStyle(bBinding.sixesText,20);
                appState.applyScaledTextStyle(bBinding.srText,20);

                linearLayout.addView(bBinding.getRoot());
            } else if (((PlayerData) scoreGroups.get(i)).viewType == 3) {
                Batter model = (Batter) scoreGroups.get(i);
                ListPlayerBinding bBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);
                // Batsman
                bBinding.dismissalText.setVisibility(View.VISIBLE);
                bBinding.divider.setVisibility(View.VISIBLE);

                // Batter rows are 70/1280 high, taller than the 52/1280 of bowler rows, to make
                // room for the dismissal line under the name.
                int height = (appState.referenceHeight * 70) / 1280;
                LinearLayout.LayoutParams containerParams  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                int width = (appState.referenceWidth * 15) / 720;
                containerParams.rightMargin = width;
                containerParams.leftMargin = width;

                // This row sizes and colors rowContainer, whereas the header rows size rowLayout
                // directly.
                bBinding.rowContainer.setLayoutParams(containerParams);
                bBinding.rowContainer.setBackgroundColor(context.getColor(R.color.white));

                androidx.activity.e_2.f(appState.referenceWidth, 20, 720, bBinding.rowLayout, 0, 0);
                // The dismissal text gets 20/720 side padding to line up with the name, plus
                // 5/1280 of bottom padding.
                bBinding.dismissalText.setPadding((appState.referenceWidth * 20) / 720,0, (appState.referenceWidth * 20) / 720, (appState.referenceHeight * 5) / 1280);

                int iWidth = (appState.referenceWidth * 70) / 720;
                LinearLayout.LayoutParams iParams  = new LinearLayout.LayoutParams(iWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                bBinding.runsText.setLayoutParams(iParams);
                bBinding.ballsText.setLayoutParams(iParams);
                bBinding.foursText.setLayoutParams(iParams);
                bBinding.sixesText.setLayoutParams(iParams);
                bBinding.srText.setLayoutParams(iParams);

                // The divider is 2/1280 of the height. Integer division makes it 0 px whenever
                // referenceHeight is below 640, for example 600 * 2 / 1280 = 0.
                LinearLayout.LayoutParams divParams  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (appState.referenceHeight * 2) / 1280);
                bBinding.divider.setLayoutParams(divParams);

                appState.applyScaledTextStyle(bBinding.nameText,23);
                appState.applyScaledTextStyle(bBinding.runsText,23);
                appState.applyScaledTextStyle(bBinding.ballsText,23);
                appState.applyScaledTextStyle(bBinding.foursText,23);
                appState.applyScaledTextStyle(bBinding.sixesText,23);
                appState.applyScaledTextStyle(bBinding.srText,23);

                appState.applyScaledTextStyle(bBinding.dismissalText,18);

                // A completed match never marks a striker. While play is on, only a position of
                // exactly "striker" gets the " *" suffix after name and role.
                if (completed){
                    android.support.v4.media.a_2.e(
                            new StringBuilder()
                                    .append("")
                                    .append(model.name), model.role, bBinding.nameText);
                } else {
                    if (model.position.equals("striker")){
                        SpanUtils.setText(
                                new StringBuilder()
                                        .append("")
                                        .append(model.name), model.role,
                                " *",bBinding.nameText);
                    } else {
                        android.support.v4.media.a_2.e(
                                new StringBuilder()
                                        .append("")
                                        .append(model.name), model.role, bBinding.nameText);
                    }
                }


                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.runs, bBinding.runsText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.balls, bBinding.ballsText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.fours, bBinding.foursText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.sixes, bBinding.sixesText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.strikeRate, bBinding.srText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.howOut, bBinding.dismissalText);

                // A tap on the batter's name hands this fragment and that batter to
                // ScorecardBatterClickListener.
                bBinding.nameText.setOnClickListener(new ScorecardBatterClickListener(this, model));
                linearLayout.addView(bBinding.getRoot());

            } else if (((PlayerData) scoreGroups.get(i)).viewType == 4) {
                Extras model = (Extras) scoreGroups.get(i);
                ItemMainBinding sBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);
                // Extras
                sBinding.image.setVisibility(View.VISIBLE);

                int height = (appState.referenceHeight * 60) / 1280;
                LinearLayout.LayoutParams mainLinearParams  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                int width = (appState.referenceWidth * 15) / 720;
                mainLinearParams.rightMargin = width;
                mainLinearParams.leftMargin = width;
                sBinding.mainLinear.setLayoutParams(mainLinearParams);
                sBinding.mainLinear.setBackgroundColor(context.getColor(R.color.white));

                // Only the sides are padded, by 20/720, so the text stays centered within the
                // fixed 60/1280 row height.
                sBinding.otherLinear.setPadding((appState.referenceWidth * 20) / 720, 0, (appState.referenceWidth * 20) / 720,0);

                // text2 gets no text in this branch. Its weight of 1 lets it take the spare width
                // of the row, between the label and the totals.
                LinearLayout.LayoutParams t2Params  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
                sBinding.text2.setLayoutParams(t2Params);

                LinearLayout.LayoutParams divParams  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (appState.referenceHeight * 2) / 1280);
                sBinding.image.setLayoutParams(divParams);

                appState.applyScaledTextStyle(sBinding.text1,23);
                appState.applyScaledTextStyle(sBinding.text2,23);
                appState.applyScaledTextStyle(sBinding.text3,25);
                appState.applyScaledTextStyle(sBinding.text4,25);

                sBinding.text1.setTextColor(Color.parseColor("#808080"));
                sBinding.text1.setText("Extras: ");


                // The leading "" makes the total display as a String, whatever its field type.
                sBinding.text3.setText(""+ model.total);

                // Example: byes 1, legByes 2, noBalls 0 and wides 4 give " (b 1, lb 2, nb 0, w
                // 4)".
                sBinding.text4.setText(" (b " + model.byes + ", lb " + model.legByes + ", nb "+ model.noBalls + ", w " + model.wides + ")");

                linearLayout.addView(sBinding.getRoot());
            } else if (((PlayerData) scoreGroups.get(i)).viewType == 5) {
                DidNotBat model = (DidNotBat) scoreGroups.get(i);
                ItemMainBinding sBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);
                // Label and value row
                sBinding.image.setVisibility(View.VISIBLE);

                int height = (appState.referenceHeight * 52) / 1280;
                // Unlike the other rows, this row's height wraps its content, so a long list of
                // names can grow it over several lines.
                LinearLayout.LayoutParams mainLinearParams  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int width = (appState.referenceWidth * 15) / 720;
                mainLinearParams.rightMargin = width;
                mainLinearParams.leftMargin = width;
                sBinding.mainLinear.setLayoutParams(mainLinearParams);
                sBinding.mainLinear.setBackgroundColor(context.getColor(R.color.white));
                int pad = (appState.referenceWidth * 20) / 720;

                // Padding of 20/720 goes on all four sides here, because the height is not fixed.
                sBinding.otherLinear.setPadding(pad, pad, pad,pad);

                // text4 holds the names. With a weight of 1, a 50/720 left margin and right
                // gravity, it fills the rest of the row and right-aligns its text next to the grey
                // label.
                LinearLayout.LayoutParams t2Params  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
                t2Params.leftMargin = (appState.referenceWidth * 50 ) / 720;
                sBinding.text4.setLayoutParams(t2Params);

                LinearLayout.LayoutParams divParams  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (appState.referenceHeight * 2) / 1280);
                sBinding.image.setLayoutParams(divParams);

                appState.applyScaledTextStyle(sBinding.text1,23);
                appState.applyScaledTextStyle(sBinding.text2,23);
                appState.applyScaledTextStyle(sBinding.text3,23);
                appState.applyScaledTextStyle(sBinding.text4,23);

                sBinding.text4.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

                sBinding.text1.setTextColor(Color.parseColor("#808080"));

                android.support.v4.media.a_2.e(new StringBuilder().append(""), model.label, sBinding.text1);

                android.support.v4.media.a_2.e(new StringBuilder().append(""), model.names, sBinding.text4);

                linearLayout.addView(sBinding.getRoot());
            } else if (((PlayerData) scoreGroups.get(i)).viewType == 6) {
                // Bowler header
                ListPlayerBinding bBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);

                int height = (appState.referenceHeight * 47) / 1280;
                LinearLayout.LayoutParams rowParams  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                int width = (appState.referenceWidth * 15) / 720;
                // A top margin of 10/1280 opens a gap between the batting section above and the
                // bowling header.
                rowParams.topMargin = (appState.referenceHeight * 10) / 1280;
                rowParams.rightMargin = width;
                rowParams.leftMargin = width;
                bBinding.rowLayout.setLayoutParams(rowParams);

                bBinding.rowLayout.setBackgroundColor(getAppActivity().getColor(R.color.main20));
                androidx.activity.e_2.f(appState.referenceWidth, 20, 720, bBinding.rowLayout, 0, 0);

                int iWidth = (appState.referenceWidth * 70) / 720;
                LinearLayout.LayoutParams iParams  = new LinearLayout.LayoutParams(iWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                bBinding.runsText.setLayoutParams(iParams);
                bBinding.ballsText.setLayoutParams(iParams);
                bBinding.foursText.setLayoutParams(iParams);
                bBinding.sixesText.setLayoutParams(iParams);
                bBinding.srText.setLayoutParams(iParams);

                // The batting-named views are reused for bowling columns: runsText holds overs,
                // ballsText maidens, foursText runs, sixesText wickets and srText economy.
                bBinding.nameText.setText("BOWLER");
                bBinding.runsText.setText("O");
                bBinding.ballsText.setText("M");
                bBinding.foursText.setText("R");
                bBinding.sixesText.setText("W");
                bBinding.srText.setText("ER");

                appState.applyScaledTextStyle(bBinding.nameText,20);
                appState.applyScaledTextStyle(bBinding.runsText,20);
                appState.applyScaledTextStyle(bBinding.ballsText,20);
                appState.applyScaledTextStyle(bBinding.foursText,20);
                appState.applyScaledTextStyle(bBinding.sixesText,20);
                appState.applyScaledTextStyle(bBinding.srText,20);

                linearLayout.addView(bBinding.getRoot());
            } else if (((PlayerData) scoreGroups.get(i)).viewType == 7) {
                Bowler model = (Bowler) scoreGroups.get(i);
                ListPlayerBinding bBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);

                // Bowler
                bBinding.divider.setVisibility(View.VISIBLE);

                // Bowler rows are 52/1280 high. They have no dismissal line, so they are shorter
                // than the 70/1280 batter rows.
                int height = (appState.referenceHeight * 52) / 1280;
                LinearLayout.LayoutParams rowParams  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                int width = (appState.referenceWidth * 15) / 720;
                rowParams.rightMargin = width;
                rowParams.leftMargin = width;
                bBinding.rowContainer.setLayoutParams(rowParams);
                bBinding.rowContainer.setBackgroundColor(context.getColor(R.color.white));
                androidx.activity.e_2.f(appState.referenceWidth, 20, 720, bBinding.rowLayout, 0, 0);

                int iWidth = (appState.referenceWidth * 70) / 720;
                LinearLayout.LayoutParams iParams  = new LinearLayout.LayoutParams(iWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                bBinding.runsText.setLayoutParams(iParams);
                bBinding.ballsText.setLayoutParams(iParams);
                bBinding.foursText.setLayoutParams(iParams);
                bBinding.sixesText.setLayoutParams(iParams);
                bBinding.srText.setLayoutParams(iParams);

                LinearLayout.LayoutParams divParams  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (appState.referenceHeight * 2) / 1280);
                bBinding.divider.setLayoutParams(divParams);

                appState.applyScaledTextStyle(bBinding.nameText,23);
                appState.applyScaledTextStyle(bBinding.runsText,23);
                appState.applyScaledTextStyle(bBinding.ballsText,23);
                appState.applyScaledTextStyle(bBinding.foursText,23);
                appState.applyScaledTextStyle(bBinding.sixesText,23);
                appState.applyScaledTextStyle(bBinding.srText,23);


                // Values go into the same reused views as the header labels set in the viewType 6
                // branch, so each value sits under its label.
                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.name, bBinding.nameText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.overs, bBinding.runsText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.maidens, bBinding.ballsText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.runs, bBinding.foursText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.wickets, bBinding.sixesText);

                android.support.v4.media.a_2.e(
                        new StringBuilder()
                                .append(""), model.economy, bBinding.srText);

                // A tap on the bowler's name hands this fragment and that bowler to
                // ScorecardBowlerClickListener.
                bBinding.nameText.setOnClickListener(new ScorecardBowlerClickListener(this, model));
                linearLayout.addView(bBinding.getRoot());
            } else if (((PlayerData) scoreGroups.get(i)).viewType == 8) {
                // Fall of Wickets
                ItemMainBinding sBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);

                int height = (appState.referenceHeight * 47) / 1280;
                LinearLayout.LayoutParams otherParams  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                int width = (appState.referenceWidth * 15) / 720;
                // A top margin of 10/1280 separates this header from the bowler rows before it.
                otherParams.topMargin = (appState.referenceHeight * 10) / 1280;
                otherParams.rightMargin = width;
                otherParams.leftMargin = width;
                sBinding.otherLinear.setLayoutParams(otherParams);

                sBinding.otherLinear.setBackgroundColor(getAppActivity().getColor(R.color.main20));
                int pad = (appState.referenceWidth * 20) / 720;
                sBinding.otherLinear.setPadding(pad, 0, pad,0);

                LinearLayout.LayoutParams t2Params  = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
                sBinding.text2.setLayoutParams(t2Params);

                // The score and over columns are 120/720 wide, which is wider than the 70/720
                // player columns. The fall-of-wicket rows use the same width, so their values line
                // up under these labels.
                int iWidth = (appState.referenceWidth * 120) / 720;
                LinearLayout.LayoutParams iParams  = new LinearLayout.LayoutParams(
                        iWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                sBinding.text3.setLayoutParams(iParams);
                sBinding.text4.setLayoutParams(iParams);

                appState.applyScaledTextStyle(sBinding.text1,20);
                appState.applyScaledTextStyle(sBinding.text2,20);
                appState.applyScaledTextStyle(sBinding.text3,20);
                appState.applyScaledTextStyle(sBinding.text4,20);

                // text2 stays empty and takes the spare width, which pushes SCORE and OVER to the
                // right.
                sBinding.text1.setText("FALL OF WICKETS");
                sBinding.text3.setText("SCORE");
                sBinding.text4.setText("OVER");

                linearLayout.addView(sBinding.getRoot());
            } else if (((PlayerData) scoreGroups.get(i)).viewType == 9) {
                // Fall of wicket row
                ItemMainBinding sBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);
                FallOfWicket model = (FallOfWicket) scoreGroups.get(i);

                sBinding.image.setVisibility(View.VISIBLE);

                // Each fall-of-wicket row is 52/1280 high, with the same 15/720 side margins and
                // white background as the player rows.
                int height = (appState.referenceHeight * 52) / 1280;
                LinearLayout.LayoutParams mainLinearParams  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                int width = (appState.referenceWidth * 15) / 720;
                mainLinearParams.rightMargin = width;
                mainLinearParams.leftMargin = width;
                sBinding.mainLinear.setLayoutParams(mainLinearParams);
                sBinding.mainLinear.setBackgroundColor(context.getColor(R.color.white));
                int pad = (appState.referenceWidth * 20) / 720;
                sBinding.otherLinear.setPadding(pad, 0, pad,0);

                LinearLayout.LayoutParams t2Params  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
                sBinding.text2.setLayoutParams(t2Params);

                LinearLayout.LayoutParams divParams  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (appState.referenceHeight * 2) / 1280);
                sBinding.image.setLayoutParams(divParams);

                int iWidth = (appState.referenceWidth * 120) / 720;
                LinearLayout.LayoutParams iParams  = new LinearLayout.LayoutParams(iWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                sBinding.text3.setLayoutParams(iParams);
                sBinding.text4.setLayoutParams(iParams);

                appState.applyScaledTextStyle(sBinding.text1,23);
                appState.applyScaledTextStyle(sBinding.text2,23);
                appState.applyScaledTextStyle(sBinding.text3,23);
                appState.applyScaledTextStyle(sBinding.text4,23);

                android.support.v4.media.a_2.e(new StringBuilder().append(""), model.batsmanName, sBinding.text1);
                // Example: score 85 and wicketNumber 3 display as "85-3".
                sBinding.text3.setText(""+ model.score + "-" + model.wicketNumber);
                android.support.v4.media.a_2.e(new StringBuilder().append(""), model.overs, sBinding.text4);

                // A tap on the batsman's name hands this fragment and that wicket row to
                // FallOfWicketClickListener.
                sBinding.text1.setOnClickListener(new FallOfWicketClickListener(this, model));
                linearLayout.addView(sBinding.getRoot());
            } else if (((PlayerData) scoreGroups.get(i)).viewType == 10) {
                // Native ad
                FrameBinding fBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_ad, null, false);

                FrameLayout frameLayout = fBinding.frame;
                frameLayout.setBackgroundResource(R.drawable.white_border);
                try {
                    frameLayout.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The ad frame is 400/1280 of the reference height, for example 600 px at
                    // 1920. It has 10/720 side margins and 20/1280 margins above and below.
                    int height = (appState.referenceHeight * 400) / 1280;
                    LinearLayout.LayoutParams frameParams  = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);
                    int width = (appState.referenceWidth * 10) / 720;
                    frameParams.rightMargin = width;
                    frameParams.leftMargin = width;
                    frameParams.topMargin = (appState.referenceHeight * 20) / 1280;
                    frameParams.bottomMargin = (appState.referenceHeight * 20) / 1280;
                    frameLayout.setLayoutParams(frameParams);
                    frameLayout.setBackgroundResource(R.drawable.white_border);
                    // Any exception while sizing or filling the ad frame is printed. The frame is
                    // still added below, so the ad row holds its place in the list either way.
                    NativeAdManager.getInstance().showNative(getAppActivity(), frameLayout);
                } catch (Exception e){
                    e.printStackTrace();
                }

                linearLayout.addView(fBinding.getRoot());
            }
        }
    }
}
