/*
 * Lists series in a RecyclerView, each series row holding its title, a clickable text1 and a
 * nested RecyclerView of that series' matches, with native ad slots mixed in. A viewType of 0
 * means a series row and any other value means an ad. onCreateViewHolder and onBindViewHolder test
 * viewType the same way, so each cast matches its holder. SeriesViewHolder exposes the adapter
 * through getAdapter, so SeriesAllClickListener can read the list, context and appState on a
 * click.
 */
package app.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;

import ads.NativeAdManager;

import app.base.ActivityLauncher;
import app.binding.DateRecyclerBaseBinding;
import app.binding.FrameBinding;
import cricket.model.Series;
import app.util.BindingInflater;

import java.util.ArrayList;

public final class SeriesMatchesAdapter extends ActivityLauncher {
    public Context context;
    public ArrayList<Series> series;

    /**
     * The raw list is kept by reference and each element must be a Series.
     */
    public SeriesMatchesAdapter(AppCompatActivity context, ArrayList series) {
        this.context = context;
        this.series = series;
    }

    @Override
    public final int getItemCount() {
        return series.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return series.get(i).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // view type 0 is a series row, any other type shows a native ad
        if (getItemViewType(i) == 0) {
            SeriesViewHolder seriesViewHolder = (SeriesViewHolder) viewHolder;
            seriesViewHolder.binding.text3.setText(series.get(i).title);
            // The listener is replaced on every bind, so a recycled holder carries the position of
            // the series it now shows.
            seriesViewHolder.binding.text1.setOnClickListener(new SeriesAllClickListener(seriesViewHolder, i));
            // A new nested MatchCardAdapter is created on every bind and is given this series' match
            // list.
            seriesViewHolder.binding.recycler.setAdapter(new MatchCardAdapter(context, series.get(i).matches, true));
        } else {
            NativeAdManager.getInstance().showNative(context, ((AdViewHolder) viewHolder).binding.frame);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        if (i == 0) {
            return new SeriesViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_series, recyclerView));
        }
        return new AdViewHolder(BindingInflater.inflate(recyclerView, R.layout.list_ad, recyclerView));
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;

        public AdViewHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());
            this.binding = frameBinding;
            // Height is 400/1280 of referenceHeight and the margins are 10/720 of width and
            // 10/1280 of height. For a 1080 by 1920 reference that gives 600, 15 and 15 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 400 / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = appState.referenceWidth * 10 / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.frame.setLayoutParams(layoutParams);
        }
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public DateRecyclerBaseBinding binding;

        public SeriesViewHolder(DateRecyclerBaseBinding baseBinding) {
            super(baseBinding.getRoot());
            this.binding = baseBinding;
            // The whole series block is 265/1280 of referenceHeight, which is 397 px at 1920 after
            // 397.5 is truncated.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 265 / 1280);
            layoutParams.topMargin = layoutParams.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.linear1.setLayoutParams(layoutParams);
            // The header row is 52/1280 tall with a 5/1280 bottom margin, which is 78 and 7 px at
            // 1920.
            LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.referenceHeight * 52 / 1280);
            headerParams.bottomMargin = appState.referenceHeight * 5 / 1280;
            binding.linear2.setLayoutParams(headerParams);
            androidx.activity.e_2.f(appState.referenceWidth, 20, 720, binding.linear2, 0, 0);
            appState.applyScaledTextStyle(binding.text3, 25);
            appState.applyScaledTextStyle(binding.text1, 25);
        }

        /**
         * Used by SeriesAllClickListener, which holds only the view holder.
         */
        public SeriesMatchesAdapter getAdapter() {
            return SeriesMatchesAdapter.this;
        }
    }
}
