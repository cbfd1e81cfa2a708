/*
 * Feeds a RecyclerView from a list of StatRow items, where each item's viewType picks its row
 * kind: type 1 becomes a stat row and any other value becomes a native ad slot. onCreateViewHolder
 * inflates the matching layout, and the holder constructor sizes it once. Every dimension is
 * scaled from the inherited appState reference width and height against a 720 by 1280 base.
 * onBindViewHolder then fills the label and three value columns, or hands the ad frame to the
 * NativeAdManager singleton.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;

import icc.aava.model.Stat;

import java.util.ArrayList;

import ads.NativeAdManager;
import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.ListPlayerBinding;
import app.util.BindingInflater;
import cricket.model.StatRow;

public final class StatRowAdapter extends ActivityLauncher {
    public Context context;
    public Stat stat;
    /**
     * The list passed to the constructor is stored by reference, so later changes to it show up in
     * count, type and bind.
     */
    public ArrayList<StatRow> items;

    public StatRowAdapter(AppCompatActivity context, ArrayList items, Stat stat) {
        this.context = context;
        this.items = items;
        this.stat = stat;
    }

    @Override
    public final int getItemViewType(int position) {
        // This value is what onCreateViewHolder later receives, so 1 yields a StatRowHolder and
        // anything else an AdViewHolder.
        return this.items.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is read from the item again, and the holder class is not checked; the casts
        // below hold because RecyclerView only binds a holder created for the same view type.
        if (this.getItemViewType(position) == 1) {
            StatRowHolder rowHolder = (StatRowHolder) viewHolder;
            // These four calls pair one StatRow field with one column view each: label with
            // nameText, then value1 to value3 with runs, balls and fours.
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.items.get(position).label, rowHolder.binding.nameText);
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.items.get(position).value1, rowHolder.binding.runsText);
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.items.get(position).value2, rowHolder.binding.ballsText);
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c(""), this.items.get(position).value3, rowHolder.binding.foursText);
            // The listener captures the bind-time position and the code 1, and it is attached to
            // the row container rather than the item root.
            rowHolder.binding.rowContainer.setOnClickListener(new SeriesOrStatRowClickListener(rowHolder, position, 1));
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            // Ad rows carry no per-item data, so each bind hands the frame to the shared
            // NativeAdManager instance.
            NativeAdManager.getInstance().showNative(this.context, adViewHolder.binding.frame);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new StatRowHolder(BindingInflater.inflate(viewGroup, R.layout.list_player, viewGroup));
        }
        return new AdViewHolder(BindingInflater.inflate(viewGroup, R.layout.list_ad, viewGroup));
    }

    public final class StatRowHolder extends RecyclerView.ViewHolder {
        public final StatRowAdapter adapter = StatRowAdapter.this;
        public ListPlayerBinding binding;

        public StatRowHolder(ListPlayerBinding listPlayerBinding) {
            super(listPlayerBinding.getRoot());
            this.binding = listPlayerBinding;
            // The divider and badge are GONE and take no space in these rows.
            listPlayerBinding.divider.setVisibility(View.GONE);
            this.binding.srText.setVisibility(View.GONE);
            // The row height is 65/1280 of the reference height, and integer division drops the
            // fraction: 1920 gives 124800 / 1280 = 97 pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatRowAdapter.this.appState.referenceHeight * 65 / 1280);
            // The side margins are 10/720 of the reference width, which is 15 at a width of 1080.
            int margin = appState.referenceWidth * 10 / 720;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            this.binding.rowContainer.setLayoutParams(layoutParams);
            this.binding.rowContainer.setBackgroundColor(StatRowAdapter.this.context.getColor(R.color.white));
            androidx.activity.e_2.f(appState.referenceWidth, 20, 720, this.binding.rowLayout, 0, 0);
            // One params object, 110/720 of the reference width (165 at 1080), is set on all three
            // value columns so they line up at equal width.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(StatRowAdapter.this.appState.referenceWidth * 110 / 720, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.binding.runsText.setLayoutParams(layoutParams2);
            this.binding.ballsText.setLayoutParams(layoutParams2);
            this.binding.foursText.setLayoutParams(layoutParams2);
            this.binding.sixesText.setVisibility(View.GONE);
            this.binding.dismissalText.setVisibility(View.GONE);
            // All four visible texts share the scaled size 28 and black text on the white row.
            appState.applyScaledTextStyle(this.binding.nameText, 28);
            StatRowAdapter.this.appState.applyScaledTextStyle(this.binding.runsText, 28);
            StatRowAdapter.this.appState.applyScaledTextStyle(this.binding.ballsText, 28);
            StatRowAdapter.this.appState.applyScaledTextStyle(this.binding.foursText, 28);
            this.binding.nameText.setTextColor(StatRowAdapter.this.context.getColor(R.color.black));
            this.binding.runsText.setTextColor(StatRowAdapter.this.context.getColor(R.color.black));
            this.binding.ballsText.setTextColor(StatRowAdapter.this.context.getColor(R.color.black));
            this.binding.foursText.setTextColor(StatRowAdapter.this.context.getColor(R.color.black));
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public FrameBinding binding;

        public AdViewHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());
            this.binding = frameBinding;
            // The ad slot is 400/1280 of the reference height, which is 600 at 1920.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatRowAdapter.this.appState.referenceHeight * 400 / 1280);
            // These side margins are wider than the stat rows', 15/720 of the width (22 at 1080
            // after truncating 22.5), plus 20/1280 above and below (30 at 1920).
            int margin = appState.referenceWidth * 15 / 720;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            int verticalMargin = appState.referenceHeight * 20 / 1280;
            layoutParams.bottomMargin = verticalMargin;
            layoutParams.topMargin = verticalMargin;
            this.binding.frame.setLayoutParams(layoutParams);
            this.binding.frame.setBackgroundResource(R.drawable.white_border);
        }
    }
}
