/*
 * Shows a list of OverviewItem rows of three kinds, chosen by each item's viewType: 1 is a section
 * header, 2 a player card, and any other value a native ad row. Headers show the item's title on a
 * green background when result is 1 and red otherwise. Player cards show the title as the name,
 * load imageUrl into the photo, list balls, runs and wickets, and pass taps to ItemClickListener
 * in mode 1 with the position and holder. Layout sizes are scaled from appState's reference width
 * and height against 720 by 1280 when each holder is created.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityLauncher;
import app.binding.AbstractPlayerCardBinding;
import app.binding.FrameBinding;
import app.binding.SectionHeaderBinding;
import app.screens.ItemClickListener;

import app.util.BindingInflater;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;
import com.onesignal.p3_2;

import ads.NativeAdManager;

import java.util.ArrayList;

import cricket.model.OverviewItem;

public final class OverviewAdapter extends ActivityLauncher {
    public Context context;

    /**
     * Source of every row; its size is the item count and each item's viewType picks the row kind.
     */
    public ArrayList<OverviewItem> list;

    public final class AdHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;
        // Enclosing adapter, read when binding
        public final OverviewAdapter adapter = OverviewAdapter.this;

        public AdHolder(FrameBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            // Ad rows here get 20/1280 top and bottom margins, twice those of the other rows.
            int h = (appState.referenceHeight * 400) / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            params.leftMargin = (appState.referenceWidth * 10) / 720;
            params.rightMargin = (appState.referenceWidth * 10) / 720;
            params.topMargin = (appState.referenceHeight * 20) / 1280;
            params.bottomMargin = (appState.referenceHeight * 20) / 1280;
            this.binding.frame.setLayoutParams(params);
        }
    }

    public final class HeaderHolder extends RecyclerView.ViewHolder {
        public SectionHeaderBinding binding;
        // Enclosing adapter, read when binding
        public final OverviewAdapter adapter = OverviewAdapter.this;

        public HeaderHolder(SectionHeaderBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            // Headers are 60/1280 of the reference height, so a height of 1280 gives 60.
            int h = (appState.referenceHeight * 60) / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            params.leftMargin = (appState.referenceWidth * 10) / 720;
            params.rightMargin = (appState.referenceWidth * 10) / 720;
            params.topMargin = (appState.referenceHeight * 10) / 1280;
            params.bottomMargin = (appState.referenceHeight * 10) / 1280;
            this.binding.mainLinear.setLayoutParams(params);
            // Each bind calls setBackgroundColor, which swaps this drawable for a plain colour
            // drawable.
            this.binding.mainLinear.setBackgroundResource(R.drawable.primary_15);
            // Left padding is twice the right: 40/720 against 20/720 of the reference width.
            this.binding.mainLinear.setPadding((appState.referenceWidth * 40) / 720, 0, (appState.referenceWidth * 20) / 720, 0);
            appState.applyScaledTextStyle(this.binding.overText, 25);
            this.binding.overText.setTextColor(context.getColor(R.color.white));
        }
    }

    public final class FormHolder extends RecyclerView.ViewHolder {
        public AbstractPlayerCardBinding binding;
        // Enclosing adapter, read when binding and by the click listener
        public final OverviewAdapter adapter = OverviewAdapter.this;

        public FormHolder(AbstractPlayerCardBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            int h = (appState.referenceHeight * 110) / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            params.leftMargin = (appState.referenceWidth * 10) / 720;
            params.rightMargin = (appState.referenceWidth * 10) / 720;
            params.topMargin = (appState.referenceHeight * 10) / 1280;
            params.bottomMargin = (appState.referenceHeight * 10) / 1280;
            this.binding.mainLinear.setLayoutParams(params);
            // The photo is a square sized from the reference height, 80/1280 of it, so it fits
            // inside the 110/1280 card height.
            int fw = (appState.referenceHeight * 80) / 1280;
            LinearLayout.LayoutParams photoLay = new LinearLayout.LayoutParams(fw, fw);
            photoLay.leftMargin = (appState.referenceWidth * 20) / 720;
            photoLay.rightMargin = (appState.referenceWidth * 20) / 720;
            this.binding.image.setLayoutParams(photoLay);
            // The stats and subtitle are GONE and take no space in this card.
            this.binding.next.setVisibility(View.GONE);
            this.binding.type.setVisibility(View.GONE);
            appState.applyScaledTextStyle(this.binding.name, 30);
            appState.applyScaledTextStyle(this.binding.perfor, 30);
        }
    }

    public OverviewAdapter(AppCompatActivity ctx, ArrayList list) {
        this.context = ctx;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return this.list.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows inflate list_ball and player cards list_form; every other type falls back to
        // the ad layout.
        if (viewType == 1) {
            return new HeaderHolder(BindingInflater.inflate(parent, R.layout.list_ball, parent));
        } else if (viewType == 2) {
            return new FormHolder(BindingInflater.inflate(parent, R.layout.list_form, parent));
        } else {
            return new AdHolder(BindingInflater.inflate(parent, R.layout.list_ad, parent));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            HeaderHolder hold = (HeaderHolder) holder;
            hold.binding.overText.setText(hold.adapter.list.get(position).title);
            // Only result 1 gives green; 0 or any other value gives red.
            if (hold.adapter.list.get(position).result == 1) {
                hold.binding.mainLinear.setBackgroundColor(Color.parseColor("#0DAF0D"));
            } else {
                hold.binding.mainLinear.setBackgroundColor(Color.parseColor("#C90B0B"));
            }
        } else if (getItemViewType(position) == 2) {
            FormHolder hold2 = (FormHolder) holder;
            hold2.binding.name.setText(hold2.adapter.list.get(position).title);
            h3_2.f().e(hold2.adapter.context, p3_2.g(new StringBuilder(), hold2.adapter.list.get(position).imageUrl, ""), hold2.binding.image);
            TextView textView = hold2.binding.perfor;
            StringBuilder builder = android.support.v4.media.b_2.c("");
            OverviewItem item = hold2.adapter.list.get(position);
            // The stat line joins labelled balls, runs and wickets in that order, separated by " |
            // ".
            textView.setText(builder.append(android.support.v4.media.b_2.c("Ball: ").append(item.balls).append(" | Runs: ")
                    .append(item.runs).append(" | Wickets: ").append(item.wickets).toString()).toString());
            // Mode 1 routes the tap with this row's position and holder.
            hold2.binding.mainLinear.setOnClickListener(new ItemClickListener(position, 1, holder));
        } else {
            AdHolder hold3 = (AdHolder) holder;
            // Ad rows bind no item data and ask the shared NativeAdManager to fill the frame on
            // each bind.
            NativeAdManager.getInstance().showNative(hold3.adapter.context, hold3.binding.frame);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
