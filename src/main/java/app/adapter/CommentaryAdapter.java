/*
 * Feeds a RecyclerView with a match's commentary list, turning each CommentaryItem into one of six
 * kinds of row chosen by its type field: OverHolder, BallHolder, WicketHolder,
 * FullCommentaryHolder, LiveHolder, or AdHolder for every other type. onCreateViewHolder picks the
 * holder, whose constructor sizes its views once from appState.referenceWidth and referenceHeight,
 * and onBindViewHolder fills it with the item's data on every bind. The live card reads the public
 * match field rather than the item, and fills itself either inline or through bindBasicMatch
 * depending on match.loaded. Both live paths build player rows through createPlayerRow and ball
 * chips through createBadgeView. The inline path also takes team labels from the static
 * getInningsName and getTeamLogoUrl, which read appState.selectedMatch.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.lorvatro.my.team.view.RRRImageView;
import com.onesignal.h3_2;

import java.util.ArrayList;

import ads.NativeAdManager;
import app.base.ActivityLauncher;
import app.binding.AbstractTeamScoreBinding;
import app.binding.FrameBinding;
import app.binding.ListPlayerBinding;
import app.binding.ScoreBoardBinding;
import app.binding.SectionHeaderBinding;
import cricket.model.Badge;
import cricket.model.Batter;
import cricket.model.Bowler;
import cricket.model.CommentaryItem;
import cricket.model.Match;
import cricket.model.PlayerData;
import app.screens.ClickActionListener;
import app.screens.GenericClickListener;
import app.util.BindingInflater;

/**
 * appState is inherited and not declared here. Every size in the adapter and its holders is
 * derived from its referenceWidth and referenceHeight, and the inner holder classes reach it
 * through the enclosing adapter.
 */
public final class CommentaryAdapter extends ActivityLauncher {

    /**
     * The list is held by reference, not copied. The caller's own list is read by getItemCount and
     * every bind, so any change made to it outside the adapter must be followed by the usual
     * RecyclerView notify calls.
     */
    public ArrayList<CommentaryItem> items;
    public Context context;
    /**
     * Prefix for the score line of type-1 rows. With title "IND" and an item score of "120/3", the
     * row reads "IND : 120/3".
     */
    public String title;
    public Bundle bundle;
    /**
     * Not set by the constructor. A type-6 bind dereferences it and its statusText directly, so it
     * must be assigned before such an item is bound, or the bind throws a NullPointerException.
     */
    public Match match;

    /**
     * The raw ArrayList is stored under the CommentaryItem element type through an unchecked
     * conversion. An element of another class therefore throws a ClassCastException only when
     * getItemViewType first reads it.
     */
    public CommentaryAdapter(AppCompatActivity activity, ArrayList items, String title, Bundle bundle) {
        this.context = activity;
        this.items = items;
        this.title = title;
        this.bundle = bundle;
    }

