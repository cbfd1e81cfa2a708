/*
 * Shows a live cricket match: a score header with team names, icons and innings scores, run-rate
 * labels, a man-of-the-match card for completed matches, tables of the current batters and bowler,
 * a row of recent-ball badges, and a commentary list. showCommentary first calls bindFullHeader,
 * which hands off to bindBasicHeader when the match is not yet loaded. Both header methods build
 * table rows through createPlayerRow and ball badges through createBallView. All the view work
 * goes through the binding field, so onCreateView must have run before any of it. Sizes are scaled
 * from appState.referenceWidth and referenceHeight against a 720 by 1280 reference layout.
 */
package app.fragments;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import app.adapter.CommentaryAdapter;
import app.base.AdFragment;
import app.binding.InningsBinding;
import app.binding.ListPlayerBinding;
import app.callback.CricketDataStore;

import app.util.SpanUtils;

import java.util.ArrayList;

import cricket.model.Badge;
import cricket.model.Batter;
import cricket.model.Bowler;
import cricket.model.CommentaryItem;
import cricket.model.Match;
import cricket.model.PlayerData;

public class LiveFragment extends AdFragment {
    /**
     * Inflated in onCreateView and read by every method that touches views; it stays null until
     * then, so calling showCommentary or either header method earlier throws or is caught.
     */
    public InningsBinding binding;
    /**
     * Null until the first non-empty commentary list arrives. After that it is reused, so later
     * calls swap its data instead of building a new adapter.
     */
    public CommentaryAdapter commentaryAdapter;
    /**
     * Builds one round badge for the recent-balls row. The size, margins and colours come from the
     * badge and the reference width, and the caller adds the result to binding.overLayout.
     */
    public final TextView createBallView(Badge badge) {
        TextView ballView = new TextView(getAppActivity());
        // Badge diameter scaled from a 50-pixel design on a 720-wide reference. With
        // referenceWidth 1080 this is 50*1080/720 = 75, and the margin below is 5*1080/720 = 7,
        // since integer division truncates 7.5.
        int size = (50 * appState.referenceWidth) / 720;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        int margin = (5 * appState.referenceWidth) / 720;
        params.leftMargin = margin;
        params.rightMargin = margin;
        ballView.setLayoutParams(params);
        ballView.setGravity(Gravity.CENTER);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // badge.textColor and badge.background must be valid colour strings such as "#FFFFFF".
        ballView.setTextColor(Color.parseColor(badge.textColor));
        // The badge text is shown in upper case, so "w" displays as "W". badge.text must not be
        // null.
        ballView.setText("" + badge.text.toUpperCase());
        appState.applyScaledTextStyle(ballView,20);
        int color = Color.parseColor(badge.background);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        background.setColor(color);
        ballView.setBackground(background);
        return ballView;
    }

    /**
     * Returns the short name of the team whose id matches the type of innings i. It looks the
     * teams up on appState.selectedMatch, not on the match argument. Any unmatched type falls back
     * to the home team, so the result is never empty when the short names are set.
     */
    public final String getTeamLogo(Match match, int i) {
        String logo = "";
        if (match.innings.get(i).teamId == appState.selectedMatch.localTeam.teamId) {
            logo = appState.selectedMatch.localTeam.shortName;
        } else if (match.innings.get(i).teamId == appState.selectedMatch.visitorTeam.teamId) {
            logo = appState.selectedMatch.visitorTeam.shortName;
        } else {
            logo = appState.selectedMatch.localTeam.shortName;
        }
        return logo;
    }

