/*
 * Fills a RecyclerView with player cards mixed with native ad slots, where each Player's
 * playerType picks the row kind. getItemViewType returns that field, onCreateViewHolder builds a
 * PlayerViewHolder for 2 and an AdViewHolder otherwise, and onBindViewHolder repeats the same test
 * so each cast meets the holder made for it. Both holders size their views once from appState's
 * reference width and height, scaled against a 720 by 1280 base. A player card's click is handed
 * to TabOrPlayerClickListener along with the row's position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;
import com.onesignal.p3_2;

import ads.NativeAdManager;

import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.PlayerCardBinding;
import app.screens.TabOrPlayerClickListener;
import app.util.BindingInflater;

import icc.aava.model.Player;

import java.util.ArrayList;

public final class PlayerAdapter extends ActivityLauncher {
    public Context context;
    public ArrayList<Player> players;

    /**
     * The raw list is stored by reference, not copied, so the caller's later changes show up here.
     * Its elements must be Player objects, because a wrong element type only fails when a row
     * reads it.
     */
    public PlayerAdapter(AppCompatActivity context, ArrayList players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public final int getItemCount() {
        return players.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return players.get(i).playerType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // view type 2 is a player row, any other type shows a native ad
        if (getItemViewType(i) == 2) {
            PlayerViewHolder playerViewHolder = (PlayerViewHolder) viewHolder;
            playerViewHolder.binding.nameText.setText(players.get(i).title);
            h3_2.f().e(context, p3_2.g(new StringBuilder(), players.get(i).id, ""), playerViewHolder.binding.imageView);
            playerViewHolder.binding.typeText.setText(players.get(i).role);
            // The listener keeps the position i from this bind and the constant 2, not the Player
            // object itself.
            playerViewHolder.binding.mainLinear.setOnClickListener(new TabOrPlayerClickListener(i, 2, playerViewHolder));
        } else {
            NativeAdManager.getInstance().showNative(context, ((AdViewHolder) viewHolder).binding.frame);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        if (i == 2) {
            return new PlayerViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_team, recyclerView));
        }
        return new AdViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_ad, recyclerView));
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;

        public AdViewHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());
            this.binding = frameBinding;
            // Ad height is 400/1280 of referenceHeight with integer division, so a 1920 reference
            // gives 600 px. Side margins are 10/720 of referenceWidth, which is 15 px at 1080.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 400 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 10 / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 5 / 1280;
            binding.frame.setLayoutParams(layoutParams);
            this.binding.frame.setBackgroundResource(R.drawable.white_15_border);
        }
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only this view holder reach the enclosing adapter's list and
         * context.
         */
        public final PlayerAdapter adapter = PlayerAdapter.this;
        public PlayerCardBinding binding;

        public PlayerViewHolder(PlayerCardBinding cardBinding) {
            super(cardBinding.getRoot());
            this.binding = cardBinding;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 110 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 10 / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 5 / 1280;
            binding.mainLinear.setLayoutParams(layoutParams);
            // The image is a square whose side comes from the height alone, 80/1280 of it, so a
            // 1280 reference gives an 80 px square whatever the width.
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(appState.referenceHeight * 80 / 1280, appState.referenceHeight * 80 / 1280);
            imageParams.rightMargin = imageParams.leftMargin = appState.referenceWidth * 20 / 720;
            binding.imageView.setLayoutParams(imageParams);
            binding.imageView.setBorderColor(context.getColor(R.color.black));
            // No country is shown on player cards.
            binding.countryText.setVisibility(View.GONE);
            appState.applyScaledTextStyle(binding.nameText, 30);
            appState.applyScaledTextStyle(binding.typeText, 18);
        }
    }
}
