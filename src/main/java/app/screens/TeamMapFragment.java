/*
 * Lays out a randomly drawn eleven from the players picked earlier (appState.pickedPlayers) as a
 * pitch-style map. pickTeamAndCaptains shuffles the pool until its first eleven cover all four
 * roles and both teams, tags one captain and one vice-captain, splits the eleven by role and hands
 * each group to distributePlayers. distributePlayers counts players per team, sorts by team name
 * and fills a role's pair of rows through fillPlayerRows, with createPlayerView building each
 * card. firstCount and secondCount are shared totals that pickTeamAndCaptains zeroes before the
 * four distributePlayers calls and displays afterwards. onActivityCreated copies the pool and sets
 * firstTeam before the first draw.
 */
package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.base.AdFragment;
import app.binding.ImageTagItemBinding;
import app.binding.MatchDetailBinding;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import app.callback.CategoryListener;
import cricket.model.SquadPlayer;

public class TeamMapFragment extends AdFragment {

    public MatchDetailBinding binding;
    /**
     * The whole picked pool, not only the eleven shown; pickTeamAndCaptains reorders it in place
     * and draws from its first eleven entries.
     */
    public ArrayList<SquadPlayer> players = new ArrayList<>();
    /**
     * Running per-team totals across the four role groups; distributePlayers only adds to them, so
     * they must be zeroed before each redraw.
     */
    public int firstCount = 0, secondCount = 0;
    /**
     * createPlayerView gives players of this team white name labels and every other player black
     * ones.
     */
    public String firstTeam;