    /**
     * Works like getTeamLogo but returns the full team name. When the innings team matches neither
     * selected-match team, it falls back to a name cut from the innings label instead of the home
     * team.
     */
    public final String getTeamName(Match match, int i) {
        String name = "";
        if (match.innings.get(i).teamId == appState.selectedMatch.localTeam.teamId) {
            name = appState.selectedMatch.localTeam.name;
        } else if (match.innings.get(i).teamId == appState.selectedMatch.visitorTeam.teamId) {
            name = appState.selectedMatch.visitorTeam.name;
        } else {
            // "Innings" is removed before "Inning", so "Aus Innings" becomes "Aus " with its
            // trailing space kept. Removing the shorter word first would leave a stray "s".
            name = match.innings.get(i).inningsName.replace("Innings","").replace("Inning","");
        }
        return name;
    }
    /**
     * Builds one row of the batting or bowling table. Header rows read only isBatterList, and
     * player may then be null. Data rows read player, which must be a Batter when isBatterList is
     * true and a Bowler otherwise, or the cast fails.
     */
    public final View createPlayerRow(boolean isHeader,boolean isBatterList,PlayerData player) {
        // Inflated with no parent, so the XML layout params of the root are not applied. That is
        // why each branch below sets rowLayout's params in code.
        ListPlayerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getAppActivity()),R.layout.list_player,null, false);
        if (isHeader) {
            // Header rows are a little taller than data rows. With referenceHeight 1920 this is
            // 55*1920/1280 = 82, against 75 for a data row.
            int rowHeight = (55 * appState.referenceHeight) / 1280;
            LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
            binding.rowLayout.setLayoutParams(headerParams);
            e_2.f(appState.referenceWidth,
                    20, 720, binding.rowLayout, 0, 0);


            // Each of the five numeric columns gets the same scaled width. With referenceWidth
            // 1080 that is 70*1080/720 = 105, so the name column takes what is left.
            int cellWidth = (70 * appState.referenceWidth) / 720;
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(
                    cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.runsText.setLayoutParams(cellParams);
            binding.ballsText.setLayoutParams(cellParams);
            binding.foursText.setLayoutParams(cellParams);
            binding.sixesText.setLayoutParams(cellParams);
            binding.srText.setLayoutParams(cellParams);

            // Header text is white because the header background below is the primary or main
            // colour.
            binding.nameText.setTextColor(getAppActivity().getColor(R.color.white));
            binding.runsText.setTextColor(getAppActivity().getColor(R.color.white));
            binding.ballsText.setTextColor(getAppActivity().getColor(R.color.white));
            binding.foursText.setTextColor(getAppActivity().getColor(R.color.white));
            binding.sixesText.setTextColor(getAppActivity().getColor(R.color.white));
            binding.srText.setTextColor(getAppActivity().getColor(R.color.white));
            appState.applyScaledTextStyle(binding.nameText,20);
            appState.applyScaledTextStyle(binding.runsText,20);
            appState.applyScaledTextStyle(binding.ballsText,20);
            appState.applyScaledTextStyle(binding.foursText,20);
            appState.applyScaledTextStyle(binding.sixesText,20);
            appState.applyScaledTextStyle(binding.srText,20);


            // The same six views carry both tables, so the bowler header relabels them: runsText
            // shows overs, ballsText maidens, foursText runs, sixesText wickets and srText
            // economy. Data rows must fill them in that same order.
            if (isBatterList) {
                binding.rowLayout.setBackgroundResource(R.drawable.primary_15_top);
                binding.nameText.setText("BATSMEN");
                binding.runsText.setText("R");
                binding.ballsText.setText("B");
                binding.foursText.setText("4s");
                binding.sixesText.setText("6s");
                binding.srText.setText("SR");
            } else {
                binding.rowLayout.setBackgroundColor(getAppActivity().getColor(R.color.main));
                binding.nameText.setText("BOWLER");
                binding.runsText.setText("O");
                binding.ballsText.setText("M");
                binding.foursText.setText("R");
                binding.sixesText.setText("W");
                binding.srText.setText("ER");
            }

        } else {

            // Data row height, 50*referenceHeight/1280. For example 75 at a referenceHeight of
            // 1920.
            int rowHeight = (50 * appState.referenceHeight) / 1280;
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
            binding.rowLayout.setLayoutParams(rowParams);

            e_2.f(appState.referenceWidth,
                    20, 720, binding.rowLayout, 0, 0);
            int cellWidth = (70 * appState.referenceWidth) / 720;
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(
                    cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.runsText.setLayoutParams(cellParams);
            binding.ballsText.setLayoutParams(cellParams);
            binding.foursText.setLayoutParams(cellParams);
            binding.sixesText.setLayoutParams(cellParams);
            binding.srText.setLayoutParams(cellParams);

            if (isBatterList) {
                // The cast depends on the caller passing a Batter whenever isBatterList is true.
                // Both header methods do this with match.currentBatters entries.
                Batter batter = ((Batter) player);
                // A batter whose position is exactly "striker" gets " *" after the name. position
                // must not be null.
                if (batter.position.equals("striker")) {
                    SpanUtils.setStyledText(new StringBuilder(),batter.name," *",binding.nameText);
                } else {
                    binding.nameText.setText(batter.name);
                }
                // The batter fields are passed straight to setText, so they are shown exactly as
                // stored on the model.
                binding.runsText.setText(batter.runs);
                binding.ballsText.setText(batter.balls);
                binding.foursText.setText(batter.fours);
                binding.sixesText.setText(batter.sixes);
                binding.srText.setText(batter.strikeRate);
                // Only the name cell is clickable, and the listener is given this fragment and the
                // batter it was built for.
                binding.nameText.setOnClickListener(new LiveBatterClickListener(this,batter));

            } else {
                // Fills the columns in the order set by the bowler header: overs, maidens, runs,
                // wickets, economy.
                Bowler bowler = ((Bowler) player);
                binding.nameText.setText(bowler.name);
                binding.runsText.setText(bowler.overs);
                binding.ballsText.setText(bowler.maidens);
                binding.foursText.setText(bowler.runs);
                binding.sixesText.setText(bowler.wickets);
                binding.srText.setText(bowler.economy);
                binding.nameText.setOnClickListener(new LiveBowlerClickListener(this,bowler));
            }
            // Data rows use text size 23 against 20 for header rows, so the figures stand out from
            // their labels.
            appState.applyScaledTextStyle(binding.nameText, 23);
            appState.applyScaledTextStyle(binding.runsText, 23);
            appState.applyScaledTextStyle(binding.ballsText, 23);
            appState.applyScaledTextStyle(binding.foursText, 23);
            appState.applyScaledTextStyle(binding.sixesText, 23);
            appState.applyScaledTextStyle(binding.srText, 23);
        }
        return binding.getRoot();
    }
    /**
     * Binds the header, then shows either the commentary list or a no-data message. The innings
     * argument and the bundle built here reach the adapter only when it is first created. Any
     * exception is caught at the end and only printed, so a partly bound screen can remain.
     */
    public final void showCommentary(Match match, ArrayList<CommentaryItem> listItems,
                               String innings) {
        try {
            // The header is bound before the list branch because the lines below may hide the live
            // panel that bindFullHeader just made visible.
            bindFullHeader(match);
            if (listItems.size() > 0) {
                // With commentary present the live summary panel and its strip are hidden, even
                // when bindFullHeader showed them.
                binding.liveLayout.setVisibility(View.GONE);
                binding.liveIcon.setVisibility(View.GONE);
                // A marker item with type 6 is inserted at position 0 of the caller's list. The
                // list is changed in place, so passing the same list again adds another marker.
                CommentaryItem item = new CommentaryItem();
                item.type = 6;
                listItems.add(0, item);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.GONE);
                // The adapter is built once, with a bundle that describes the innings at that
                // moment.
                if (commentaryAdapter == null) {
                    String name = "";
                    Bundle bundle = new Bundle();
                    bundle.putInt("SIZE",match.innings.size());
                    // Joins the innings names with "_". For example two innings named "IND" and
                    // "AUS" give "IND_AUS", and SIZE is 2.
                    for (int n=0; n<match.innings.size();n++) {
                        if (n == 0) {
                            name = match.innings.get(n).inningsName;
                        } else {
                            name += "_"+match.innings.get(n).inningsName;
                        }
                    }
                    bundle.putString("NAME",name);
                    bundle.putInt("NO",match.liveInningsNumber);
                    commentaryAdapter = new CommentaryAdapter(
                            getAppActivity(),
                            listItems, innings,bundle);
                    commentaryAdapter.match = match;
                    binding.recyclerView.setAdapter(commentaryAdapter);

                } else {
                    // Later calls replace the items and match and redraw the list. The innings
                    // string and bundle from the first call are kept.
                    commentaryAdapter.items = listItems;
                    commentaryAdapter.match = match;
                    commentaryAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty list shows the no-data text and hides the list. The inner try only
                // guards the summary and start-time lookup.
                appState.applyScaledTextStyle(binding.noDataText, 30);
                binding.noDataText.setText("Commentary not Available");
                binding.recyclerView.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                try{
                    // With an empty summary the message shows the formatted start time of
                    // appState.selectedMatch; otherwise it shows the summary.
                    if (match.summary.equals("")) {
                        binding.noDataText.setText(""+ CricketDataStore.formatMatchStartTime(appState.selectedMatch.date));
                    } else {
                        binding.noDataText.setText(""+match.summary);
                    }
                } catch (Exception x) { x.printStackTrace();}
                // The list ad frame is hidden whenever the no-data message is shown.
                AdFragment.hideLayout(binding.listAdBinding.frame);
            }
            // Runs after the commentary branch and wins over it. When appState holds no scorecard
            // rows, the list and live panel are hidden and the message is shown even if commentary
            // was just bound.
            if (appState.scorecardRows.size() <= 0) {
                appState.applyScaledTextStyle(binding.noDataText, 30);
                binding.liveIcon.setVisibility(View.GONE);
                binding.liveLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                try{
                    if (match.summary.equals("")) {
                        binding.noDataText.setText(""+CricketDataStore.formatMatchStartTime(appState.selectedMatch.date));
                    } else {
                        binding.noDataText.setText(""+match.summary);
                    }
                } catch (Exception x) { x.printStackTrace(); }
                AdFragment.hideLayout(binding.listAdBinding.frame);
            }
        } catch (Exception e) {
            // Any failure in the steps above only prints a stack trace. Views set before the
            // failure keep their new state.
            e.printStackTrace();
        }
    }
    /**
     * Fills the header for a loaded match. An empty summary hides the live panel and stops there,
     * and a match that is not loaded is passed to bindBasicHeader. Otherwise it sets team titles,
     * scores and icons by innings count, then either the man-of-the-match card or the rate labels
     * and player tables.
     */
    public final void bindFullHeader(Match match) {
        // match.summary must not be null. An empty summary returns before anything else is bound,
        // so the rest of the header keeps whatever the last call left.
        if (match.summary.equals("")) {
            binding.liveLayout.setVisibility(View.GONE);
            binding.liveIcon.setVisibility(View.GONE);
            return;
        } else {
            binding.rrrText.setText(match.summary);
            binding.liveLayout.setVisibility(View.VISIBLE);
            binding.liveIcon.setVisibility(View.VISIBLE);
        }

        // When the match is not loaded, bindBasicHeader takes over and repeats the summary step
        // itself.
        if (!match.loaded) {
            bindBasicHeader(match);
            return;
        }


        // The branch depends on how many innings exist. One innings shows a single team. Two show
        // both. Three or four merge each team's innings into one score line. More than four show
        // only the first two.
        if (match.innings.size()>0) {
            if (match.innings.size() == 1) {
                binding.t1Text.setText(b_2.c("").append(getTeamName(match,0)).toString());
                binding.t1Score.setText(b_2.c("").append(match.innings.get(0).score).append("").toString());
                h3_2.f().c(
                        getAppActivity(),getTeamLogo(match,0),
                        binding.t1Icon);
                binding.vsIcon.setVisibility(View.GONE);
                binding.t2Layout.setVisibility(View.GONE);
                // With the second team hidden, the first team block is reset to wrap its content.
                // The other branches leave t1Layout's params unchanged.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                binding.t1Layout.setLayoutParams(params);
            } else if (match.innings.size() == 2) {
                binding.t1Text.setText(b_2.c("").append(getTeamName(match,0)).toString());
                binding.t1Score.setText(b_2.c("").append(match.innings.get(0).score).append("").toString());
                h3_2.f().c(
                        getAppActivity(),getTeamLogo(match,0),
                        binding.t1Icon);
                binding.t2Text.setText(b_2.c("").append(getTeamName(match,1)).toString());
                // The second score starts with a space, unlike the first.
                binding.t2Score.setText(b_2.c(" ").append(match.innings.get(1).score).append("").toString());
                h3_2.f().c(
                        getAppActivity(),getTeamLogo(match,1),
                        binding.t2Icon);
                binding.vsIcon.setVisibility(View.VISIBLE);
                binding.t2Layout.setVisibility(View.VISIBLE);
            } else if (match.innings.size() == 3) {
                binding.vsIcon.setVisibility(View.VISIBLE);
                binding.t2Layout.setVisibility(View.VISIBLE);
                binding.t1Text.setText(b_2.c("").append(getTeamName(match,0)).toString());
                binding.t2Text.setText(b_2.c("").append(getTeamName(match,1)).toString());

                h3_2.f().c(getAppActivity(),getTeamLogo(match,0),binding.t1Icon);
                h3_2.f().c(getAppActivity(),getTeamLogo(match,1),binding.t2Icon);
                // When innings 0 and 2 belong to the same team, that team's line reads "score0 &
                // score2" and the other team gets score1. For example "250 & 180" against "300".
                // Otherwise innings 2 joins the second team's line.
                if (match.innings.get(0).teamId == match.innings.get(2).teamId) {
                    SpanUtils.setStyledText(b_2.c("").append(match.innings.get(0).score).append(" & "),
                            match.innings.get(2).score, "",
                            binding.t1Score);
                    SpanUtils.setStyledText(b_2.c(""),
                            match.innings.get(1).score, "",
                            binding.t2Score);
                } else {
                    SpanUtils.setStyledText(b_2.c(""),
                            match.innings.get(0).score, "",
                            binding.t1Score);
                    SpanUtils.setStyledText(b_2.c("").append(match.innings.get(1).score).append(" & "),
                            match.innings.get(2).score, "",
                            binding.t2Score);
                }
            } else if (match.innings.size() == 4) {
                binding.vsIcon.setVisibility(View.VISIBLE);
                binding.t2Layout.setVisibility(View.VISIBLE);
                binding.t1Text.setText(b_2.c("").append(getTeamName(match,0)).toString());
                binding.t2Text.setText(b_2.c("").append(getTeamName(match,1)).toString());
                h3_2.f().c(getAppActivity(),getTeamLogo(match,0),binding.t1Icon);
                h3_2.f().c(getAppActivity(),getTeamLogo(match,1),binding.t2Icon);
                // Four innings are paired the same way. If innings 0 and 2 share a team, lines are
                // 0&2 and 1&3; otherwise 0&3 and 1&2, as in a follow-on order.
                if (match.innings.get(0).teamId == match.innings.get(2).teamId) {
                    SpanUtils.setStyledText(b_2.c("").append(match.innings.get(0).score).append(" & "),
                            match.innings.get(2).score, "",
                            binding.t1Score);
                    SpanUtils.setStyledText(b_2.c("").append(match.innings.get(1).score).append(" & "),
                            match.innings.get(3).score, "",
                            binding.t2Score);
                } else {
                    SpanUtils.setStyledText(b_2.c("").append(match.innings.get(0).score).append(" & "),
                            match.innings.get(3).score, "",
                            binding.t1Score);
                    SpanUtils.setStyledText(b_2.c("").append(match.innings.get(1).score).append(" & "),
                            match.innings.get(2).score, "",
                            binding.t2Score);
                }
            } else {
                // More than four innings fall back to the two-innings layout, using only innings 0
                // and 1.
                binding.t1Text.setText(b_2.c("").append(getTeamName(match,0)).toString());
                binding.t1Score.setText(b_2.c("").append(match.innings.get(0).score).append("").toString());
                h3_2.f().c(
                        getAppActivity(),getTeamLogo(match,0),
                        binding.t1Icon);
                binding.t2Text.setText(b_2.c("").append(getTeamName(match,1)).toString());
                binding.t2Score.setText(b_2.c(" ").append(match.innings.get(1).score).append("").toString());
                h3_2.f().c(
                        getAppActivity(),getTeamLogo(match,1),
                        binding.t2Icon);
                binding.vsIcon.setVisibility(View.VISIBLE);
                binding.t2Layout.setVisibility(View.VISIBLE);
            }
        } else {
            // With no innings, the team scores come from homeTeam and awayTeam. Each side is shown
            // only when its scores string is not empty.
            if (!match.homeTeam.scores.equals("")) {
                a_2.e(b_2.c(""), match.homeTeam.name,binding.t1Text);
                binding.t1Score.setText(b_2.c("").append(match.homeTeam.scores).toString());
                h3_2.f().c(
                        getAppActivity(),match.homeTeam.logoUrl,
                        binding.t1Icon);
                binding.vsIcon.setVisibility(View.GONE);
                binding.t2Layout.setVisibility(View.GONE);
            }
            // The away block runs after the home block and makes the second team and separator
            // visible again. So with both present both show, and with only home present the second
            // team stays hidden.
            if (!match.awayTeam.scores.equals("")) {
                a_2.e(b_2.c(""), match.awayTeam.name,binding.t2Text);
                binding.t2Score.setText(b_2.c(" ").append(match.awayTeam.scores).toString());
                h3_2.f().c(
                        getAppActivity(),match.awayTeam.logoUrl,
                        binding.t2Icon);
                binding.t2Layout.setVisibility(View.VISIBLE);
                binding.vsIcon.setVisibility(View.VISIBLE);
            }
        }

        // Both rate labels start hidden on each call, so a value from an earlier match is not left
        // on screen.
        binding.statusText.setVisibility(View.GONE);
        binding.crrText.setVisibility(View.GONE);

        // A completed match shows the man-of-the-match card, when there is one, and returns. The
        // rate labels stay hidden and the player tables are not rebuilt.
        if (match.statusText.equals("Completed")) {
            try {
                if (match.manOfTheMatch != null) {
                    binding.momLayout.setVisibility(View.VISIBLE);
                    binding.momNameText.setText("" + match.manOfTheMatch.name);
                    h3_2.f().e(getAppActivity(),
                            "" + match.manOfTheMatch.image, binding.momImage);
                    binding.momLayout.setOnClickListener(new FullHeaderMomClickListener(this, match));
                }
            } catch (Exception e) { e.printStackTrace(); }
            return;
        }


        // The literal string "null" is treated like an empty value. RRR is only checked and shown
        // when CRR is shown.
        if (!match.runRate.equals("") && !match.runRate.equals("null")) {
            binding.crrText.setVisibility(View.VISIBLE);
            a_2.e(b_2.c("CRR: "),match.runRate,binding.crrText);
            if (!match.requiredRunRate.equals("") && !match.requiredRunRate.equals("null")) {
                binding.statusText.setVisibility(View.VISIBLE);
                a_2.e(b_2.c("RRR: "),match.requiredRunRate,binding.statusText);
            }
        }


        // The tables and ball row are cleared first, so each call rebuilds them instead of
        // appending to the rows from the last call.
        binding.addLayout.removeAllViews();
        binding.ballLayout.setVisibility(View.GONE);
        binding.overLayout.removeAllViews();
        // Nothing is added without current batters. The bowler table and ball badges are only
        // built inside this block.
        if (match.currentBatters.size() > 0) {
            binding.addLayout.addView(createPlayerRow(true,true,null));
             for (int i=0;i < match.currentBatters.size(); i++) {
                 Batter batter = match.currentBatters.get(i);
                 binding.addLayout.addView(createPlayerRow(false,true,batter));
             }
             // The bowler header and row, and the recent balls, appear only when a current bowler
             // is set.
             if (match.currentBowler != null) {
                 binding.addLayout.addView(createPlayerRow(true,false,null));
                 binding.addLayout.addView(createPlayerRow(false,false,match.currentBowler));
                 // Adds one badge per recent ball in list order, and shows the ball row only when
                 // there is at least one ball.
                 if (match.recentBalls.size()> 0) {
                     binding.ballLayout.setVisibility(View.VISIBLE);
                     appState.applyScaledTextStyle(binding.overText,25);
                     for (int x=0; x<match.recentBalls.size(); x++) {
                         Badge badge = match.recentBalls.get(x);
                         binding.overLayout.addView(createBallView(badge));
                     }
                 }
             }

        }

    }


    /**
     * Fallback header for a match that is not loaded. It follows the same steps as bindFullHeader,
     * but titles come from inningsName, the score line carries teamName and icons load from
     * flagUrl. It never changes liveIcon's visibility.
     */
    public final void bindBasicHeader(Match match) {
        if (match.summary.equals("")) {
            binding.liveLayout.setVisibility(View.GONE);
            return;
        } else {
            binding.rrrText.setText(match.summary);
            binding.liveLayout.setVisibility(View.VISIBLE);
        }
         // The innings-count branches match bindFullHeader. The three- and four-innings cases pair
         // innings by teamId the same way, but join teamName values instead of scores.
         if (match.innings.size()>0) {
             if (match.innings.size() == 1) {
                 a_2.e(b_2.c(""), match.innings.get(0).inningsName,
                         binding.t1Text);
                 binding.t1Score.setText(b_2.c("").append(match.innings.get(0).teamName).append("").toString());
                 h3_2.f().c(getAppActivity(),
                         match.innings.get(0).flagUrl, binding.t1Icon);
                 binding.vsIcon.setVisibility(View.GONE);
                 binding.t2Layout.setVisibility(View.GONE);
             } else if (match.innings.size() == 2) {
                 a_2.e(b_2.c(""), match.innings.get(0).inningsName,
                         binding.t1Text);
                 binding.t1Score.setText(b_2.c("").append(match.innings.get(0).teamName).append("").toString());
                 h3_2.f().c(getAppActivity(),
                         match.innings.get(0).flagUrl, binding.t1Icon);
                 a_2.e(b_2.c(""), match.innings.get(1).inningsName,
                         binding.t2Text);
                 binding.t2Score.setText(b_2.c(" ").append(match.innings.get(1).teamName).append("").toString());
                 h3_2.f().c(getAppActivity(),
                         match.innings.get(1).flagUrl, binding.t2Icon);
                 binding.vsIcon.setVisibility(View.VISIBLE);
                 binding.t2Layout.setVisibility(View.VISIBLE);
             } else if (match.innings.size() == 3) {
                 binding.vsIcon.setVisibility(View.VISIBLE);
                 binding.t2Layout.setVisibility(View.VISIBLE);
                 a_2.e(b_2.c(""), match.innings.get(0).inningsName,
                         binding.t1Text);
                 binding.t2Text.setText(b_2.c("").append(match.innings.get(1).inningsName).toString());
                 h3_2.f().c(getAppActivity(),
                         match.innings.get(0).flagUrl, binding.t1Icon);
                 h3_2.f().c(getAppActivity(),
                         match.innings.get(1).flagUrl, binding.t2Icon);
                 // Same pairing as the full header. For example, if innings 0 and 2 share a
                 // teamId, the first line reads "teamName0 & teamName2".
                 if (match.innings.get(0).teamId == match.innings.get(2).teamId) {
                     SpanUtils.setStyledText(b_2.c("").append(match.innings.get(0).teamName).append(" & "),
                             match.innings.get(2).teamName, "",
                             binding.t1Score);
                     SpanUtils.setStyledText(b_2.c(""),
                             match.innings.get(1).teamName, "",
                             binding.t2Score);
                 } else {
                     SpanUtils.setStyledText(b_2.c(""),
                             match.innings.get(0).teamName, "",
                             binding.t1Score);
                     SpanUtils.setStyledText(b_2.c("").append(match.innings.get(1).teamName).append(" & "),
                             match.innings.get(2).teamName, "",
                             binding.t2Score);
                 }

             } else if (match.innings.size() == 4) {
                 binding.vsIcon.setVisibility(View.VISIBLE);
                 binding.t2Layout.setVisibility(View.VISIBLE);
                 a_2.e(b_2.c(""),
                         match.innings.get(0).inningsName,
                         binding.t1Text);
                 binding.t2Text.setText(b_2.c("").append(match.innings.get(1).inningsName).toString());
                 h3_2.f().c(getAppActivity(),
                         match.innings.get(0).flagUrl, binding.t1Icon);
                 h3_2.f().c(getAppActivity(),
                         match.innings.get(1).flagUrl, binding.t2Icon);
                 if (match.innings.get(0).teamId == match.innings.get(2).teamId) {
                     SpanUtils.setStyledText(b_2.c("").append(match.innings.get(0).teamName).append(" & "),
                             match.innings.get(2).teamName, "",
                             binding.t1Score);
                     SpanUtils.setStyledText(b_2.c("").append(match.innings.get(1).teamName).append(" & "),
                             match.innings.get(3).teamName, "",
                             binding.t2Score);
                 } else {
                     SpanUtils.setStyledText(b_2.c("").append(match.innings.get(0).teamName).append(" & "),
                             match.innings.get(3).teamName, "",
                             binding.t1Score);
                     SpanUtils.setStyledText(b_2.c("").append(match.innings.get(1).teamName).append(" & "),
                             match.innings.get(2).teamName, "",
                             binding.t2Score);
                 }

             } else {
                 // More than four innings show innings 0 and 1 only, and this branch loads no
                 // icons, unlike the full header.
                 a_2.e(b_2.c(""), match.innings.get(0).inningsName,
                         binding.t1Text);
                 SpanUtils.setStyledText(b_2.c(""), match.innings.get(0).teamName, "", binding.t1Score);
                 a_2.e(b_2.c(""), match.innings.get(1).inningsName,
                         binding.t2Text);
                 SpanUtils.setStyledText(b_2.c(" "), match.innings.get(1).teamName, "", binding.t2Score);
                 binding.vsIcon.setVisibility(View.VISIBLE);
                 binding.t2Layout.setVisibility(View.VISIBLE);
             }
         } else {
             // No innings: the same homeTeam and awayTeam fallback as bindFullHeader. The away
             // block runs second, so it can show the second team again.
             if (!match.homeTeam.scores.equals("")) {
                 a_2.e(b_2.c(""), match.homeTeam.name, binding.t1Text);
                 binding.t1Score.setText(b_2.c("").append(match.homeTeam.scores).toString());
                 h3_2.f().c(getAppActivity(),
                         match.homeTeam.logoUrl, binding.t1Icon);
                 binding.vsIcon.setVisibility(View.GONE);
                 binding.t2Layout.setVisibility(View.GONE);
             }
             if (!match.awayTeam.scores.equals("")) {
                 a_2.e(b_2.c(""), match.awayTeam.name, binding.t2Text);
                 binding.t2Score.setText(b_2.c(" ").append(match.awayTeam.scores).toString());
                 h3_2.f().c(getAppActivity(),
                         match.awayTeam.logoUrl, binding.t2Icon);
                 binding.vsIcon.setVisibility(View.VISIBLE);
                 binding.t2Layout.setVisibility(View.VISIBLE);
             }
         }

        binding.statusText.setVisibility(View.GONE);
        binding.crrText.setVisibility(View.GONE);

        // Completed matches show the card through BasicHeaderMomClickListener and return before
        // the rate labels and tables.
        if (match.statusText.equals("Completed")) {
            try {
                if (match.manOfTheMatch != null) {
                    binding.momLayout.setVisibility(View.VISIBLE);
                    binding.momNameText.setText("" + match.manOfTheMatch.name);
                    h3_2.f().e(getAppActivity(),
                            "" + match.manOfTheMatch.image, binding.momImage);
                    binding.momLayout.setOnClickListener(new BasicHeaderMomClickListener(this,match));
                }
            } catch (Exception e) { e.printStackTrace(); }
            return;
        }

         // Same "null" string check as the full header. RRR depends on CRR being shown.
         if (!match.runRate.equals("") && !match.runRate.equals("null")) {
             binding.crrText.setVisibility(View.VISIBLE);
             a_2.e(b_2.c("CRR: "), match.runRate, binding.crrText);
             if (!match.requiredRunRate.equals("") && !match.requiredRunRate.equals("null")) {
                 binding.statusText.setVisibility(View.VISIBLE);
                 a_2.e(b_2.c("RRR: "), match.requiredRunRate, binding.statusText);
             }
         }

        // Clears the tables and ball row before rebuilding them, with the same batter, bowler and
        // recent-ball rules as bindFullHeader.
        binding.addLayout.removeAllViews();
        binding.ballLayout.setVisibility(View.GONE);
        binding.overLayout.removeAllViews();
        if (match.currentBatters.size() > 0) {
            binding.addLayout.addView(createPlayerRow(true,true,null));
            for (int i=0;i < match.currentBatters.size(); i++) {
                Batter batter = match.currentBatters.get(i);
                binding.addLayout.addView(createPlayerRow(false,true,batter));
            }
            if (match.currentBowler != null) {
                binding.addLayout.addView(createPlayerRow(true,false,null));
                binding.addLayout.addView(createPlayerRow(false,false,match.currentBowler));
                if (match.recentBalls.size()> 0) {
                    binding.ballLayout.setVisibility(View.VISIBLE);
                    appState.applyScaledTextStyle(binding.overText,25);
                    for (int x=0; x<match.recentBalls.size(); x++) {
                        Badge badge = match.recentBalls.get(x);
                        binding.overLayout.addView(createBallView(badge));
                    }
                }
            }
        }


    }

    // Scales the header views to the screen size.
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Header spacing is scaled from the reference layout. With referenceWidth 1080 and
        // referenceHeight 1920, the side margin is 10*1080/720 = 15 and the vertical margin is
        // 15*1920/1280 = 22.
        LinearLayout.LayoutParams liveParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int sideMargin = (10 * appState.referenceWidth) / 720;
        int verticalMargin = (15 * appState.referenceHeight) / 1280;
        liveParams.leftMargin = sideMargin;
        liveParams.rightMargin = sideMargin;
        liveParams.topMargin = verticalMargin;
        liveParams.bottomMargin = verticalMargin;
        binding.liveLayout.setLayoutParams(liveParams);
        int livePadding = (10 * appState.referenceWidth) / 720;
        binding.liveLayout.setPadding(livePadding, livePadding, livePadding, livePadding);

        // The team row height is 120*referenceHeight/1280. For example 180 at a height of 1920,
        // which leaves room for the icons below.
        int teamHeight = (120 * appState.referenceHeight) / 1280;
        LinearLayout.LayoutParams teamParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, teamHeight);
        binding.teamLayout.setLayoutParams(teamParams);

        // Both team icons are square and sized from the height, 105*1920/1280 = 157 in that
        // example. They get mirrored margins, wider on the outer edge.
        int iconSize = (105 * appState.referenceHeight) / 1280;
        LinearLayout.LayoutParams t1IconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        t1IconParams.leftMargin = (10 * appState.referenceWidth) / 720;
        t1IconParams.rightMargin = (5 * appState.referenceWidth) / 720;
        binding.t1Icon.setLayoutParams(t1IconParams);
        LinearLayout.LayoutParams t2IconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        t2IconParams.leftMargin = (5 * appState.referenceWidth) / 720;
        t2IconParams.rightMargin = (10 * appState.referenceWidth) / 720;
        binding.t2Icon.setLayoutParams(t2IconParams);

        // The separator between teams is a thin bar. 7*1080/720 truncates to 10 wide, and
        // 55*1920/1280 = 82 tall.
        int width = (7 * appState.referenceWidth) / 720;
        int height = (55 * appState.referenceHeight) / 1280;
        LinearLayout.LayoutParams vsParams = new LinearLayout.LayoutParams(width, height);
        vsParams.leftMargin = (5 * appState.referenceWidth) / 720;
        vsParams.rightMargin = (5 * appState.referenceWidth) / 720;
        binding.vsIcon.setLayoutParams(vsParams);


        // A single LayoutParams object is given to both crrText and statusText, so the two rate
        // labels share the same size and margins.
        int rateWidth = (170 * appState.referenceWidth) / 720;
        int rateHeight = (40 * appState.referenceHeight) / 1280;
        LinearLayout.LayoutParams rateParams = new LinearLayout.LayoutParams(rateWidth,
                rateHeight);
        int rateMargin = (20 * appState.referenceWidth) / 720;
        rateParams.leftMargin = rateMargin;
        rateParams.rightMargin = rateMargin;
        binding.crrText.setLayoutParams(rateParams);

        binding.statusText.setLayoutParams(rateParams);

        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerParams.topMargin = (10 * appState.referenceHeight) / 1280;
        headerParams.bottomMargin = (10 * appState.referenceHeight) / 1280;
        binding.rrrText.setLayoutParams(headerParams);

        LinearLayout.LayoutParams ballParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ballParams.topMargin = (8 * appState.referenceHeight) / 1280;
        binding.ballLayout.setLayoutParams(ballParams);

        LinearLayout.LayoutParams overParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        overParams.bottomMargin = (10 * appState.referenceHeight) / 1280;
        binding.overText.setLayoutParams(overParams);

        LinearLayoutCompat.LayoutParams momParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        int margin = (20 * appState.referenceWidth) / 720;
        momParams.leftMargin = margin;
        momParams.rightMargin = margin;
        momParams.bottomMargin = (10 * appState.referenceHeight) / 1280;
        binding.momLayout.setLayoutParams(momParams);


        LinearLayoutCompat.LayoutParams momTextParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        momTextParams.bottomMargin = (10 * appState.referenceHeight) / 1280;
        binding.momText.setLayoutParams(momTextParams);

        binding.momLayout.setPadding((25 * appState.referenceWidth) / 720,
                (10 * appState.referenceWidth) / 720,
                (25 * appState.referenceWidth) / 720,
                (15 * appState.referenceWidth) / 720);

        int momImageSize = (90 * appState.referenceHeight) / 1280;
        LinearLayoutCompat.LayoutParams momImageParams = new LinearLayoutCompat.LayoutParams(momImageSize, momImageSize);
        momImageParams.rightMargin = (20 * appState.referenceWidth) / 720;
        binding.momImage.setLayoutParams(momImageParams);
        binding.momImage.setBorderColor(getAppActivity().getColor(R.color.black));

        // Text sizes go through appState.applyScaledTextStyle, with team names largest at 30 and
        // scores at 24.
        appState.applyScaledTextStyle(binding.t1Text, 30);
        appState.applyScaledTextStyle(binding.t2Text, 30);
        appState.applyScaledTextStyle(binding.t1Score, 24);
        appState.applyScaledTextStyle(binding.t2Score, 24);
        appState.applyScaledTextStyle(binding.crrText, 25);
        appState.applyScaledTextStyle(binding.statusText, 25);
        appState.applyScaledTextStyle(binding.rrrText, 30);
        appState.applyScaledTextStyle(binding.momText, 25);
        appState.applyScaledTextStyle(binding.momNameText, 28);

        // The live strip is a full-width line, 2*referenceWidth/720 high, which is 3 at a width of
        // 1080.
        int stripHeight = (2 * appState.referenceWidth) / 720;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,stripHeight);
        binding.liveIcon.setLayoutParams(iconParams);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The binding is kept so every other method
        // can reach the views, and its root is returned as the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_live, container, false);
        return binding.getRoot();
    }


}
