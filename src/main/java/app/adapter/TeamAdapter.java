/*
 * Feeds a RecyclerView from a list of Team objects, using each team's rank as its view type: rank
 * 100 marks a native ad slot and every other rank a team card. Holders size their views once, from
 * the inherited appState reference dimensions on a 720 by 1280 base. Binding fills a card's name
 * and image, or hands an ad frame to NativeAdManager. The showLogo flag, fixed at construction,
 * picks which team field feeds the image and which click listener class the card gets.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import icc.aava.model.Team;

import java.util.ArrayList;

import ads.NativeAdManager;
import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.PlayerCardBinding;
import app.callback.PageSelectionListener;
import app.callback.CategoryListener;
import app.screens.ClickHandler;
import app.screens.TabOrRowClickListener;
import app.util.BindingInflater;

public final class TeamAdapter extends ActivityLauncher {
    public Context context;
    public PageSelectionListener listener;
    public boolean showLogo;
    /**
     * Stored by reference, so the adapter reads the caller's list directly for count, type and
     * bind.
     */
    public ArrayList<Team> teams;

    public TeamAdapter(AppCompatActivity context, ArrayList teams, boolean showLogo, CategoryListener listener) {
        this.context = context;
        this.teams = teams;
        this.showLogo = showLogo;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Rank doubles as the view type; only 100 selects the ad layout, and each other rank value
        // is its own type, though all of them inflate the team card.
        return this.teams.get(position).rank;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast in each branch relies on RecyclerView binding only holders created for the same
        // type.
        if (this.getItemViewType(position) == 100) {
            NativeAdManager.getInstance().showNative(this.context, ((AdHolder) viewHolder).binding.frame);
        } else {
            TeamHolder teamHolder = (TeamHolder) viewHolder;
            // With showLogo set, the image is loaded from the team's country value and the row
            // uses TabOrRowClickListener. Otherwise it is loaded from logoUrl and the row uses
            // ClickHandler. The name text is set the same way in both branches.
            if (this.showLogo) {
                // In both branches the listener gets the bind-time position, the code 3 and the
                // holder, and it is attached to mainLinear rather than the item root.
                teamHolder.binding.nameText.setText(this.teams.get(position).name);
                h3_2.f();
                Context context = this.context;
                String country = this.teams.get(position).country;
                h3_2.c(context, country, teamHolder.binding.imageView);
                ((TeamHolder) viewHolder).binding.mainLinear.setOnClickListener(new TabOrRowClickListener(position, 3, viewHolder));
            } else {
                teamHolder.binding.nameText.setText(this.teams.get(position).name);
                h3_2.f();
                Context context = this.context;
                String logoUrl = this.teams.get(position).logoUrl;
                h3_2.c(context, logoUrl, teamHolder.binding.imageView);
                ((TeamHolder) viewHolder).binding.mainLinear.setOnClickListener(new ClickHandler(position, 3, viewHolder));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.teams.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type except 100 inflates list_team, so distinct ranks all end up with the same card
        // layout.
        if (viewType == 100) {
            return new AdHolder(BindingInflater.inflate(viewGroup, R.layout.list_ad, viewGroup));
        }
        return new TeamHolder(BindingInflater.inflate(viewGroup, R.layout.list_team, viewGroup));
    }

    public final class AdHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;

        public AdHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());
            this.binding = frameBinding;
            // The ad slot is 400/1280 of the reference height (600 at 1920), with side margins of
            // 10/720 of the width (15 at 1080).
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TeamAdapter.this.appState.referenceHeight * 400 / 1280);
            int margin = appState.referenceWidth * 10 / 720;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            // The gap above and below is 5/1280 of the height: 1920 gives 9600 / 1280 = 7 after
            // integer division drops the half.
            int verticalMargin = appState.referenceHeight * 5 / 1280;
            layoutParams.bottomMargin = verticalMargin;
            layoutParams.topMargin = verticalMargin;
            this.binding.frame.setLayoutParams(layoutParams);
        }
    }

    public final class TeamHolder extends RecyclerView.ViewHolder {
        public final TeamAdapter adapter = TeamAdapter.this;
        public PlayerCardBinding binding;

        public TeamHolder(PlayerCardBinding playerCardBinding) {
            super(playerCardBinding.getRoot());
            this.binding = playerCardBinding;
            // The card row is 110/1280 of the reference height, 165 at 1920, and uses the same
            // margins as the ad slot so cards and ads align at the sides.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TeamAdapter.this.appState.referenceHeight * 110 / 1280);
            int margin = appState.referenceWidth * 10 / 720;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            int verticalMargin = appState.referenceHeight * 5 / 1280;
            layoutParams.bottomMargin = verticalMargin;
            layoutParams.topMargin = verticalMargin;
            this.binding.mainLinear.setLayoutParams(layoutParams);
            // The image is square, with both sides 80/1280 of the reference height (120 at 1920).
            // Its side margins scale with the width instead: 20/720, which is 30 at 1080.
            int imageSize = TeamAdapter.this.appState.referenceHeight * 80 / 1280;
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(imageSize, imageSize);
            int imageMargin = TeamAdapter.this.appState.referenceWidth * 20 / 720;
            layoutParams2.rightMargin = imageMargin;
            layoutParams2.leftMargin = imageMargin;
            this.binding.imageView.setLayoutParams(layoutParams2);
            // The country and type labels are GONE and take no space.
            this.binding.countryText.setVisibility(View.GONE);
            this.binding.typeText.setVisibility(View.GONE);
            // Only the name text gets scaled styling, at size 30; no text color is set here.
            TeamAdapter.this.appState.applyScaledTextStyle(this.binding.nameText, 30);
        }
    }
}
