/*
 * Shows a ranking table in a RecyclerView, mixing team rows, player rows and native ad slots in
 * one list. Each Ranking's type picks the holder: TYPE_AD gets an AdViewHolder and every other
 * value gets a RankingViewHolder. Types above 3 switch the name and second columns from team and
 * points to player name and team. RankingViewHolder lays out its columns once and removes the
 * unused ones, so binding only fills rank, the two middle columns and rating. findTeamById looks
 * up a team in appState by a numeric id given as a string.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;

import ads.NativeAdManager;

import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.StandingsRowBaseBinding;
import app.screens.TeamItemClickListener;
import app.util.BindingInflater;

import icc.aava.model.Ranking;
import icc.aava.model.Team;

import java.util.ArrayList;

/**
 * Adapter for the rankings list. Each Ranking's type doubles as its view type, so ad rows and
 * ranked rows share one list and are told apart only by that field.
 */
public final class RankingAdapter extends ActivityLauncher {
    public Context context;
    public ArrayList<Ranking> rankings;

    /**
     * The raw list is kept by reference, so the caller's later edits show here, and each element
     * must be a Ranking.
     */
    public RankingAdapter(AppCompatActivity context, ArrayList arrayList) {
        this.context = context;
        this.rankings = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.rankings.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The type value is returned as the view type, so onCreateViewHolder and
        // onBindViewHolder must agree on which values mean an ad row.
        return this.rankings.get(i).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // An item whose type equals TYPE_AD was given an AdViewHolder in
        // onCreateViewHolder. Every other type gets a RankingViewHolder, and the casts below
        // depend on that pairing.
        if (getItemViewType(i) == Ranking.TYPE_AD) {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            NativeAdManager.getInstance().showNative(this.context, adViewHolder.binding.frame);
            return;
        }
        RankingViewHolder rankingViewHolder = (RankingViewHolder) viewHolder;
        // Rank always fills indexText and rating always fills wonText. Only nameText and
        // playedText depend on the type test below.
        android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.rankings.get(i).rank, rankingViewHolder.binding.indexText);
        // player lists (the types past the three team lists) show different columns
        if (this.rankings.get(i).type > 3) {
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.rankings.get(i).playerName, rankingViewHolder.binding.nameText);
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.rankings.get(i).team, rankingViewHolder.binding.playedText);
        } else {
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.rankings.get(i).team, rankingViewHolder.binding.nameText);
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.rankings.get(i).points, rankingViewHolder.binding.playedText);
        }
        android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.rankings.get(i).rating, rankingViewHolder.binding.wonText);
        // The click listener keeps the bind-time position i and the constant 1 together with this
        // holder.
        rankingViewHolder.binding.mainLinear.setOnClickListener(new TeamItemClickListener(i, 1, rankingViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        if (i == Ranking.TYPE_AD) {
            return new AdViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_ad, recyclerView));
        }
        return new RankingViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_pt, recyclerView));
    }

    /**
     * Scans appState.teams in order and returns the first team whose int id equals id parsed as a
     * decimal integer, so "07" matches team 7. It returns null when nothing matches or the list is
     * empty. It also returns null, after printing the stack trace, when any exception is thrown,
     * such as id being null or not a number.
     */
    public final Team findTeamById(String id) {
        try {
            for (int i = 0; i < this.appState.teams.size(); i++) {
                // id is parsed again on every pass. An unparsable id throws on the first pass,
                // before any team is compared.
                if (this.appState.teams.get(i).id == Integer.parseInt(id)) {
                    return this.appState.teams.get(i);
                }
            }
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public final class RankingViewHolder extends RecyclerView.ViewHolder {
        public final RankingAdapter adapter = RankingAdapter.this;
        public StandingsRowBaseBinding binding;

        public RankingViewHolder(StandingsRowBaseBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;
            // The hidden views are GONE and take no space in the row.
            rowBinding.litiImage.setVisibility(View.GONE);
            // Row height is 55/1280 of referenceHeight, and the top and bottom padding set below
            // take 10/1280 each. At 1280 the row is 55 px, with 35 px left for its text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RankingAdapter.this.appState.referenceHeight * 55 / 1280);
            params.leftMargin = params.rightMargin = RankingAdapter.this.appState.referenceWidth * 10 / 720;
            this.binding.mainLinear.setLayoutParams(params);
            this.binding.mainLinear.setPadding(0, RankingAdapter.this.appState.referenceHeight * 10 / 1280, 0, RankingAdapter.this.appState.referenceHeight * 10 / 1280);
            this.binding.mainLinear.setBackgroundColor(RankingAdapter.this.context.getColor(R.color.white));
            androidx.activity.e_2.f(RankingAdapter.this.appState.referenceWidth, 20, 720, this.binding.topLinear, 0, 0);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(RankingAdapter.this.appState.referenceWidth * 70 / 720, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.binding.indexText.setLayoutParams(params1);
            // playedText and wonText share this one LayoutParams object, each 130/720 of
            // referenceWidth wide, so editing params2 later would resize both columns.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(RankingAdapter.this.appState.referenceWidth * 130 / 720, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.binding.playedText.setLayoutParams(params2);
            this.binding.wonText.setLayoutParams(params2);
            // Removing drawText, lostText, pointText and nrrText leaves indexText, nameText,
            // playedText and wonText as the row's visible columns.
            this.binding.drawText.setVisibility(View.GONE);
            this.binding.lostText.setVisibility(View.GONE);
            this.binding.pointText.setVisibility(View.GONE);
            this.binding.nrrText.setVisibility(View.GONE);
            this.binding.indexText.setTextColor(RankingAdapter.this.context.getColor(R.color.black));
            this.binding.nameText.setTextColor(RankingAdapter.this.context.getColor(R.color.black));
            this.binding.playedText.setTextColor(RankingAdapter.this.context.getColor(R.color.black));
            this.binding.wonText.setTextColor(RankingAdapter.this.context.getColor(R.color.black));
            RankingAdapter.this.appState.applyScaledTextStyle(this.binding.indexText, 20);
            RankingAdapter.this.appState.applyScaledTextStyle(this.binding.nameText, 22);
            RankingAdapter.this.appState.applyScaledTextStyle(this.binding.playedText, 22);
            RankingAdapter.this.appState.applyScaledTextStyle(this.binding.wonText, 22);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;

        public AdViewHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());
            this.binding = frameBinding;
            // Frame height is 400/1280 of referenceHeight, 600 px at 1920. Top and bottom margins
            // are 10/1280, which is 15 px at 1920.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RankingAdapter.this.appState.referenceHeight * 400 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 10 / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 10 / 1280;
            this.binding.frame.setLayoutParams(layoutParams);
            this.binding.frame.setBackgroundResource(R.drawable.white_border);
        }
    }
}
