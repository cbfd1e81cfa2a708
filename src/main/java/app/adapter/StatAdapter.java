/*
 * Renders stats as a RecyclerView list built from one list of Stat items, mixing headers,
 * clickable stat rows and native ad slots. Each item's sortOrder is its view type.
 * onCreateViewHolder and onBindViewHolder test it in the same order, 1 then 2 then anything else,
 * so each cast meets the holder made for it. Header and stat rows both show the item's unit text.
 * A stat row's click goes to ItemClickListener, which gets the holder and, through its public
 * adapter field, can reach stats and seriesId.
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
import app.binding.KeyValueBinding;
import app.binding.StatsRowBinding;
import app.screens.ItemClickListener;
import app.util.BindingInflater;

import icc.aava.model.Stat;

import java.util.ArrayList;

/**
 * Stats list adapter. sortOrder is used as the view type: 1 is a header, 2 is a clickable stat
 * row, and anything else is an ad. The constructor's seriesId is stored for the row click.
 */
public final class StatAdapter extends ActivityLauncher {
    public Context context;
    public ArrayList<Stat> stats;
    public int seriesId;

    /**
     * The raw list is stored by reference, not copied, and each element must be a Stat.
     */
    public StatAdapter(AppCompatActivity context, ArrayList stats, int seriesId) {
        this.context = context;
        this.stats = stats;
        this.seriesId = seriesId;
    }

    @Override
    public final int getItemCount() {
        return stats.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return stats.get(i).sortOrder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // view type 1 is a header, 2 a stat row, any other type a native ad
        if (getItemViewType(i) == 1) {
            InfoViewHolder infoViewHolder = (InfoViewHolder) viewHolder;
            // Header and stat rows both show the unit field, in valueText here and in statText
            // below.
            infoViewHolder.binding.valueText.setText(stats.get(i).unit);
        } else if (getItemViewType(i) == 2) {
            StatViewHolder statViewHolder = (StatViewHolder) viewHolder;
            statViewHolder.binding.statText.setText(stats.get(i).unit);
            // The listener keeps the bind-time position i and the constant 2 together with this
            // holder.
            statViewHolder.binding.mainLinear.setOnClickListener(new ItemClickListener(i, 2, statViewHolder));
        } else {
            NativeAdManager.getInstance().showNative(context, ((AdViewHolder) viewHolder).binding.frame);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        if (i == 1) {
            return new InfoViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_info, recyclerView));
        }
        if (i == 2) {
            return new StatViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_stat, recyclerView));
        }
        return new AdViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_ad, recyclerView));
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;

        public AdViewHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());
            this.binding = frameBinding;
            // Ad frames here use 15/720 of the width for side margins, 22 px at 1080 after
            // truncation, and 400/1280 of the height, 600 px at 1920.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 400 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 15 / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.frame.setLayoutParams(layoutParams);
            this.binding.frame.setBackgroundResource(R.drawable.white_border_main);
        }
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public KeyValueBinding binding;

        public InfoViewHolder(KeyValueBinding infoBinding) {
            super(infoBinding.getRoot());
            this.binding = infoBinding;
            // Header height is 70/1280 of referenceHeight, 105 px at 1920, with a 10/1280 top
            // margin and no bottom margin, so the row after it follows with no gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 70 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 15 / 720;
            layoutParams.topMargin = appState.referenceHeight * 10 / 1280;
            binding.mainLayout.setLayoutParams(layoutParams);
            binding.mainLayout.setBackgroundColor(context.getColor(R.color.main));
            binding.mainLayout.setPadding(appState.referenceWidth * 40 / 720, 0, appState.referenceWidth * 20 / 720, 0);
            // Only the value text is shown in a header.
            binding.keyText.setVisibility(View.GONE);
            appState.applyScaledTextStyle(binding.valueText, 30);
            binding.valueText.setTextColor(context.getColor(R.color.white));
        }
    }

    public final class StatViewHolder extends RecyclerView.ViewHolder {
        public final StatAdapter adapter = StatAdapter.this;
        public StatsRowBinding binding;

        public StatViewHolder(StatsRowBinding statsRowBinding) {
            super(statsRowBinding.getRoot());
            this.binding = statsRowBinding;
            // Stat rows are 65/1280 of the height and have only side margins, so consecutive rows
            // touch and the thin line views mark the boundaries.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 65 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 15 / 720;
            binding.mainLinear.setLayoutParams(layoutParams);
            binding.mainLinear.setBackgroundColor(context.getColor(R.color.white));
            binding.statText.setPadding(appState.referenceWidth * 40 / 720, 0, appState.referenceWidth * 20 / 720, 0);
            // thin divider lines
            int lineSize = appState.referenceHeight * 2 / 1280;
            LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineSize);
            binding.bottomItemIcon.setLayoutParams(bottomParams);
            // firstItemIcon and secondItemIcon share this one LayoutParams object, lineSize wide
            // and full height.
            LinearLayout.LayoutParams sideParams = new LinearLayout.LayoutParams(lineSize, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.firstItemIcon.setLayoutParams(sideParams);
            binding.secondItemIcon.setLayoutParams(sideParams);
            appState.applyScaledTextStyle(binding.statText, 30);
        }
    }
}