    /**
     * Each item is exactly one row, with no extra header or footer positions, so adapter positions
     * equal list indices.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * The item's own type field drives both onCreateViewHolder and onBindViewHolder: 1 OverHolder,
     * 2 BallHolder, 3 WicketHolder, 4 FullCommentaryHolder, 6 LiveHolder. Any other value, 5
     * included, falls to the ad holder in both.
     */
    @Override
    public final int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 to 3 inflate the same list_commentary layout. Their holder constructors differ
        // in which part they reveal: OverHolder shows footerLinear, while BallHolder and
        // WicketHolder show headerLinear.
        if (viewType == 1) {
            return new OverHolder(BindingInflater.inflate(parent, R.layout.list_commentary, parent));
        } else if (viewType == 2) {
            return new BallHolder(BindingInflater.inflate(parent, R.layout.list_commentary, parent));
        } else if (viewType == 3) {
            return new WicketHolder(BindingInflater.inflate(parent, R.layout.list_commentary, parent));
        } else if (viewType == 4) {
            return new FullCommentaryHolder(BindingInflater.inflate(parent, R.layout.list_ball, parent));
        } else if (viewType == 6) {
            return new LiveHolder(BindingInflater.inflate(parent, R.layout.view_live, parent));
        } else {
            // Any type not listed above, including 5 or a negative value, gets an ad frame. The
            // final else of onBindViewHolder casts to AdHolder under the same rule, so both chains
            // must change together when a type is added.
            return new AdHolder(BindingInflater.inflate(parent, R.layout.list_ad, parent));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read once here, while the later branches call getItemViewType again. Both read the same
        // items.get(position).type, so the branch taken matches the holder class
        // onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            OverHolder viewHolder = (OverHolder) holder;
            viewHolder.binding.noteText.setText("Over: " + items.get(position).over);
            viewHolder.binding.subValueText.setText(title + " : " + items.get(position).score);
            viewHolder.binding.valueText.setText("Runs: " + items.get(position).runs);
            // The left and right bars are hidden on every type-1 row, whatever the item holds.
            viewHolder.binding.leftLinear.setVisibility(View.GONE);
            viewHolder.binding.rightLinear.setVisibility(View.GONE);
            // Cleared before filling because holders are recycled. An item with one batter would
            // otherwise keep the second name from the row the holder showed last.
            viewHolder.binding.teamText.setText("");
            viewHolder.binding.pointsText.setText("");
            // Only the first two batters are shown. With one, teamText gets it and pointsText
            // stays empty; with three, the third is ignored; an empty list leaves both blank.
            if (items.get(position).batters.size() > 0) {
                if (items.get(position).batters.size() == 1) {
                    viewHolder.binding.teamText.setText("" + items.get(position).batters.get(0));
                } else if (items.get(position).batters.size() >= 2) {
                    viewHolder.binding.teamText.setText("" + items.get(position).batters.get(0));
                    viewHolder.binding.pointsText.setText("" + items.get(position).batters.get(1));
                }
            }
            // Bowlers follow the same rule as batters, going into rankText and totalText after
            // both are cleared.
            viewHolder.binding.rankText.setText("");
            viewHolder.binding.totalText.setText("");
            if (items.get(position).bowlers.size() > 0) {
                if (items.get(position).bowlers.size() == 1) {
                    viewHolder.binding.rankText.setText("" + items.get(position).bowlers.get(0));
                } else if (items.get(position).bowlers.size() >= 2) {
                    viewHolder.binding.rankText.setText("" + items.get(position).bowlers.get(0));
                    viewHolder.binding.totalText.setText("" + items.get(position).bowlers.get(1));
                }
            }
        } else if (getItemViewType(position) == 2) {
            BallHolder viewHolder = (BallHolder) holder;
            // Over and ball are joined by a dot, so over 12 and ball 3 read "12.3".
            viewHolder.binding.titleText.setText("" + items.get(position).over + "." + items.get(position).ball);
            viewHolder.binding.subtitleText.setText(" " + items.get(position).text + " ");
            viewHolder.binding.scoreText.setText("" + items.get(position).runs);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and a
            // null fails as well. backgroundColor and textColor must each hold a valid colour
            // string such as "#RRGGBB".
            viewHolder.binding.scoreText.setBackgroundColor(Color.parseColor(items.get(position).backgroundColor));
            viewHolder.binding.scoreText.setTextColor(Color.parseColor(items.get(position).textColor));
        } else if (getItemViewType(position) == 3) {
            // Wicket rows show wicketText instead of text, and a fixed "W" in place of runs.
            WicketHolder viewHolder = (WicketHolder) holder;
            viewHolder.binding.titleText.setText("" + items.get(position).over + "." + items.get(position).ball);
            viewHolder.binding.subtitleText.setText(" " + items.get(position).wicketText + " ");
            viewHolder.binding.scoreText.setText("W");
            viewHolder.binding.subtitleText.setSelected(true);
        } else if (getItemViewType(position) == 4) {
            FullCommentaryHolder viewHolder = (FullCommentaryHolder) holder;
            viewHolder.binding.overText.setText("" + items.get(position).text);
            // A new listener is attached on each bind and replaces whatever listener the reused
            // mainLinear held before.
            viewHolder.binding.mainLinear.setOnClickListener(new ClickActionListener(viewHolder, 2));
        } else if (getItemViewType(position) == 6) {
            LiveHolder viewHolder = (LiveHolder) holder;
            // An empty status hides the whole card, and none of its other views are touched on
            // this bind.
            if (match.statusText.equals("")) {
                viewHolder.binding.rootLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.statusText.setText(match.statusText);
                viewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
                // When loaded is false, the card is filled from the innings' own inningsName,
                // scoreLine and flagUrl through bindBasicMatch. The loaded path below uses
                // getInningsName, getTeamLogoUrl and teamName instead.
                if (!match.loaded) {
                    bindBasicMatch(viewHolder.binding, match);
                } else {
                    // Restores the params captured in the LiveHolder constructor, because the
                    // one-innings branch below swaps in WRAP_CONTENT params. Without this, a
                    // recycled card that once showed a single innings would keep the shrunken
                    // first column for two innings.
                    viewHolder.binding.t1Linear.setLayoutParams(viewHolder.t1Params);
                    if (match.innings.size() > 0) {
                        if (match.innings.size() == 1) {
                            // getInningsName and getTeamLogoUrl compare this innings' teamId with
                            // appState.selectedMatch, not with match. That selected match and its
                            // two teams must be non-null here.
                            viewHolder.binding.t1Text.setText("" + getInningsName(this, match, 0));
                            viewHolder.binding.t1Score.setText("" + match.innings.get(0).teamName + "");
                            // The second argument is the shortName returned by getTeamLogoUrl,
                            // passed along with the icon view.
                            h3_2.f().c(context, getTeamLogoUrl(this, match, 0), viewHolder.binding.t1Icon);
                            // With one innings, the divider and second column are hidden and the
                            // first column gets WRAP_CONTENT params, so the single team is laid
                            // out at its content size.
                            viewHolder.binding.vsLiti.setVisibility(View.GONE);
                            viewHolder.binding.t2Linear.setVisibility(View.GONE);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            viewHolder.binding.t1Linear.setLayoutParams(lp);
                        } else if (match.innings.size() == 2) {
                            viewHolder.binding.t1Text.setText("" + getInningsName(this, match, 0));
                            viewHolder.binding.t1Score.setText("" + match.innings.get(0).teamName + "");
                            h3_2.f().c(context, getTeamLogoUrl(this, match, 0), viewHolder.binding.t1Icon);
                            viewHolder.binding.t2Text.setText("" + getInningsName(this, match, 1));
                            // The leading space in t2Score appears only on the two-innings and
                            // fallback branches. The three- and four-innings branches set t2Score
                            // without it.
                            viewHolder.binding.t2Score.setText(" " + match.innings.get(1).teamName + "");
                            h3_2.f().c(context, getTeamLogoUrl(this, match, 1), viewHolder.binding.t2Icon);
                            viewHolder.binding.vsLiti.setVisibility(View.VISIBLE);
                            viewHolder.binding.t2Linear.setVisibility(View.VISIBLE);
                        } else if (match.innings.size() == 3) {
                            viewHolder.binding.vsLiti.setVisibility(View.VISIBLE);
                            viewHolder.binding.t2Linear.setVisibility(View.VISIBLE);
                            viewHolder.binding.t1Text.setText("" + getInningsName(this, match, 0));
                            viewHolder.binding.t2Text.setText("" + getInningsName(this, match, 1));

                            h3_2.f().c(context, getTeamLogoUrl(this, match, 0), viewHolder.binding.t1Icon);
                            h3_2.f().c(context, getTeamLogoUrl(this, match, 1), viewHolder.binding.t2Icon);

                            // When innings 0 and 2 share a teamId, t1Score joins entries 0 and 2
                            // with " & " and t2Score shows entry 1. Otherwise entry 0 stands alone
                            // and t2Score joins entries 1 and 2. Names and icons always come from
                            // innings 0 and 1.
                            if (match.innings.get(0).teamId == match.innings.get(2).teamId) {
                                viewHolder.binding.t1Score.setText("" + match.innings.get(0).teamName + " & "
                                        + match.innings.get(2).teamName + "");
                                viewHolder.binding.t2Score.setText("" + match.innings.get(1).teamName + "");
                            } else {
                                viewHolder.binding.t1Score.setText("" + match.innings.get(0).teamName + "");
                                viewHolder.binding.t2Score.setText("" + match.innings.get(1).teamName + " & "
                                        + match.innings.get(2).teamName + "");
                            }
                        } else if (match.innings.size() == 4) {
                            viewHolder.binding.vsLiti.setVisibility(View.VISIBLE);
                            viewHolder.binding.t2Linear.setVisibility(View.VISIBLE);
                            viewHolder.binding.t1Text.setText("" + getInningsName(this, match, 0));
                            viewHolder.binding.t2Text.setText("" + getInningsName(this, match, 1));
                            h3_2.f().c(context, getTeamLogoUrl(this, match, 0), viewHolder.binding.t1Icon);
                            h3_2.f().c(context, getTeamLogoUrl(this, match, 1), viewHolder.binding.t2Icon);
                            // With teamIds in the order A, B, A, B, the pairs are 0 & 2 and 1 & 3.
                            // With A, B, B, A, they are 0 & 3 and 1 & 2. Each column thus joins
                            // the two entries of one teamId, provided innings 0 and 1 belong to
                            // different teams.
                            if (match.innings.get(0).teamId == match.innings.get(2).teamId) {
                                viewHolder.binding.t1Score.setText("" + match.innings.get(0).teamName + " & "
                                        + match.innings.get(2).teamName + "");
                                viewHolder.binding.t2Score.setText("" + match.innings.get(1).teamName + " & "
                                        + match.innings.get(3).teamName + "");
                            } else {
                                viewHolder.binding.t1Score.setText("" + match.innings.get(0).teamName + " & "
                                        + match.innings.get(3).teamName + "");
                                viewHolder.binding.t2Score.setText("" + match.innings.get(1).teamName + " & "
                                        + match.innings.get(2).teamName + "");
                            }
                        } else {
                            // Five or more innings land here, and only the first two are shown, as
                            // in the two-innings case.
                            viewHolder.binding.t1Text.setText("" + getInningsName(this, match, 0));
                            viewHolder.binding.t1Score.setText("" + match.innings.get(0).teamName + "");
                            h3_2.f().c(context, getTeamLogoUrl(this, match, 0), viewHolder.binding.t1Icon);
                            viewHolder.binding.t2Text.setText("" + getInningsName(this, match, 1));
                            viewHolder.binding.t2Score.setText(" " + match.innings.get(1).teamName + "");
                            h3_2.f().c(context, getTeamLogoUrl(this, match, 1), viewHolder.binding.t2Icon);
                            viewHolder.binding.vsLiti.setVisibility(View.VISIBLE);
                            viewHolder.binding.t2Linear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no innings, the card falls back to the home and away scores, and a
                        // team whose scores string is empty is skipped. If both are empty, the
                        // team views keep whatever the holder showed last.
                        if (!match.homeTeam.scores.equals("")) {
                            viewHolder.binding.t1Text.setText("" + match.homeTeam.shortName);
                            viewHolder.binding.t1Score.setText("" + match.homeTeam.scores);
                            h3_2.f().c(context, match.homeTeam.logoUrl, viewHolder.binding.t1Icon);
                            viewHolder.binding.vsLiti.setVisibility(View.GONE);
                            viewHolder.binding.t2Linear.setVisibility(View.GONE);
                        }
                        // This branch runs after homeTeam, so when awayTeam has a score the divider
                        // and right column end up visible.
                        if (!match.awayTeam.scores.equals("")) {
                            viewHolder.binding.t2Text.setText("" + match.awayTeam.shortName);
                            viewHolder.binding.t2Score.setText(" " + match.awayTeam.scores);
                            h3_2.f().c(context, match.awayTeam.logoUrl, viewHolder.binding.t2Icon);
                            viewHolder.binding.vsLiti.setVisibility(View.VISIBLE);
                            viewHolder.binding.t2Linear.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both rate labels are hidden first, so a recycled card never shows rates from
                    // an earlier bind. They reappear only in the non-completed branch below.
                    viewHolder.binding.rrrText.setVisibility(View.GONE);
                    viewHolder.binding.crrText.setVisibility(View.GONE);
                    // statusText must not be null. Only the exact string "Completed" shows the
                    // result panel, and its failures are caught and only logged.
                    if (match.statusText.equals("Completed")) {
                        try {
                            if (match.manOfTheMatch != null) {
                                viewHolder.binding.momLinear.setVisibility(View.VISIBLE);
                                viewHolder.binding.momName.setText("" + match.manOfTheMatch.name);
                                h3_2.f().e(context, "" + match.manOfTheMatch.id, viewHolder.binding.momImage);
                                // This path attaches GenericClickListener(viewHolder, 2) to the
                                // panel, whereas bindBasicMatch attaches MomClickListener built
                                // with the adapter and match.
                                viewHolder.binding.momLinear.setOnClickListener(new GenericClickListener(viewHolder, 2));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A rate counts as present only if it is neither empty nor the literal
                        // text "null". RRR is tested only inside the CRR test: runRate "7.50" with
                        // requiredRunRate "8.10" shows both, while runRate "null" hides both
                        // whatever requiredRunRate holds.
                        if (!match.runRate.equals("") && !match.runRate.equals("null")) {
                            viewHolder.binding.crrText.setVisibility(View.VISIBLE);
                            viewHolder.binding.crrText.setText("CRR: " + match.runRate);
                            if (!match.requiredRunRate.equals("") && !match.requiredRunRate.equals("null")) {
                                viewHolder.binding.rrrText.setVisibility(View.VISIBLE);
                                viewHolder.binding.rrrText.setText("RRR: " + match.requiredRunRate);
                            }
                        }
                        // Both containers are emptied before rebuilding because the same holder is
                        // rebound many times. Without removeAllViews, each bind would append
                        // another set of player rows and ball badges.
                        viewHolder.binding.addView.removeAllViews();
                        viewHolder.binding.overLinear.setVisibility(View.GONE);
                        viewHolder.binding.overBall.removeAllViews();
                        // Rows are added in a fixed order: batter header, one row per current
                        // batter, bowler header, bowler row, then recent-ball badges. The bowler
                        // block needs at least one batter and a non-null currentBowler, and the
                        // badges and overLinear need the bowler block too.
                        if (match.currentBatters.size() > 0) {
                            viewHolder.binding.addView.addView(createPlayerRow(true, true, null));
                            for (int i = 0; i < match.currentBatters.size(); i++) {
                                viewHolder.binding.addView.addView(createPlayerRow(false, true, match.currentBatters.get(i)));
                            }
                            if (match.currentBowler != null) {
                                viewHolder.binding.addView.addView(createPlayerRow(true, false, null));
                                viewHolder.binding.addView.addView(createPlayerRow(false, false, match.currentBowler));
                                if (match.recentBalls.size() > 0) {
                                    viewHolder.binding.overLinear.setVisibility(View.VISIBLE);
                                    appState.applyScaledTextStyle(viewHolder.binding.overText, 25);
                                    for (int j = 0; j < match.recentBalls.size(); j++) {
                                        viewHolder.binding.overBall.addView(createBadgeView(match.recentBalls.get(j)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            AdHolder viewHolder = (AdHolder) holder;
            // NativeAdManager's shared instance receives the context and this frame on every bind
            // of an ad row, not only when the holder is created.
            NativeAdManager.getInstance().showNative(context, viewHolder.binding.frame);
        }
    }

    /**
     * Builds one round chip for a recent ball. At referenceWidth 720 the chip is 50 by 50 px with
     * 5 px side margins; at 1080 it is 75 by 75 with 7 px margins, because 1080*5/720 = 7.5 is
     * truncated by integer division.
     */
    public final TextView createBadgeView(Badge badge) {
        TextView label = new TextView(context);
        // Multiplying before dividing keeps int precision. Writing 50 / 720 first would give 0 and
        // collapse every size derived this way to zero.
        int size = appState.referenceWidth * 50 / 720;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.leftMargin = appState.referenceWidth * 5 / 720;
        lp.rightMargin = appState.referenceWidth * 5 / 720;
        label.setLayoutParams(lp);
        label.setGravity(Gravity.CENTER);
        // A malformed or null colour string makes parseColor throw, and badge.text must be
        // non-null for toUpperCase. Either failure propagates out of the live-card bind, since no
        // try block surrounds this call.
        label.setTextColor(Color.parseColor(badge.textColor));
        label.setText("" + badge.text.toUpperCase());
        appState.applyScaledTextStyle(label, 20);

        int color = Color.parseColor(badge.background);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        drawable.setColor(color);
        label.setBackground(drawable);
        return label;
    }

    /**
     * Builds one row of the live card's player table. When header is true, data is ignored and may
     * be null. Otherwise data must be a Batter when batter is true and a Bowler when it is false,
     * or the cast throws ClassCastException.
     */
    public final View createPlayerRow(boolean header, boolean batter, PlayerData data) {
        // Inflated with a null parent and attachToParent false, so the caller adds the returned
        // root itself, as the live card does through addView.
        ListPlayerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);
        if (header) {
            // Header rows are 55/1280 of referenceHeight tall, set on rowLayout. Data rows below
            // are 50/1280, set on rowContainer instead. At height 1280 that is 55 px and 50 px.
            int rowHeight = appState.referenceHeight * 55 / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
            binding.rowLayout.setLayoutParams(params);
            binding.rowLayout.setPadding(appState.referenceWidth * 20 / 720, 0, appState.referenceWidth * 20 / 720, 0);
            int width = appState.referenceWidth * 70 / 720;
            // All five stat columns share this one LayoutParams object, each 70/720 of
            // referenceWidth wide. Changing lp after this point would resize all five together.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.runsText.setLayoutParams(lp);
            binding.ballsText.setLayoutParams(lp);
            binding.foursText.setLayoutParams(lp);
            binding.sixesText.setLayoutParams(lp);
            binding.srText.setLayoutParams(lp);
            binding.nameText.setTextColor(context.getColor(R.color.white));
            binding.runsText.setTextColor(context.getColor(R.color.white));
            binding.ballsText.setTextColor(context.getColor(R.color.white));
            binding.foursText.setTextColor(context.getColor(R.color.white));
            binding.sixesText.setTextColor(context.getColor(R.color.white));
            binding.srText.setTextColor(context.getColor(R.color.white));
            appState.applyScaledTextStyle(binding.nameText, 20);
            appState.applyScaledTextStyle(binding.runsText, 20);
            appState.applyScaledTextStyle(binding.ballsText, 20);
            appState.applyScaledTextStyle(binding.foursText, 20);
            appState.applyScaledTextStyle(binding.sixesText, 20);
            appState.applyScaledTextStyle(binding.srText, 20);
            if (batter) {
                binding.rowLayout.setBackgroundResource(R.drawable.primary_15_top);
                binding.nameText.setText("BATSMEN");
                binding.runsText.setText("R");
                binding.ballsText.setText("B");
                binding.foursText.setText("4s");
                binding.sixesText.setText("6s");
                binding.srText.setText("SR");
            } else {
                binding.rowLayout.setBackgroundColor(context.getColor(R.color.main));
                binding.nameText.setText("BOWLER");
                binding.runsText.setText("O");
                binding.ballsText.setText("M");
                binding.foursText.setText("R");
                binding.sixesText.setText("W");
                binding.srText.setText("ER");
            }
        } else {
            int rowHeight = appState.referenceHeight * 50 / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
            binding.rowContainer.setLayoutParams(params);
            binding.rowLayout.setPadding(appState.referenceWidth * 20 / 720, 0, appState.referenceWidth * 20 / 720, 0);
            int width = appState.referenceWidth * 70 / 720;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.runsText.setLayoutParams(lp);
            binding.ballsText.setLayoutParams(lp);
            binding.foursText.setLayoutParams(lp);
            binding.sixesText.setLayoutParams(lp);
            binding.srText.setLayoutParams(lp);

            if (batter) {
                Batter player = (Batter) data;
                // The striker is marked by appending " *" to the name. Position must not be null.
                if (player.position.equals("striker")) {
                    binding.nameText.setText(player.name + " *");
                } else {
                    binding.nameText.setText(player.name);
                }
                binding.runsText.setText(player.runs);
                binding.ballsText.setText(player.balls);
                binding.foursText.setText(player.fours);
                binding.sixesText.setText(player.sixes);
                binding.srText.setText(player.strikeRate);
                // Only the name is clickable. This listener receives the adapter, the value 0 and
                // the Batter, while bowler rows use BowlerClickListener without the middle
                // argument.
                binding.nameText.setOnClickListener(new BatterOrLinkClickListener(this, 0, player));
            } else {
                // Bowler fields are mapped onto the batting column views: overs into runsText,
                // maidens into ballsText, runs into foursText, wickets into sixesText and economy
                // into srText.
                Bowler player = (Bowler) data;
                binding.nameText.setText(player.name);
                binding.runsText.setText(player.overs);
                binding.ballsText.setText(player.maidens);
                binding.foursText.setText(player.runs);
                binding.sixesText.setText(player.wickets);
                binding.srText.setText(player.economy);
                binding.nameText.setOnClickListener(new BowlerClickListener(this, player));
            }
            // Data rows pass size 23 to applyScaledTextStyle, while header rows pass 20.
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
     * Accepts any AbstractTeamScoreBinding, not only a LiveHolder's, and makes no lookup in
     * appState.selectedMatch. Its one-innings branch leaves t1Linear's layout params unchanged. It
     * repeats the empty-status check its caller already made, so direct callers get the same
     * hiding.
     */
    public final void bindBasicMatch(AbstractTeamScoreBinding binding, Match match) {
        if (match.statusText.equals("")) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.statusText.setText(match.statusText);
            binding.rootLayout.setVisibility(View.VISIBLE);
            if (match.innings.size() > 0) {
                // With one innings, only the first column is shown and the divider and second
                // column are hidden.
                if (match.innings.size() == 1) {
                    binding.t1Text.setText("" + match.innings.get(0).inningsName);
                    binding.t1Score.setText("" + match.innings.get(0).scoreLine + "");
                    h3_2.f().c(context, match.innings.get(0).flagUrl, binding.t1Icon);
                    binding.vsLiti.setVisibility(View.GONE);
                    binding.t2Linear.setVisibility(View.GONE);
                } else if (match.innings.size() == 2) {
                    binding.t1Text.setText("" + match.innings.get(0).inningsName);
                    binding.t1Score.setText("" + match.innings.get(0).scoreLine + "");
                    h3_2.f().c(context, match.innings.get(0).flagUrl, binding.t1Icon);
                    binding.t2Text.setText("" + match.innings.get(1).inningsName);
                    binding.t2Score.setText(" " + match.innings.get(1).scoreLine + "");
                    h3_2.f().c(context, match.innings.get(1).flagUrl, binding.t2Icon);
                    binding.vsLiti.setVisibility(View.VISIBLE);
                    binding.t2Linear.setVisibility(View.VISIBLE);
                } else if (match.innings.size() == 3) {
                    binding.vsLiti.setVisibility(View.VISIBLE);
                    binding.t2Linear.setVisibility(View.VISIBLE);
                    binding.t1Text.setText("" + match.innings.get(0).inningsName);
                    binding.t2Text.setText("" + match.innings.get(1).inningsName);
                    h3_2.f().c(context, match.innings.get(0).flagUrl, binding.t1Icon);
                    h3_2.f().c(context, match.innings.get(1).flagUrl, binding.t2Icon);
                    // Same pairing rule as the loaded path. With scoreLines "250", "180", "120"
                    // and teamIds 1, 2, 1, t1Score reads "250 & 120" and t2Score "180". With
                    // teamIds 1, 2, 2, they read "250" and "180 & 120".
                    if (match.innings.get(0).teamId == match.innings.get(2).teamId) {
                        binding.t1Score.setText("" + match.innings.get(0).scoreLine + " & "
                                + match.innings.get(2).scoreLine + "");
                        binding.t2Score.setText("" + match.innings.get(1).scoreLine + "");
                    } else {
                        binding.t1Score.setText("" + match.innings.get(0).scoreLine + "");
                        binding.t2Score.setText("" + match.innings.get(1).scoreLine + " & "
                                + match.innings.get(2).scoreLine + "");
                    }
                } else if (match.innings.size() == 4) {
                    binding.vsLiti.setVisibility(View.VISIBLE);
                    binding.t2Linear.setVisibility(View.VISIBLE);
                    binding.t1Text.setText("" + match.innings.get(0).inningsName);
                    binding.t2Text.setText("" + match.innings.get(1).inningsName);
                    h3_2.f().c(context, match.innings.get(0).flagUrl, binding.t1Icon);
                    h3_2.f().c(context, match.innings.get(1).flagUrl, binding.t2Icon);
                    // With scoreLines 300, 280, 150, 131 and teamIds 1, 2, 1, 2, t1Score reads
                    // "300 & 150" and t2Score "280 & 131". With teamIds 1, 2, 2, 1, they become
                    // "300 & 131" and "280 & 150".
                    if (match.innings.get(0).teamId == match.innings.get(2).teamId) {
                        binding.t1Score.setText("" + match.innings.get(0).scoreLine + " & "
                                + match.innings.get(2).scoreLine + "");
                        binding.t2Score.setText("" + match.innings.get(1).scoreLine + " & "
                                + match.innings.get(3).scoreLine + "");
                    } else {
                        binding.t1Score.setText("" + match.innings.get(0).scoreLine + " & "
                                + match.innings.get(3).scoreLine + "");
                        binding.t2Score.setText("" + match.innings.get(1).scoreLine + " & "
                                + match.innings.get(2).scoreLine + "");
                    }
                } else {
                    binding.t1Text.setText("" + match.innings.get(0).inningsName);
                    binding.t1Score.setText("" + match.innings.get(0).scoreLine + "");
                    h3_2.f().c(context, match.innings.get(0).flagUrl, binding.t1Icon);
                    binding.t2Text.setText("" + match.innings.get(1).inningsName);
                    binding.t2Score.setText(" " + match.innings.get(1).scoreLine + "");
                    h3_2.f().c(context, match.innings.get(1).flagUrl, binding.t2Icon);
                    binding.vsLiti.setVisibility(View.VISIBLE);
                    binding.t2Linear.setVisibility(View.VISIBLE);
                }
            } else {
                if (!match.homeTeam.scores.equals("")) {
                    binding.t1Text.setText("" + match.homeTeam.shortName);
                    binding.t1Score.setText("" + match.homeTeam.scores);
                    h3_2.f().c(context, match.homeTeam.logoUrl, binding.t1Icon);
                    binding.vsLiti.setVisibility(View.GONE);
                    binding.t2Linear.setVisibility(View.GONE);
                }
                if (!match.awayTeam.scores.equals("")) {
                    binding.t2Text.setText("" + match.awayTeam.shortName);
                    binding.t2Score.setText(" " + match.awayTeam.scores);
                    h3_2.f().c(context, match.awayTeam.logoUrl, binding.t2Icon);
                    binding.vsLiti.setVisibility(View.VISIBLE);
                    binding.t2Linear.setVisibility(View.VISIBLE);
                }
            }
            binding.rrrText.setVisibility(View.GONE);
            binding.crrText.setVisibility(View.GONE);
            if (match.statusText.equals("Completed")) {
                try {
                    if (match.manOfTheMatch != null) {
                        binding.momLinear.setVisibility(View.VISIBLE);
                        binding.momName.setText("" + match.manOfTheMatch.name);
                        h3_2.f().e(context, "" + match.manOfTheMatch.id, binding.momImage);
                        // The listener here is built from the adapter and the whole match, unlike
                        // the loaded path, which builds its listener from the holder.
                        binding.momLinear.setOnClickListener(new MomClickListener(this, match));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!match.runRate.equals("") && !match.runRate.equals("null")) {
                    binding.crrText.setVisibility(View.VISIBLE);
                    binding.crrText.setText("CRR: " + match.runRate);
                    if (!match.requiredRunRate.equals("") && !match.requiredRunRate.equals("null")) {
                        binding.rrrText.setVisibility(View.VISIBLE);
                        binding.rrrText.setText("RRR: " + match.requiredRunRate);
                    }
                }
                // Same rebuild as the loaded path: containers are emptied first so that rebinding
                // does not stack duplicate rows or badges.
                binding.addView.removeAllViews();
                binding.overLinear.setVisibility(View.GONE);
                binding.overBall.removeAllViews();
                if (match.currentBatters.size() > 0) {
                    binding.addView.addView(createPlayerRow(true, true, null));
                    for (int i = 0; i < match.currentBatters.size(); i++) {
                        binding.addView.addView(createPlayerRow(false, true, match.currentBatters.get(i)));
                    }
                    if (match.currentBowler != null) {
                        binding.addView.addView(createPlayerRow(true, false, null));
                        binding.addView.addView(createPlayerRow(false, false, match.currentBowler));
                        if (match.recentBalls.size() > 0) {
                            binding.overLinear.setVisibility(View.VISIBLE);
                            appState.applyScaledTextStyle(binding.overText, 25);
                            for (int j = 0; j < match.recentBalls.size(); j++) {
                                binding.overBall.addView(createBadgeView(match.recentBalls.get(j)));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holder for type-1 rows. All sizing happens once, when RecyclerView creates the holder, and
     * binds only set text and visibility, so sizes need no resetting on reuse. A margin of 10/720
     * of referenceWidth is 10 px at 720 and 15 px at 1080.
     */
    public final class OverHolder extends RecyclerView.ViewHolder {

        public ScoreBoardBinding binding;

        public OverHolder(ScoreBoardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.footerLinear.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = appState.referenceWidth * 10 / 720;
            lp.rightMargin = appState.referenceWidth * 10 / 720;
            // The top margin scales with height rather than width: 10/1280 of referenceHeight.
            lp.topMargin = appState.referenceHeight * 10 / 1280;
            binding.footerLinear.setLayoutParams(lp);
            int padding = appState.referenceWidth * 10 / 720;
            binding.footerLinear.setPadding(padding, padding, padding, padding);

            int height = appState.referenceHeight * 55 / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            binding.bodyLinear.setLayoutParams(params);

            // height and params are reassigned, not edited. bodyLinear keeps its own 55/1280
            // params object, while leftLinear and rightLinear share the new 35/1280 one.
            height = appState.referenceHeight * 35 / 1280;
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            binding.leftLinear.setLayoutParams(params);
            binding.rightLinear.setLayoutParams(params);

            // Sizes passed to applyScaledTextStyle: 30 for subValueText, 25 for noteText and
            // valueText, and 22 for the four player-name fields.
            appState.applyScaledTextStyle(binding.noteText, 25);
            appState.applyScaledTextStyle(binding.subValueText, 30);
            appState.applyScaledTextStyle(binding.valueText, 25);
            appState.applyScaledTextStyle(binding.teamText, 22);
            appState.applyScaledTextStyle(binding.pointsText, 22);
            appState.applyScaledTextStyle(binding.rankText, 22);
            appState.applyScaledTextStyle(binding.totalText, 22);
        }
    }

    /**
     * Holder for type-2 rows. It reveals headerLinear and sets no colours; onBindViewHolder sets
     * them from each item.
     */
    public final class BallHolder extends RecyclerView.ViewHolder {

        public ScoreBoardBinding binding;

        public BallHolder(ScoreBoardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.headerLinear.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = appState.referenceWidth * 10 / 720;
            lp.rightMargin = appState.referenceWidth * 10 / 720;
            binding.headerLinear.setLayoutParams(lp);

            // Weight 1 lets subtitleText take the space its parent leaves after the fixed-width
            // title and score columns sized below.
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            lp.topMargin = appState.referenceHeight * 10 / 1280;
            lp.bottomMargin = appState.referenceHeight * 10 / 1280;
            lp.leftMargin = appState.referenceWidth * 10 / 720;
            lp.rightMargin = appState.referenceWidth * 10 / 720;
            binding.subtitleText.setLayoutParams(lp);
            appState.applyScaledTextStyle(binding.titleText, 22);
            appState.applyScaledTextStyle(binding.subtitleText, 22);
            appState.applyScaledTextStyle(binding.scoreText, 22);

            // 2/720 of referenceWidth is 2 px at 720 and 3 px at 1080 (2160/720). The four icon
            // views get it as width at full height, and badgeIcon gets it as height at full width.
            int width = appState.referenceWidth * 2 / 720;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.flagIconA.setLayoutParams(params);
            binding.flagIconB.setLayoutParams(params);
            binding.arrowIcon.setLayoutParams(params);
            binding.statusIcon.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
            binding.badgeIcon.setLayoutParams(params);
            // The title and score columns are each 70/720 of referenceWidth, 70 px at 720, and
            // share one params object.
            int w2 = appState.referenceWidth * 70 / 720;
            params = new LinearLayout.LayoutParams(w2, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.titleText.setLayoutParams(params);
            binding.scoreText.setLayoutParams(params);
        }
    }

    /**
     * Holder for type-3 rows. Its sizing matches BallHolder, but colours are fixed here because
     * wicket binds never set them.
     */
    public final class WicketHolder extends RecyclerView.ViewHolder {

        public ScoreBoardBinding binding;

        public WicketHolder(ScoreBoardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.headerLinear.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = appState.referenceWidth * 10 / 720;
            lp.rightMargin = appState.referenceWidth * 10 / 720;
            binding.headerLinear.setLayoutParams(lp);

            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            lp.topMargin = appState.referenceHeight * 10 / 1280;
            lp.bottomMargin = appState.referenceHeight * 10 / 1280;
            lp.leftMargin = appState.referenceWidth * 10 / 720;
            lp.rightMargin = appState.referenceWidth * 10 / 720;
            binding.subtitleText.setLayoutParams(lp);
            appState.applyScaledTextStyle(binding.titleText, 22);
            appState.applyScaledTextStyle(binding.subtitleText, 22);
            appState.applyScaledTextStyle(binding.scoreText, 22);

            int width = appState.referenceWidth * 2 / 720;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.flagIconA.setLayoutParams(params);
            binding.flagIconB.setLayoutParams(params);
            binding.arrowIcon.setLayoutParams(params);
            binding.statusIcon.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
            binding.badgeIcon.setLayoutParams(params);
            int w2 = appState.referenceWidth * 70 / 720;
            params = new LinearLayout.LayoutParams(w2, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.titleText.setLayoutParams(params);
            binding.scoreText.setLayoutParams(params);
            // These colours stay on every wicket row. RecyclerView reuses a holder only within its
            // own view type, so colours set during type-2 binds never reach a WicketHolder.
            binding.subtitleText.setTextColor(Color.parseColor("#F1273C"));
            binding.scoreText.setBackgroundColor(Color.parseColor("#F1273C"));
            binding.scoreText.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Holder for the type-4 row: a bar 70/1280 of referenceHeight tall with 10/720 margins on all
     * four sides, and addViewContainer hidden.
     */
    public final class FullCommentaryHolder extends RecyclerView.ViewHolder {
        public final CommentaryAdapter adapter = CommentaryAdapter.this;

        public SectionHeaderBinding binding;

        public FullCommentaryHolder(SectionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            int rowHeight = appState.referenceHeight * 70 / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
            int margin = appState.referenceWidth * 10 / 720;
            params.rightMargin = margin;
            params.leftMargin = margin;
            params.bottomMargin = margin;
            params.topMargin = margin;
            binding.mainLinear.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.overText.setLayoutParams(params);
            binding.overText.setGravity(Gravity.CENTER);
            // onBindViewHolder overwrites this text with the item's text on every bind, so it
            // shows only until the first bind.
            binding.overText.setText("View Full Commentary");
            binding.overText.setBackgroundColor(context.getColor(R.color.main));
            binding.overText.setTextColor(context.getColor(R.color.white));

            binding.addViewContainer.setVisibility(View.GONE);

            appState.applyScaledTextStyle(binding.overText, 30);
        }
    }

    /**
     * Holder for the type-6 live card. The constructor fixes every margin, padding and size once.
     * Binds change only text, visibility and child views, plus t1Linear's layout params.
     */
    public final class LiveHolder extends RecyclerView.ViewHolder {
        public final CommentaryAdapter adapter = CommentaryAdapter.this;

        public AbstractTeamScoreBinding binding;
        /**
         * The layout params of t1Linear as inflated, kept so the loaded path can put them back at
         * the start of each bind.
         */
        public final ViewGroup.LayoutParams t1Params;

        public LiveHolder(AbstractTeamScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // View.getLayoutParams returns the view's own object, so edits to it would also show
            // in t1Params. The one-innings branch replaces it with a new object instead, which
            // leaves this reference intact.
            this.t1Params = binding.t1Linear.getLayoutParams();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = appState.referenceWidth * 10 / 720;
            params.rightMargin = appState.referenceWidth * 10 / 720;
            params.topMargin = appState.referenceHeight * 15 / 1280;
            params.bottomMargin = appState.referenceHeight * 15 / 1280;
            binding.rootLayout.setLayoutParams(params);
            int padding = appState.referenceWidth * 10 / 720;
            binding.rootLayout.setPadding(padding, padding, padding, padding);

            // The team row is 120/1280 of referenceHeight tall. Both icons are square and sized
            // from height alone, 105 px at 1280, so they keep their shape on any screen ratio.
            int height = appState.referenceHeight * 120 / 1280;
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            binding.teamLinear.setLayoutParams(params);

            int size = appState.referenceHeight * 105 / 1280;
            params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = appState.referenceWidth * 10 / 720;
            params.rightMargin = appState.referenceWidth * 5 / 720;
            binding.t1Icon.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = appState.referenceWidth * 5 / 720;
            params.rightMargin = appState.referenceWidth * 10 / 720;
            binding.t2Icon.setLayoutParams(params);

            // vsLiti is 7/720 wide by 55/1280 tall, which is 7 by 55 px at 720 by 1280.
            int width = appState.referenceWidth * 7 / 720;
            height = appState.referenceHeight * 55 / 1280;
            params = new LinearLayout.LayoutParams(width, height);
            params.leftMargin = appState.referenceWidth * 5 / 720;
            params.rightMargin = appState.referenceWidth * 5 / 720;
            binding.vsLiti.setLayoutParams(params);

            // Both rate labels share one params object, 170/720 wide and 40/1280 tall, with 20/720
            // side margins.
            width = appState.referenceWidth * 170 / 720;
            height = appState.referenceHeight * 40 / 1280;
            params = new LinearLayout.LayoutParams(width, height);
            params.leftMargin = appState.referenceWidth * 20 / 720;
            params.rightMargin = appState.referenceWidth * 20 / 720;
            binding.crrText.setLayoutParams(params);
            binding.rrrText.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = appState.referenceHeight * 10 / 1280;
            params.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.statusText.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = appState.referenceHeight * 8 / 1280;
            binding.overLinear.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.overText.setLayoutParams(params);

            params = new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = appState.referenceWidth * 20 / 720;
            params.rightMargin = appState.referenceWidth * 20 / 720;
            params.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.momLinear.setLayoutParams(params);
            params = new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.momText.setLayoutParams(params);
            // The MOM panel gets side padding of 25/720, with top and bottom padding of 10/720 and
            // 15/720, all taken from referenceWidth.
            padding = appState.referenceWidth * 25 / 720;
            binding.momLinear.setPadding(padding, appState.referenceWidth * 10 / 720, padding, appState.referenceWidth * 15 / 720);

            size = appState.referenceHeight * 90 / 1280;
            params = new LinearLayoutCompat.LayoutParams(size, size);
            params.rightMargin = appState.referenceWidth * 20 / 720;
            binding.momImage.setLayoutParams(params);
            binding.momImage.setBorderColor(context.getColor(R.color.black));
            appState.applyScaledTextStyle(binding.t1Text, 30);
            appState.applyScaledTextStyle(binding.t2Text, 30);
            appState.applyScaledTextStyle(binding.t1Score, 24);
            appState.applyScaledTextStyle(binding.t2Score, 24);
            appState.applyScaledTextStyle(binding.crrText, 25);
            appState.applyScaledTextStyle(binding.rrrText, 25);
            appState.applyScaledTextStyle(binding.statusText, 30);
            appState.applyScaledTextStyle(binding.momText, 25);
            appState.applyScaledTextStyle(binding.momName, 28);
        }

    }

    /**
     * Holder for any unlisted view type. Its frame is 400/1280 of referenceHeight tall, 400 px at
     * 1280, with 10-unit margins and the white_border background, and each bind hands it to
     * NativeAdManager.
     */
    public final class AdHolder extends RecyclerView.ViewHolder {

        public FrameBinding binding;

        public AdHolder(FrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            int frameHeight = appState.referenceHeight * 400 / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight);
            params.leftMargin = appState.referenceWidth * 10 / 720;
            params.topMargin = appState.referenceHeight * 10 / 1280;
            params.rightMargin = appState.referenceWidth * 10 / 720;
            params.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.frame.setLayoutParams(params);
            binding.frame.setBackgroundResource(R.drawable.white_border);
        }
    }

    // Label of the selected team types, else the innings name without its "Innings" suffix
    public static String getInningsName(CommentaryAdapter adapter, Match match, int index) {
        // Compared first with the selected match's local team, then its visitor team, and the
        // first hit wins. adapter.appState.selectedMatch and both its teams must be non-null, and
        // match.innings must hold an entry at index.
        String inningsName;
        if (match.innings.get(index).teamId == adapter.appState.selectedMatch.localTeam.teamId) {
            inningsName = adapter.appState.selectedMatch.localTeam.name;
        } else if (match.innings.get(index).teamId == adapter.appState.selectedMatch.visitorTeam.teamId) {
            inningsName = adapter.appState.selectedMatch.visitorTeam.name;
        } else {
            // "Innings" is replaced before "Inning". "Home Innings" becomes "Home " in the first
            // step and is left alone by the second; the reverse order would leave "Home s". The
            // trailing space is not trimmed.
            inningsName = match.innings.get(index).inningsName.replace("Innings", "").replace("Inning", "");
        }
        return inningsName;
    }

    // Falls back to the first team type when the innings matches neither
    public static String getTeamLogoUrl(CommentaryAdapter adapter, Match match, int index) {
        // Returns the shortName of the matching selected team, which the caller passes as the
        // second argument to h3_2.f().c. As in getInningsName, appState.selectedMatch and both its
        // teams must be non-null.
        String logoCode;
        if (match.innings.get(index).teamId == adapter.appState.selectedMatch.localTeam.teamId) {
            logoCode = adapter.appState.selectedMatch.localTeam.shortName;
        } else if (match.innings.get(index).teamId == adapter.appState.selectedMatch.visitorTeam.teamId) {
            logoCode = adapter.appState.selectedMatch.visitorTeam.shortName;
        } else {
            logoCode = adapter.appState.selectedMatch.localTeam.shortName;
        }
        return logoCode;
    }

}
