/*
 * Shows a squad as a single-kind list of selectable player rows, each with name, role label, photo
 * and an indicator for players whose lineupPosition is 1. Selection lives in each SquadPlayer's
 * selected flag. The constructor clears it for every player, selectByMode rewrites it in bulk,
 * getSelectedPlayers reads it back, and onBindViewHolder turns it into row colours. Because the
 * flags sit on the caller's own player objects, changes appear on screen only after the adapter is
 * notified, which selectByMode does itself. Row sizes are set once per holder from appState's
 * reference dimensions against a 720 by 1280 design.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import app.base.ActivityLauncher;
import app.binding.TeamItemBinding;
import app.callback.PageSelectionListener;
import com.bumptech.glide.Glide;

import cricket.model.SquadPlayer;
import app.util.BindingInflater;

import java.util.ArrayList;

public final class SquadSelectAdapter extends ActivityLauncher {

    public ArrayList<SquadPlayer> players;
    public Context context;
    public PageSelectionListener selectionListener;

    public SquadSelectAdapter(AppCompatActivity ctx,
                              ArrayList<SquadPlayer> players,
                              PageSelectionListener listener) {
        this.context = ctx;
        this.players = players;
        this.selectionListener = listener;

        // initialize selection state
        for (int i = 0; i < this.players.size(); i++) {
            // This writes to the caller's player objects, so every player is unselected whenever a
            // new adapter is built over the list.
            this.players.get(i).selected = false;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not consulted.
        TeamItemBinding binding =
                BindingInflater.inflate(parent, R.layout.list_maker_player, parent);
        return new PlayerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlayerHolder playerHolder = (PlayerHolder) holder;

        playerHolder.binding.name.setText(players.get(position).playerName);

        String roleText;
        String roleCode = players.get(position).role;

        // Role codes map B to BAT, W to WK, A to ALL and O to BOWL; any other code shows BAT.
        // roleCode must be non-null because equals is called on it.
        if (roleCode.equals("B")) {
            roleText = "BAT ";
        } else if (roleCode.equals("W")) {
            roleText = "WK ";
        } else if (roleCode.equals("A")) {
            roleText = "ALL ";
        } else if (roleCode.equals("O")) {
            roleText = "BOWL ";
        } else {
            roleText = "BAT";
        }

        playerHolder.binding.role.setText(roleText);
        h3_2.f();
        // The image is loaded on every bind, so a recycled row receives the new player's photo.
        Glide.with(context).load(players.get(position).imageUrl).into(playerHolder.binding.icon);

        // last indicator
        if (players.get(position).lineupPosition == 1) {
            // The indicator is switched both ways on every bind, so a recycled row never keeps it
            // from the player it showed before.
            playerHolder.binding.last.setVisibility(View.VISIBLE);
        } else {
            playerHolder.binding.last.setVisibility(View.GONE);
        }

        // selection background & text colors
        if (players.get(position).selected) {
            // Both branches set the background and both text colours, so a recycled row never
            // keeps another player's selected look.
            playerHolder.binding.mainLinear.setBackgroundResource(R.drawable.primary_15);
            playerHolder.binding.name.setTextColor(Color.WHITE);
            playerHolder.binding.role.setTextColor(Color.WHITE);
        } else {
            playerHolder.binding.mainLinear.setBackgroundResource(R.drawable.white_15_border_main);
            playerHolder.binding.name.setTextColor(Color.BLACK);
            playerHolder.binding.role.setTextColor(Color.BLACK);
        }

        // click listener
        playerHolder.binding.mainLinear.setOnClickListener(
                new CategoryOrPlayerClickListener(
                        playerHolder,
                        position,
                        1
                )
        );
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /* ====================================== HELPER METHODS ====================================== */

    /**
     * Returns currently selected players.
     */
    public ArrayList<SquadPlayer> getSelectedPlayers() {
        // Builds a new list holding the same SquadPlayer objects, in list order; it is empty when
        // nothing is selected. Changing a returned player changes the adapter's data too.
        ArrayList<SquadPlayer> selected = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).selected) {
                selected.add(players.get(i));
            }
        }
        return selected;
    }

    /**
     * Sets the selection of the players by mode: 0 clears all,
     * 1 selects only the playing players, 2 selects all.
     */
    public void selectByMode(int mode) {
        if (mode == 0) { // unselect all
            for (int i = 0; i < players.size(); i++) {
                players.get(i).selected = false;
            }
        } else if (mode == 1) { // select playing players only
            // Mode 1 clears each flag first and then sets it for lineupPosition 1, so players
            // picked earlier but not playing end up unselected. For example, positions [1, 0, 1]
            // give selections [true, false, true].
            for (int i = 0; i < players.size(); i++) {
                players.get(i).selected = false;
                if (players.get(i).lineupPosition == 1) {
                    players.get(i).selected = true;
                }
            }
        } else if (mode == 2) { // select all
            for (int i = 0; i < players.size(); i++) {
                players.get(i).selected = true;
            }
        }

        // Runs for every mode, including values other than 0, 1 and 2 that change no flag, because
        // rows repaint their colours only when rebound.
        notifyDataSetChanged();
    }

    /* ====================================== ROW HOLDER ====================================== */

    public final class PlayerHolder extends RecyclerView.ViewHolder {
        public TeamItemBinding binding;
        // Enclosing adapter, read by the click listener
        public final SquadSelectAdapter adapter = SquadSelectAdapter.this;

        public PlayerHolder(TeamItemBinding rowBinding) {
            super(rowBinding.getRoot());
            binding = rowBinding;

            // Rows are 100/1280 of the reference height, 100 px at 1280. They have 10/720 side
            // margins and 10/1280 above and below.
            int mainHeight = appState.referenceHeight * 100 / 1280;

            LinearLayout.LayoutParams mainLinearParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainHeight);
            mainLinearParams.leftMargin = mainLinearParams.rightMargin = appState.referenceWidth * 10 / 720;
            mainLinearParams.topMargin = mainLinearParams.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(mainLinearParams);

            binding.mainLinear.setGravity(Gravity.CENTER_VERTICAL);
            // The first bind replaces this background with the selected or unselected drawable.
            binding.mainLinear.setBackgroundResource(R.drawable.primary_15);

            int iconSize = appState.referenceHeight * 50 / 1280;
            LinearLayout.LayoutParams iconParams =
                    new LinearLayout.LayoutParams(iconSize, iconSize);
            iconParams.leftMargin = iconParams.rightMargin = appState.referenceWidth * 5 / 720;
            binding.icon.setLayoutParams(iconParams);

            // The indicator is a 15/1280 square pinned to the top-right of its FrameLayout parent.
            // It is inset 15/720 of the reference width from both the top and the right edge.
            int plusSize = appState.referenceHeight * 15 / 1280;
            FrameLayout.LayoutParams plusParams =
                    new FrameLayout.LayoutParams(plusSize, plusSize, Gravity.TOP | Gravity.RIGHT);
            plusParams.topMargin = plusParams.rightMargin = appState.referenceWidth * 15 / 720;
            binding.last.setLayoutParams(plusParams);

            appState.applyScaledTextStyle(binding.name, 25);
            appState.applyScaledTextStyle(binding.role, 21);
        }
    }
}
