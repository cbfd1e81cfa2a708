/*
 * Builds a squad list in a RecyclerView from one list of Player items, where each item's
 * playerType picks a section header, a player card or a native ad slot. Header items show only
 * their title. Player items show shortName and their role in upper case, and a click opens the
 * player's detail through SquadPlayerClickListener. Every holder sizes its views once in its
 * constructor, from appState's reference width and height scaled against a 720 by 1280 base, so
 * binding only sets text and listeners.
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
import app.binding.SectionHeaderBinding;
import app.util.BindingInflater;

import icc.aava.model.Player;

import java.util.ArrayList;

/**
 * Squad list adapter. View type 1 is a section header, 2 is a player row, and anything else is an
 * ad.
 */
public final class SquadAdapter extends ActivityLauncher {
    public Context context;
    public ArrayList<Player> items;

    /**
     * The raw list is kept by reference, so later edits by the caller appear once the adapter is
     * notified. Each element must be a Player.
     */
    public SquadAdapter(AppCompatActivity context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return items.get(i).playerType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // view type 1 is a section header, 2 a player row, any other type a native ad
        if (getItemViewType(i) == 1) {
            // Header items use only title; their shortName, id and role are not read.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.binding.overText.setText(items.get(i).title);
        } else if (getItemViewType(i) == 2) {
            PlayerViewHolder playerViewHolder = (PlayerViewHolder) viewHolder;
            playerViewHolder.binding.nameText.setText(items.get(i).shortName);
            h3_2.f().e(context, p3_2.g(new StringBuilder(), items.get(i).id, ""), playerViewHolder.binding.imageView);
            // role must be non-null here, since toUpperCase is called on it, and the upper-casing
            // follows the device's default locale.
            playerViewHolder.binding.typeText.setText(items.get(i).role.toUpperCase());
            // The listener keeps the bind-time index; see SquadPlayerClickListener.
            playerViewHolder.binding.mainLinear.setOnClickListener(new SquadPlayerClickListener(playerViewHolder, i));
        } else {
            NativeAdManager.getInstance().showNative(context, ((AdViewHolder) viewHolder).binding.frame);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Type 1 is a header, type 2 is a player card, and every other value falls through to an ad.
        if (i == 1) {
            // Headers use the list_ball layout, whose binding class is SectionHeaderBinding.
            return new HeaderViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_ball, recyclerView));
        }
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
            // Ad frames are 400/1280 of referenceHeight tall, 600 px at 1920, with side margins of
            // 10/720 of the width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 400 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 10 / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.frame.setLayoutParams(layoutParams);
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public SectionHeaderBinding binding;

        public HeaderViewHolder(SectionHeaderBinding headerBinding) {
            super(headerBinding.getRoot());
            this.binding = headerBinding;
            // The header is 60/1280 of referenceHeight tall, 90 px at 1920. Its top and bottom
            // margins are 5/1280, which truncates to 7 px at 1920.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 60 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 10 / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 5 / 1280;
            binding.mainLinear.setLayoutParams(layoutParams);
            binding.mainLinear.setBackgroundResource(R.drawable.primary_15);
            // Left padding is 40/720 and right padding 20/720 of referenceWidth, 60 and 30 px at
            // 1080, so the title is inset more on its left.
            binding.mainLinear.setPadding(appState.referenceWidth * 40 / 720, 0, appState.referenceWidth * 20 / 720, 0);
            appState.applyScaledTextStyle(binding.overText, 25);
            binding.overText.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public PlayerCardBinding binding;

        public PlayerViewHolder(PlayerCardBinding cardBinding) {
            super(cardBinding.getRoot());
            this.binding = cardBinding;
            // The card is 110/1280 of the height tall, with an 80/1280 square image and
            // countryText removed, matching the player card in PlayerAdapter.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 110 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 10 / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 5 / 1280;
            binding.mainLinear.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(appState.referenceHeight * 80 / 1280, appState.referenceHeight * 80 / 1280);
            imageParams.rightMargin = imageParams.leftMargin = appState.referenceWidth * 20 / 720;
            binding.imageView.setLayoutParams(imageParams);
            binding.imageView.setBorderColor(context.getColor(R.color.black));
            binding.countryText.setVisibility(View.GONE);
            appState.applyScaledTextStyle(binding.nameText, 30);
            appState.applyScaledTextStyle(binding.typeText, 18);
        }

        /**
         * Gives SquadPlayerClickListener access to the outer adapter's items and appState.
         */
        public SquadAdapter getAdapter() {
            return SquadAdapter.this;
        }
    }
}