    /**
     * Both rows are emptied first so a redraw doesn't stack old cards; 3 players give one row of
     * 3, 5 give 3 and 2, 7 give 4 and 3, and each card's weight of 1 shares a row's width evenly.
     */
    public final void fillPlayerRows(ArrayList<SquadPlayer> players, LinearLayout firstRow, LinearLayout secondRow) {
        firstRow.removeAllViews();
        secondRow.removeAllViews();

        // Up to 4 players fit one row; larger groups are split across two rows
        int size = players.size();
        // With zero players the first row stays empty and the second is hidden.
        if (size <= 4) {
            secondRow.setVisibility(View.GONE);
            for (int i = 0; i < players.size(); i++) {
                firstRow.addView(createPlayerView(players.get(i)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        } else if (players.size() <= 6) {
            secondRow.setVisibility(View.VISIBLE);
            for (int i = 0; i < players.size(); i++) {
                if (i < 3) {
                    firstRow.addView(createPlayerView(players.get(i)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                } else {
                    secondRow.addView(createPlayerView(players.get(i)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
            }
        } else {
            secondRow.setVisibility(View.VISIBLE);
            for (int i = 0; i < players.size(); i++) {
                if (i < 4) {
                    firstRow.addView(createPlayerView(players.get(i)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                } else {
                    secondRow.addView(createPlayerView(players.get(i)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
            }
        }
    }

    /**
     * Only the first team's name is matched, so any other name, including one outside the two
     * chosen teams, counts toward secondCount.
     */
    public final void distributePlayers(ArrayList<SquadPlayer> players, int type) {
        // Team player counting logic
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).teamName.equals(appState.makerTeams.get(appState.firstTeamIndex).teamName)) {
                firstCount++;
            } else {
                secondCount++;
            }
        }

        // Sort players by team
        try {
            // Sorting by team name places each side's players together within a role's rows; the
            // order is alphabetical, so the first team does not necessarily come first.
            Collections.sort(players, Comparator.comparing((SquadPlayer player) -> player.teamName));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // As called from pickTeamAndCaptains, 1 is keepers, 2 batsmen, 3 all-rounders and 4
        // bowlers; any other type adds to the counts but draws nothing.
        if (type == 1) {
            fillPlayerRows(players, binding.homeLinear, binding.awayLinear);
        } else if (type == 2) {
            fillPlayerRows(players, binding.leftLinear, binding.rightLinear);
        } else if (type == 3) {
            fillPlayerRows(players, binding.bodyLinear, binding.footerLinear);
        } else if (type == 4) {
            fillPlayerRows(players, binding.middleLinear, binding.bottomLinear);
        }
    }

    /**
     * Card sizes scale from a 720 by 1280 reference; a referenceWidth of 1080 gives a card width
     * of 1080*160/720 = 240 px with 15 px margins on each side.
     */
    public final View createPlayerView(SquadPlayer player) {
        // Inflated without a parent, so the row that receives the view supplies its weighted
        // layout params in fillPlayerRows.
        ImageTagItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getAppActivity()), R.layout.list_map, null, false);

        // Sizing and Layout Params
        int height = appState.referenceHeight * 115 / 1280;
        int width = appState.referenceWidth * 160 / 720;
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(width, height);
        cardParams.leftMargin = cardParams.rightMargin = appState.referenceWidth * 10 / 720;
        itemBinding.frame.setLayoutParams(cardParams);

        int tagSize = appState.referenceHeight * 35 / 1280;
        FrameLayout.LayoutParams tagParams = new FrameLayout.LayoutParams(tagSize, tagSize, Gravity.TOP | Gravity.LEFT);
        itemBinding.tag.setLayoutParams(tagParams);

        int nameHeight = appState.referenceHeight * 30 / 1280;
        FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nameHeight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        itemBinding.name.setLayoutParams(nameParams);
        itemBinding.name.setPadding(appState.referenceWidth * 5 / 720, 0, appState.referenceWidth * 5 / 720, 0);

        int playerImgSize = appState.referenceHeight * 95 / 1280;
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(playerImgSize, playerImgSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        itemBinding.image.setLayoutParams(imgParams);

        // Text Scaling
        appState.applyScaledTextStyle(itemBinding.tag, 16);
        appState.applyScaledTextStyle(itemBinding.name, 20);

        itemBinding.name.setText("" + player.playerName);

        // Load the player's picture into the card
        h3_2.f();
        Glide.with(getAppActivity()).load(player.imageUrl).into(itemBinding.image);

        // Team Color Logic
        if (player.teamName.equals(firstTeam)) {
            itemBinding.name.setBackgroundResource(R.drawable.white_15);
            itemBinding.name.setTextColor(getResources().getColor(R.color.black));
        } else {
            itemBinding.name.setBackgroundResource(R.drawable.black_15);
            itemBinding.name.setTextColor(getResources().getColor(R.color.white));
        }

        // Captain/VC Tag Logic
        if (player.nickname.equals("C")) {
            itemBinding.tag.setVisibility(View.VISIBLE);
            itemBinding.tag.setBackgroundResource(R.drawable.captain_tag);
            itemBinding.tag.setText("C");
        } else if (player.nickname.equals("VC")) {
            itemBinding.tag.setVisibility(View.VISIBLE);
            itemBinding.tag.setBackgroundResource(R.drawable.black_tag);
            itemBinding.tag.setText("VC");
        } else {
            itemBinding.tag.setVisibility(View.GONE);
        }

        return itemBinding.getRoot();
    }

    // Utility method for shuffling and selecting C/VC
    public final void pickTeamAndCaptains(int reset) {
        // A reset value of 1 marks a user-requested redraw, and on such a redraw a coin flip
        // decides whether maybeShowAd is called; the first draw passes 0.
        if (reset == 1) {
            Random random = new Random();
            if (random.nextBoolean()) {
                maybeShowAd();
            }
        }

        // Shuffle until a valid team composition is found
        // (a pool lacking a role or a side has none, so the search gives up after 10000 shuffles)
        for (int tries = 0; tries < 10000; tries++) {
            Collections.shuffle(players);
            boolean w = false, b = false, a = false, o = false, first = false, second = false;
            // Reading indices 0 to 10 needs at least eleven players in the pool, and a smaller
            // pool throws IndexOutOfBoundsException; ActionClickListener requests the team map
            // only after its check for eleven or more.
            for (int i = 0; i < 11; i++) {
                if (players.get(i).role.equals("B")) {
                    b = true;
                } else if (players.get(i).role.equals("W")) {
                    w = true;
                } else if (players.get(i).role.equals("A")) {
                    a = true;
                } else if (players.get(i).role.equals("O")) {
                    o = true;
                }
                // A player counts toward a side only if their team name matches one of the two
                // chosen teams.
                if (players.get(i).teamName.equals(appState.makerTeams.get(appState.firstTeamIndex).teamName)) {
                    first = true;
                } else if (players.get(i).teamName.equals(appState.makerTeams.get(appState.secondTeamIndex).teamName)) {
                    second = true;
                }
            }
            // If this never holds within the 10000 tries, the last shuffle is used as it stands.
            if (w && b && a && o && first && second) {
                break;
            }
        }

        // Reset captain tags
        for (int i = 0; i < players.size(); i++) {
            players.get(i).nickname = "";
        }

        // Randomly pick Captain and Vice-Captain indices
        try {
            // Indices 0 to 10 are the eleven on the pitch, so both captain and vice-captain are
            // taken from the players shown.
            Integer[] selectableIndices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
            ArrayList<Integer> selectableList = new ArrayList<>(Arrays.asList(selectableIndices));

            Random random = new Random();
            int captainIdx = random.nextInt(selectableList.size());
            int vcIdx;
            // Draws again until the vice-captain differs from the captain; with captainIdx 4, a
            // first vcIdx of 4 triggers another draw.
            do {
                vcIdx = random.nextInt(selectableList.size());
            } while (vcIdx == captainIdx);

            int captainIndex = selectableList.get(captainIdx);
            int vcIndex = selectableList.get(vcIdx);

            players.get(captainIndex).nickname = "C";
            players.get(vcIndex).nickname = "VC";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Group players by role
        ArrayList<SquadPlayer> wicketKeepers = new ArrayList<>();
        ArrayList<SquadPlayer> batsmen = new ArrayList<>();
        ArrayList<SquadPlayer> allRounders = new ArrayList<>();
        ArrayList<SquadPlayer> bowlers = new ArrayList<>();

        // Only the first eleven are grouped, and a player whose role letter isn't W, B, A or O
        // gets no card.
        for (int i = 0; i < 11; i++) {
            if (players.get(i).role.equals("W")) {
                wicketKeepers.add(players.get(i));
            } else if (players.get(i).role.equals("B")) {
                batsmen.add(players.get(i));
            } else if (players.get(i).role.equals("A")) {
                allRounders.add(players.get(i));
            } else if (players.get(i).role.equals("O")) {
                bowlers.add(players.get(i));
            }
        }

        // Zeroed here because distributePlayers only adds, and the four calls below rebuild the
        // totals shown next.
        firstCount = 0;
        secondCount = 0;
        distributePlayers(wicketKeepers, 1);
        distributePlayers(batsmen, 2);
        distributePlayers(allRounders, 3);
        distributePlayers(bowlers, 4);

        // With 6 and 5 counted, the labels read "<first team> - 6" and "<second team> - 5".
        binding.scoreText.setText("" + appState.makerTeams.get(appState.firstTeamIndex).teamName + " - " + firstCount);
        binding.awayText.setText("" + appState.makerTeams.get(appState.secondTeamIndex).teamName + " - " + secondCount);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        maybeShowAd();

        // --- Toolbar Setup ---
        binding.toolbar.setTitle("" + appState.makerTeams.get(appState.firstTeamIndex).teamName + " vs " + appState.makerTeams.get(appState.secondTeamIndex).teamName);
        binding.toolbar.setToolBarListener(new CategoryListener(this, 5));
        showBannerAd(binding.contentFrame);

        // --- Data & Team Initialization ---
        for (int i = 0; i < appState.pickedPlayers.size(); i++) {
            players.add(appState.pickedPlayers.get(i));
        }
        // Must be set before pickTeamAndCaptains, because createPlayerView compares each player
        // against it.
        firstTeam = appState.makerTeams.get(appState.firstTeamIndex).teamName;

        // --- Dynamic Text Scaling ---
        appState.applyScaledTextStyle(binding.awayText, 25);
        appState.applyScaledTextStyle(binding.homeText, 25);
        appState.applyScaledTextStyle(binding.statText, 25);
        appState.applyScaledTextStyle(binding.summaryText, 25);
        appState.applyScaledTextStyle(binding.scoreText, 25);
        appState.applyScaledTextStyle(binding.timeText, 25);
        appState.applyScaledTextStyle(binding.titleText, 25);
        appState.applyScaledTextStyle(binding.subtitleText, 25);

        // --- Layout Params Setup ---
        int footerHeight = appState.referenceHeight * 100 / 1280;
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight);
        binding.headerLinear.setLayoutParams(footerParams);

        // A single params object serves both buttons, and its weight of 1 gives each half the
        // header width.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        buttonParams.leftMargin = buttonParams.rightMargin = appState.referenceWidth * 5 / 720;
        buttonParams.topMargin = buttonParams.bottomMargin = appState.referenceHeight * 5 / 1280;

        binding.homeText.setLayoutParams(buttonParams);
        binding.timeText.setLayoutParams(buttonParams);

        // --- Action Buttons ---
        pickTeamAndCaptains(0);
        // With eleven or fewer players any reshuffle keeps the same eleven, and homeText is hidden
        // in that case.
        if (players.size() <= 11) {
            binding.homeText.setVisibility(View.GONE);
        }
        binding.homeText.setOnClickListener(new PanelClickListener(this, 1));
        binding.timeText.setOnClickListener(new ButtonClickListener(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_maker_map, container, false);
        return binding.getRoot();
    }


}
