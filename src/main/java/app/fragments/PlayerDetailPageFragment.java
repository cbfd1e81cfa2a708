/*
 * Builds one page of a player's detail screen from appState.playerStatsRows, chosen by the "WHAT"
 * argument: an info list, a batting table, a bowling table, or a bio fetched by a background task.
 * Each show method takes the first list entry of its type and adds rows made by createInfoRow or
 * createPlayerRow. Those two methods inflate data-binding layouts and scale every size from a 720
 * by 1280 reference to appState's reference width and height. The list is read synchronously in
 * onCreateView, so it must be filled before the view is created. Info rows set hasContent, which
 * decides whether showPlayerInfo falls back to showNoData.
 */
package app.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.base.AdFragment;
import app.callback.BioHost;
import app.binding.KeyValueBinding;
import app.binding.ListPlayerBinding;
import app.binding.ScrollListScreenBinding;
import app.commentary.PlayerBioTask;
import cricket.model.BattingStats;
import cricket.model.BowlingStats;

import com.lorvatro.my.team.R;

import icc.aava.model.Info;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PlayerDetailPageFragment extends AdFragment {

    /**
     * Value of the "WHAT" argument that selects the info page; onCreateView compares the other
     * modes, 1, 2 and 3, as literals.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Set in onCreateView; every show method writes into it, so none of them may run before the
     * view is inflated.
     */
    public ScrollListScreenBinding binding;

    /**
     * Set to true by createInfoRow only; showPlayerInfo clears it first and shows the empty state
     * if it is still false afterwards. Stats rows never change it.
     */
    public boolean hasContent = false;

    // ---------------- INFO ROW ----------------

    public final LinearLayout createInfoRow(String key, String value) {

        // Builds one label/value row: a vertical wrapper holding an inflated list_info layout
        // followed by a thin grey divider. The wrapper is returned unattached, so the caller must
        // add it to a parent, and every call marks the page as having content.
        LinearLayout rowLayout = new LinearLayout(getAppActivity());
        rowLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams p =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLayout.setLayoutParams(p);

        // Inflated without a parent; it is attached to rowLayout after its sizes and texts are
        // set.
        KeyValueBinding binding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getAppActivity()),
                R.layout.list_info,
                null, false);

        LinearLayout.LayoutParams p1 =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Multiplying before dividing means integer division drops only the final fraction: with
        // referenceHeight 1920, 15*1920/1280 = 22.5, truncated to 22.
        int margin = 15 * appState.referenceHeight / 1280;
        p1.topMargin = margin;
        p1.bottomMargin = margin;
        binding.mainLayout.setLayoutParams(p1);

        androidx.activity.e_2.f(
                appState.referenceWidth,
                20, 720,
                binding.mainLayout,
                0, 0);

        // Leaves a gap after the key text of 20 units on the 720-wide reference, for example 30 px
        // when referenceWidth is 1080.
        binding.keyText.setPadding(
                0, 0,
                20 * appState.referenceWidth / 720,
                0);

        appState.applyScaledTextStyle(binding.keyText, 25);
        appState.applyScaledTextStyle(binding.valueText, 25);

        // Concatenating with "" turns a null key or value into the text "null" instead of
        // throwing.
        binding.keyText.setText("" + key);
        binding.valueText.setText("" + value);

        rowLayout.addView(binding.getRoot());

        ImageView view = new ImageView(getAppActivity());
        // Divider height is 2*referenceHeight/1280: 3 px at 1920, and 0 whenever referenceHeight
        // is below 640.
        LinearLayout.LayoutParams p2 =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        2 * appState.referenceHeight / 1280);
        view.setLayoutParams(p2);
        view.setBackgroundColor(Color.parseColor("#ebebeb"));
        rowLayout.addView(view);

        hasContent = true;
        return rowLayout;
    }

    // ---------------- PLAYER ROW ----------------

    public final LinearLayout createPlayerRow(boolean isHeader,
                                              String name,
                                              String test,
                                              String odi,
                                              String t20,
                                              String t20i) {

        // Builds one row of a four-column stats table: a label followed by the test, odi, t20 and
        // t20i values, written into list_player's runs, balls, fours and sixes text views. A
        // header row is tinted, 55 units tall, uses smaller text and has no divider. A data row is
        // 60 units tall on white, shows "-" for empty values and ends with a divider.
        LinearLayout rowLayout = new LinearLayout(getAppActivity());
        rowLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams p =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLayout.setLayoutParams(p);

        ListPlayerBinding binding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getAppActivity()),
                R.layout.list_player,
                null, false);

        rowLayout.addView(binding.getRoot());

        // Every value column gets the same fixed width, 110 of 720 reference units (165 px at
        // referenceWidth 1080), so the columns line up between the header and all data rows.
        int width = 110 * appState.referenceWidth / 720;

        if (isHeader) {

            int h = 55 * appState.referenceHeight / 1280;

            LinearLayout.LayoutParams p1 =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            binding.rowLayout.setLayoutParams(p1);
            binding.rowLayout.setBackgroundColor(
                    getAppActivity().getColor(R.color.main20));

            androidx.activity.e_2.f(
                    appState.referenceWidth,
                    20, 720,
                    binding.rowLayout,
                    0, 0);

            // srText is hidden in header and data rows alike, which leaves the label plus four
            // value columns.
            binding.srText.setVisibility(View.GONE);

            // One LayoutParams object is given to all four value views, so they always share the
            // same width.
            LinearLayout.LayoutParams p2 =
                    new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.runsText.setLayoutParams(p2);
            binding.ballsText.setLayoutParams(p2);
            binding.sixesText.setLayoutParams(p2);
            binding.foursText.setLayoutParams(p2);

            // Header text uses size 20; data rows use 23.
            appState.applyScaledTextStyle(binding.nameText, 20);
            appState.applyScaledTextStyle(binding.runsText, 20);
            appState.applyScaledTextStyle(binding.ballsText, 20);
            appState.applyScaledTextStyle(binding.sixesText, 20);
            appState.applyScaledTextStyle(binding.foursText, 20);

            binding.nameText.setText(name);
            binding.runsText.setText(test);
            binding.ballsText.setText(odi);
            // The fourth header argument goes to foursText and the fifth to sixesText, so columns
            // appear in call order only if sixesText follows foursText in the layout.
            binding.sixesText.setText(t20i);
            binding.foursText.setText(t20);

        } else {

            int h = 60 * appState.referenceHeight / 1280;

            LinearLayout.LayoutParams p1 =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            // Unlike the header, which sets its height on rowLayout, a data row sets its 60-unit
            // height on rowContainer and only colours rowLayout.
            binding.rowContainer.setLayoutParams(p1);
            binding.rowLayout.setBackgroundColor(
                    getAppActivity().getColor(R.color.white));

            androidx.activity.e_2.f(
                    appState.referenceWidth,
                    20, 720,
                    binding.rowLayout,
                    0, 0);

            binding.srText.setVisibility(View.GONE);

            LinearLayout.LayoutParams p2 =
                    new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.runsText.setLayoutParams(p2);
            binding.ballsText.setLayoutParams(p2);
            binding.sixesText.setLayoutParams(p2);
            binding.foursText.setLayoutParams(p2);

            // Empty strings become "-". A null argument throws NullPointerException here instead;
            // onCreateView's catch prints it, and the rows already added stay on screen while the
            // remaining rows are never built.
            binding.nameText.setText(name.equals("") ? "-" : name);
            binding.runsText.setText(test.equals("") ? "-" : test);
            binding.ballsText.setText(odi.equals("") ? "-" : odi);
            binding.sixesText.setText(t20i.equals("") ? "-" : t20i);
            binding.foursText.setText(t20.equals("") ? "-" : t20);

            appState.applyScaledTextStyle(binding.nameText, 23);
            appState.applyScaledTextStyle(binding.runsText, 23);
            appState.applyScaledTextStyle(binding.ballsText, 23);
            appState.applyScaledTextStyle(binding.sixesText, 23);
            appState.applyScaledTextStyle(binding.foursText, 23);

            ImageView view = new ImageView(getAppActivity());
            LinearLayout.LayoutParams p3 =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            2 * appState.referenceHeight / 1280);
            view.setLayoutParams(p3);
            view.setBackgroundColor(Color.parseColor("#ebebeb"));
            rowLayout.addView(view);
        }

        return rowLayout;
    }

    public final void showNoData() {
        // Swaps the scrolling content for the empty-state message in rootLinear and hides the ad
        // frame through the inherited hideLayout; showPlayerInfo calls it when no info row was
        // added.
        binding.scrollLayout.setVisibility(View.GONE);
        binding.rootLinear.setVisibility(View.VISIBLE);
        appState.applyScaledTextStyle(binding.noDataText, 25);
        binding.noDataText.setText("No Data found..");
        hideLayout(binding.listAd.frame);
    }

    // ---------------- STATS ----------------

    public final void showBattingStats() {

        // Fills the batting table from the first BattingStats entry in appState.playerStatsRows: a
        // header row goes into topLinear and one data row per statistic into addView. If the list
        // holds no BattingStats, nothing is added and no empty state is shown.
        for (int fi = 0; fi < appState.playerStatsRows.size(); fi++) {

            // Bowling and info entries share the same list, so entries of any other type are
            // skipped instead of being cast.
            if (!(appState.playerStatsRows.get(fi) instanceof BattingStats)) {
                continue;
            }

            // topLinear is only made visible once a matching entry is found, so a missing entry
            // leaves the header area in its inflated state.
            binding.topLinear.setVisibility(View.VISIBLE);

            binding.topLinear.addView(
                    createPlayerRow(true, "BATTING", "TEST", "ODI", "T20", "T20I"));

            // Both containers get the same 10-unit left and right inset, which keeps the header
            // and the scrolling rows aligned; topLinear also gets a top margin, and the gap below
            // it comes from its bottom margin.
            LinearLayout.LayoutParams p1 =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p1.leftMargin = 10 * appState.referenceWidth / 720;
            p1.rightMargin = 10 * appState.referenceWidth / 720;
            p1.topMargin = 10 * appState.referenceHeight / 1280;
            p1.bottomMargin = 10 * appState.referenceHeight / 1280;
            binding.topLinear.setLayoutParams(p1);

            LinearLayout.LayoutParams p2 =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p2.leftMargin = 10 * appState.referenceWidth / 720;
            p2.rightMargin = 10 * appState.referenceWidth / 720;
            p2.bottomMargin = 10 * appState.referenceHeight / 1280;
            binding.scrollLayout.setLayoutParams(p2);

            // The instanceof check above guarantees that this cast succeeds.
            BattingStats item = (BattingStats) appState.playerStatsRows.get(fi);

            // Rows appear in the order they are added, one per statistic, and each one reads the
            // same field from the four format objects test, odi, t20 and t20i.
            binding.addView.addView(createPlayerRow(false, "Matches",
                    item.test.matches, item.odi.matches, item.t20.matches, item.t20i.matches));

            binding.addView.addView(createPlayerRow(false, "Innings",
                    item.test.innings, item.odi.innings, item.t20.innings, item.t20i.innings));

            binding.addView.addView(createPlayerRow(false, "Not Out",
                    item.test.notOut, item.odi.notOut, item.t20.notOut, item.t20i.notOut));

            binding.addView.addView(createPlayerRow(false, "Runs",
                    item.test.runs, item.odi.runs, item.t20.runs, item.t20i.runs));

            binding.addView.addView(createPlayerRow(false, "Balls",
                    item.test.balls, item.odi.balls, item.t20.balls, item.t20i.balls));

            binding.addView.addView(createPlayerRow(false, "Highest",
                    item.test.highest, item.odi.highest, item.t20.highest, item.t20i.highest));

            binding.addView.addView(createPlayerRow(false, "100s",
                    item.test.hundreds, item.odi.hundreds, item.t20.hundreds, item.t20i.hundreds));

            binding.addView.addView(createPlayerRow(false, "50s",
                    item.test.fifties, item.odi.fifties, item.t20.fifties, item.t20i.fifties));

            binding.addView.addView(createPlayerRow(false, "4s",
                    item.test.fours, item.odi.fours, item.t20.fours, item.t20i.fours));

            binding.addView.addView(createPlayerRow(false, "6s",
                    item.test.sixes, item.odi.sixes, item.t20.sixes, item.t20i.sixes));

            binding.addView.addView(createPlayerRow(false, "Average",
                    item.test.average, item.odi.average, item.t20.average, item.t20i.average));

            binding.addView.addView(createPlayerRow(false, "SR",
                    item.test.strikeRate, item.odi.strikeRate, item.t20.strikeRate, item.t20i.strikeRate));

            binding.addView.addView(createPlayerRow(false, "Catches",
                    item.test.catches, item.odi.catches, item.t20.catches, item.t20i.catches));

            // The break limits the page to a single table even if the list holds more than one
            // BattingStats entry.
            break;
        }
    }

    public final void showBowlingStats() {

        // Same flow as showBattingStats, but it uses the first BowlingStats entry and shows
        // bowling figures as rows: balls, overs, wickets, best innings and match, economy, wicket
        // hauls and hat-tricks.
        for (int fi = 0; fi < appState.playerStatsRows.size(); fi++) {

            if (!(appState.playerStatsRows.get(fi) instanceof BowlingStats)) {
                continue;
            }

            binding.topLinear.setVisibility(View.VISIBLE);

            binding.topLinear.addView(
                    createPlayerRow(true, "BOWLING", "TEST", "ODI", "T20", "T20I"));

            LinearLayout.LayoutParams p1 =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p1.leftMargin = 10 * appState.referenceWidth / 720;
            p1.rightMargin = 10 * appState.referenceWidth / 720;
            p1.topMargin = 10 * appState.referenceHeight / 1280;
            p1.bottomMargin = 10 * appState.referenceHeight / 1280;
            binding.topLinear.setLayoutParams(p1);

            LinearLayout.LayoutParams p2 =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p2.leftMargin = 10 * appState.referenceWidth / 720;
            p2.rightMargin = 10 * appState.referenceWidth / 720;
            p2.bottomMargin = 10 * appState.referenceHeight / 1280;
            binding.scrollLayout.setLayoutParams(p2);

            BowlingStats item = (BowlingStats) appState.playerStatsRows.get(fi);

            binding.addView.addView(createPlayerRow(false, "Matches",
                    item.test.matches, item.odi.matches, item.t20.matches, item.t20i.matches));

            binding.addView.addView(createPlayerRow(false, "Innings",
                    item.test.innings, item.odi.innings, item.t20.innings, item.t20i.innings));

            binding.addView.addView(createPlayerRow(false, "Balls",
                    item.test.balls, item.odi.balls, item.t20.balls, item.t20i.balls));

            binding.addView.addView(createPlayerRow(false, "Overs",
                    item.test.overs, item.odi.overs, item.t20.overs, item.t20i.overs));

            binding.addView.addView(createPlayerRow(false, "Runs",
                    item.test.runs, item.odi.runs, item.t20.runs, item.t20i.runs));

            binding.addView.addView(createPlayerRow(false, "Wickets",
                    item.test.wickets, item.odi.wickets, item.t20.wickets, item.t20i.wickets));

            binding.addView.addView(createPlayerRow(false, "BBI ",
                    item.test.bestInning, item.odi.bestInning, item.t20.bestInning, item.t20i.bestInning));

            binding.addView.addView(createPlayerRow(false, "BBM",
                    item.test.bestMatch, item.odi.bestMatch, item.t20.bestMatch, item.t20i.bestMatch));

            binding.addView.addView(createPlayerRow(false, "Econ",
                    item.test.economy, item.odi.economy, item.t20.economy, item.t20i.economy));

            binding.addView.addView(createPlayerRow(false, "Average",
                    item.test.average, item.odi.average, item.t20.average, item.t20i.average));

            binding.addView.addView(createPlayerRow(false, "SR",
                    item.test.strikeRate, item.odi.strikeRate, item.t20.strikeRate, item.t20i.strikeRate));

            binding.addView.addView(createPlayerRow(false, "4W",
                    item.test.fourWickets, item.odi.fourWickets, item.t20.fourWickets, item.t20i.fourWickets));

            binding.addView.addView(createPlayerRow(false, "5W",
                    item.test.fiveWickets, item.odi.fiveWickets, item.t20.fiveWickets, item.t20i.fiveWickets));

            binding.addView.addView(createPlayerRow(false, "10W",
                    item.test.tenWickets, item.odi.tenWickets, item.t20.tenWickets, item.t20i.tenWickets));

            binding.addView.addView(createPlayerRow(false, "Hat-trick",
                    item.test.hatTricks, item.odi.hatTricks, item.t20.hatTricks, item.t20i.hatTricks));

            // Stops after the first BowlingStats entry, so at most one bowling table is built.
            break;
        }
    }

    public final void showPlayerInfo() {
        // Lists the first Info entry's fields as label/value rows, skipping empty ones, and falls
        // back to showNoData when no row was added, including when the list has no Info entry.
        // hasContent is reset first so that a true value left by an earlier call cannot hide an
        // empty result.
        hasContent = false;

        for (int fi = 0; fi < appState.playerStatsRows.size(); fi++) {

            if (!(appState.playerStatsRows.get(fi) instanceof Info)) {
                continue;
            }

            Info item = (Info) appState.playerStatsRows.get(fi);

            // format is the one field guarded against null and against the text "null", and it is
            // shown under the Country label. The later fields are compared with "" directly, so a
            // null there throws, and onCreateView's catch stops the page at that point.
            if (item.format != null && !item.format.equals("") && !item.format.equals("null")) {
                binding.addView.addView(
                        createInfoRow("Country", item.format));
            }

            // item.country is parsed as a yyyy-MM-dd date and feeds both the Age row here and the
            // Birth Date row below.
            if (!item.country.equals("")) {
                String dateOfBirth = item.country;
                String age = "";

                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date birthDate = sdf.parse(dateOfBirth);

                    Date current = Calendar.getInstance().getTime(); // Current Date

                    // Today is formatted and parsed back, so both values are midnight in the same
                    // time zone and the time of day does not affect the day count.
                    String nowDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(current);
                    Date now = sdf.parse(nowDate);

                    long time = now.getTime() - birthDate.getTime();
                    long days = time / (1000 * 60 * 60 * 24); // calculate Days
                    long years = days / 365; // 1 Year is 365 days
                    // The leap days passed put that up to a year ahead before the birthday comes.
                    Calendar birthday = Calendar.getInstance();
                    birthday.setTime(birthDate);
                    birthday.add(Calendar.YEAR, (int) years);
                    // Example: a person one day before their 24th birthday, with six leap days
                    // passed, has lived 24*365+6-1 = 8765 days. Then 8765/365 = 24, but the birth
                    // date plus 24 years falls tomorrow, so years becomes 23.
                    if (birthday.getTime().after(now)) years--;

                    age = years + " Years";
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If the birth date does not parse, age stays empty and the Age row is still added
                // with a blank value, which also sets hasContent.
                binding.addView.addView(
                        createInfoRow("Age", age));
            }

            if (!item.country.equals("")) {
                binding.addView.addView(
                        createInfoRow("Birth Date", item.country));
            }

            if (!item.startDate.equals("")) {
                // startDate is shown under the Birth Place label and, like the following fields,
                // is skipped when empty.
                binding.addView.addView(
                        createInfoRow("Birth Place", item.startDate));
            }

            if (!item.endDate.equals("")) {
                // Known role codes become readable labels. The ifs are not chained with else, but
                // no replacement equals another code, so at most one applies; any other code is
                // shown unchanged.
                String role = item.endDate;
                if (role.equals("bat")) {
                    role = "Batsmen";
                }if (role.equals("all")) {
                    role = "All Rounder";
                }if (role.equals("bowl")) {
                    role = "Bowler";
                }if (role.equals("wk")) {
                    role = "Wicket Keeper";
                }

                binding.addView.addView(
                        createInfoRow("Role", role));
            }

            // imageUrl and status are shown as the batting and bowling styles.
            if (!item.imageUrl.equals("")) {
                binding.addView.addView(
                        createInfoRow("Batting Style", item.imageUrl));
            }

            if (!item.status.equals("")) {
                binding.addView.addView(
                        createInfoRow("Bowling Style", item.status));
            }

            // Only the first Info entry is shown, even if the list holds more than one.
            break;
        }

        // Every added row sets hasContent, so this is reached only when the list has no Info entry
        // or each checked field was empty.
        if (!hasContent) {
            showNoData();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        // Inflates the page and dispatches on "WHAT": 0 shows info, 1 batting, 2 bowling and 3 the
        // bio. Modes 0 to 2 build their rows synchronously from appState.playerStatsRows. Mode 3
        // starts PlayerBioTask with the "ID" argument and a BioHost wrapping this fragment, and
        // shows the loader meanwhile. Any other value leaves the page empty.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.frag_player_detail, container, false);
        // The loader starts hidden, so only the bio mode makes it visible.
        binding.viewLoader.getRoot().setVisibility(View.GONE);

        // Missing arguments make requireArguments throw IllegalStateException. That failure, and
        // any failure while building rows, is printed, and the root view is still returned with
        // whatever rows were added.
        try {
            int what = requireArguments().getInt("WHAT");

            if (what == PlayerDetailPageFragment.DEFAULT_TYPE) {
                showPlayerInfo();
            } else if (what == 1) {
                showBattingStats();
            } else if (what == 2) {
                showBowlingStats();
            } else if (what == 3) {
                int id = requireArguments().getInt("ID");

                binding.viewLoader.getRoot().setVisibility(View.VISIBLE);
                bindLoader(binding.viewLoader);
                new PlayerBioTask(id, new BioHost(this, 6));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }
}
