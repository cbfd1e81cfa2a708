/*
 * Lists series with native ad rows mixed in, choosing the row kind from each Series item's
 * viewType: 0 gives a series row and anything else an ad row. A series row shows the title and the
 * start-to-end date range, and a tap passes its holder and position to
 * SeriesOrStatRowClickListener in mode 0, which opens the series detail screen. Holders fix their
 * sizes from appState's reference width and height against 720 by 1280 when created, so binding
 * only sets text.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityLauncher;
import app.binding.DateRecyclerBaseBinding;
import app.binding.FrameBinding;

import app.util.BindingInflater;

import ads.NativeAdManager;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import cricket.model.Series;

public final class SeriesAdapter extends ActivityLauncher {
    public Context context;

    public ArrayList<Series> series;

    public final class AdHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;
        // Enclosing adapter, read when binding
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public AdHolder(FrameBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            // Ad frames are 400/1280 of the reference height with 15/720 side margins, a wider
            // inset than the series rows.
            int h = (appState.referenceHeight * 400) / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            params.leftMargin = (appState.referenceWidth * 15) / 720;
            params.rightMargin = (appState.referenceWidth * 15) / 720;
            params.topMargin = (appState.referenceHeight * 10) / 1280;
            params.bottomMargin = (appState.referenceHeight * 10) / 1280;
            this.binding.frame.setLayoutParams(params);
        }
    }

    public final class SeriesHolder extends RecyclerView.ViewHolder {
        public DateRecyclerBaseBinding binding;
        // Enclosing adapter, read when binding and by the click listener
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesHolder(DateRecyclerBaseBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            // Series rows are 110/1280 of the reference height; a reference height of 1920 gives
            // 165.
            int h = (appState.referenceHeight * 110) / 1280;
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            rowParams.leftMargin = (appState.referenceWidth * 10) / 720;
            rowParams.rightMargin = (appState.referenceWidth * 10) / 720;
            rowParams.topMargin = (appState.referenceHeight * 10) / 1280;
            rowParams.bottomMargin = (appState.referenceHeight * 10) / 1280;
            this.binding.linear1.setLayoutParams(rowParams);
            this.binding.linear1.setGravity(Gravity.CENTER_VERTICAL);
            this.binding.linear1.setBackgroundResource(R.drawable.white_15_border);
            androidx.activity.e_2.f(appState.referenceWidth, 25, 720, this.binding.linear1, 0, 0);
            this.binding.linear2.setBackgroundColor(Color.TRANSPARENT);
            // The shared row layout is trimmed to two texts: text1 and the nested recycler are
            // hidden, and text2 is shown for the dates.
            this.binding.text1.setVisibility(View.GONE);
            appState.applyScaledTextStyle(this.binding.text3, 27);
            appState.applyScaledTextStyle(this.binding.text2, 22);
            this.binding.text2.setVisibility(View.VISIBLE);
            this.binding.recycler.setVisibility(View.GONE);
        }
    }

    public SeriesAdapter(AppCompatActivity ctx, ArrayList list) {
        this.context = ctx;
        this.series = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Only 0 selects a series row, matching the checks in onCreateViewHolder and
        // onBindViewHolder.
        return this.series.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new SeriesHolder(BindingInflater.inflate(parent, R.layout.list_series, parent));
        }
        return new AdHolder(BindingInflater.inflate(parent, R.layout.list_ad, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            SeriesHolder hold = (SeriesHolder) holder;
            hold.binding.text3.setText(hold.adapter.series.get(position).title);
            // text2 gets the date range: the builder holds the start date and " to ", and the end
            // date is passed beside it.
            android.support.v4.media.a_2.e(android.support.v4.media.b_2.c("").append(hold.adapter.series.get(position).dateStart)
                    .append(" to "), hold.adapter.series.get(position).dateEnd, hold.binding.text2);
            // Mode 0 makes the listener cast the holder to SeriesHolder and read the series at
            // this position.
            hold.binding.linear1.setOnClickListener(new SeriesOrStatRowClickListener(holder, position, 0));
            return;
        }
        AdHolder hold2 = (AdHolder) holder;
        // Ad rows ignore their Series item apart from its viewType.
        NativeAdManager.getInstance().showNative(hold2.adapter.context, hold2.binding.frame);
    }

    @Override
    public int getItemCount() {
        return this.series.size();
    }
}
