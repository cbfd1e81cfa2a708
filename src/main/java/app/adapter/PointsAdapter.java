/*
 * Feeds a points-table RecyclerView from PointsItem entries whose viewType picks the row: 1 an
 * uppercase title bar, 2 the column header, 3 a team's standing, and anything else a native ad
 * slot. Header and team rows share the list_pt layout and differ only in the fixed labels,
 * colours, heights and divider set in their holder constructors. All sizes come from appState's
 * reference width and height when a holder is created, so onBindViewHolder only writes per-item
 * text and, for ads, asks NativeAdManager to fill the frame.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import ads.NativeAdManager;
import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.KeyValueBinding;
import app.binding.StandingsRowBaseBinding;
import cricket.model.PointsItem;
import app.util.BindingInflater;

public final class PointsAdapter extends ActivityLauncher
{
    /**
     * Held by reference; each entry's viewType must match the fields it fills, since titles are
     * read from title and team rows from position, abbr and the stat fields.
     */
    public ArrayList<PointsItem> items;
    public Context context;

    public PointsAdapter(AppCompatActivity context, ArrayList<PointsItem> items)
    {
        this.context = context;

        this.items = items;
    }

    @Override
    public int getItemViewType(int position)
    {
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        // Types 1, 2 and 3 get their own holders; every other value, including 0, becomes an ad
        // holder.
        switch (viewType)
        {
            case 1:
                return new InfoViewHolder(BindingInflater.inflate(viewGroup, R.layout.list_info, viewGroup));
            case 2:
                // Header and team rows inflate the same list_pt layout; only their holder
                // constructors make them look different.
                return new HeaderViewHolder(BindingInflater.inflate(viewGroup, R.layout.list_pt, viewGroup));

            case 3:
                return new RowViewHolder(BindingInflater.inflate(viewGroup, R.layout.list_pt, viewGroup));

            default:
                return new AdViewHolder(BindingInflater.inflate(viewGroup, R.layout.list_ad, viewGroup));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == 1)
        {
            InfoViewHolder infoViewHolder = (InfoViewHolder)holder;

            // The title is uppercased in the default locale, and a null title throws here.
            infoViewHolder.binding.valueText.setText("" + items.get(position).title.toUpperCase());
        }
        else if (getItemViewType(position) == 2)
        {
            // The header's labels are fixed in its constructor, so nothing per item is set when it
            // is bound.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;


        }
        else if (getItemViewType(position) == 3)
        {
            RowViewHolder rowViewHolder = (RowViewHolder)holder;

            // Each value is joined to "" so that numeric fields are shown as text, not passed to
            // the setText overload that takes a resource id.
            rowViewHolder.binding.indexText.setText("" + items.get(position).position);
            rowViewHolder.binding.nameText.setText("" + items.get(position).abbr);

            rowViewHolder.binding.playedText.setText("" + items.get(position).played);
            rowViewHolder.binding.wonText.setText("" + items.get(position).win);

            rowViewHolder.binding.drawText.setText("" + items.get(position).draw);
            rowViewHolder.binding.lostText.setText("" + items.get(position).loss);

            rowViewHolder.binding.pointText.setText("" + items.get(position).points);
            rowViewHolder.binding.nrrText.setText("" + items.get(position).netRunRate);
        }
        else
        {
            AdViewHolder adViewHolder = (AdViewHolder)holder;
            // Each ad slot asks the NativeAdManager singleton to show a native ad in its frame on
            // every bind.
            NativeAdManager.getInstance().showNative(context, adViewHolder.binding.frame);
        }
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder
    {
        public KeyValueBinding binding;

        public InfoViewHolder(KeyValueBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;

            // The title bar is 55 reference units tall, e.g. 55 * 1920 / 1280 = 82 px on a
            // 1920-high screen after integer truncation, with 15-unit side margins.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 55 * appState.referenceHeight / 1280);

            ((LinearLayout.LayoutParams)layoutParams).leftMargin = 15 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).rightMargin = 15 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).topMargin = 10 * appState.referenceHeight / 1280;

            this.binding.mainLayout.setLayoutParams(layoutParams);

            this.binding.mainLayout.setPadding(20 * appState.referenceWidth / 720, 0, 20 * appState.referenceWidth / 720, 0);

            // The title uses only valueText; the key column is removed from the layout.
            this.binding.keyText.setVisibility(View.GONE);

            appState.applyScaledTextStyle(this.binding.valueText, 27);

            this.binding.valueText.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public StandingsRowBaseBinding binding;

        public HeaderViewHolder(StandingsRowBaseBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;

            // The header hides the divider that team rows show.
            this.binding.litiImage.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 55 * appState.referenceHeight / 1280);

            ((LinearLayout.LayoutParams)layoutParams).leftMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).rightMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).topMargin = 10 * appState.referenceHeight / 1280;

            this.binding.mainLinear.setLayoutParams(layoutParams);

            this.binding.mainLinear.setBackgroundColor(context.getColor(R.color.main));

            this.binding.topLinear.setPadding(20 * appState.referenceWidth / 720, 0, 20 * appState.referenceWidth / 720, 0);

            // One 70-unit-wide params object is shared by the six narrow stat columns; NRR gets a
            // wider 110 units and nameText keeps its layout-file params.
            layoutParams = new LinearLayout.LayoutParams(70 * appState.referenceWidth / 720, ViewGroup.LayoutParams.WRAP_CONTENT);

            this.binding.indexText.setLayoutParams(layoutParams);
            this.binding.playedText.setLayoutParams(layoutParams);
            this.binding.wonText.setLayoutParams(layoutParams);
            this.binding.drawText.setLayoutParams(layoutParams);
            this.binding.lostText.setLayoutParams(layoutParams);
            this.binding.pointText.setLayoutParams(layoutParams);

            layoutParams = new LinearLayout.LayoutParams(110 * appState.referenceWidth / 720, ViewGroup.LayoutParams.WRAP_CONTENT);

            this.binding.nrrText.setLayoutParams(layoutParams);

            // Column labels are set once here, because the header has no per-item data to bind.
            this.binding.indexText.setText("I");
            this.binding.nameText.setText("TEAM");

            this.binding.playedText.setText("M");
            this.binding.wonText.setText("W");

            this.binding.drawText.setText("D");
            this.binding.lostText.setText("L");

            this.binding.pointText.setText("Pts");
            this.binding.nrrText.setText("NRR");

            // White text is used on the header's main-colour background set above.
            this.binding.indexText.setTextColor(context.getColor(R.color.white));
            this.binding.nameText.setTextColor(context.getColor(R.color.white));

            this.binding.playedText.setTextColor(context.getColor(R.color.white));
            this.binding.wonText.setTextColor(context.getColor(R.color.white));

            this.binding.drawText.setTextColor(context.getColor(R.color.white));
            this.binding.lostText.setTextColor(context.getColor(R.color.white));

            this.binding.pointText.setTextColor(context.getColor(R.color.white));
            this.binding.nrrText.setTextColor(context.getColor(R.color.white));

            appState.applyScaledTextStyle(this.binding.indexText, 20);
            appState.applyScaledTextStyle(this.binding.nameText, 20);

            appState.applyScaledTextStyle(this.binding.playedText, 20);
            appState.applyScaledTextStyle(this.binding.wonText, 20);

            appState.applyScaledTextStyle(this.binding.drawText, 20);
            appState.applyScaledTextStyle(this.binding.lostText, 20);

            appState.applyScaledTextStyle(this.binding.pointText, 20);
            appState.applyScaledTextStyle(this.binding.nrrText, 20);
        }
    }

    public final class RowViewHolder extends RecyclerView.ViewHolder
    {
        public StandingsRowBaseBinding binding;

        public RowViewHolder(StandingsRowBaseBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;

            // Team rows show the divider, sized below to 2 reference units high, e.g. 2 * 1920 /
            // 1280 = 3 px on a 1920-high screen.
            this.binding.litiImage.setVisibility(View.VISIBLE);

            // Team rows are 75 units tall against the header's 55 and have no top margin, so
            // consecutive rows touch.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 75 * appState.referenceHeight / 1280);

            ((LinearLayout.LayoutParams)layoutParams).leftMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).rightMargin = 10 * appState.referenceWidth / 720;

            this.binding.mainLinear.setLayoutParams(layoutParams);

            this.binding.mainLinear.setBackgroundColor(context.getColor(R.color.white));

            // The bottom padding scales by width over 720 like the side padding, not by height.
            this.binding.topLinear.setPadding(20 * appState.referenceWidth / 720, 0, 20 * appState.referenceWidth / 720, 15 * appState.referenceWidth / 720);

            layoutParams = new LinearLayout.LayoutParams(70 * appState.referenceWidth / 720, ViewGroup.LayoutParams.WRAP_CONTENT);

            this.binding.indexText.setLayoutParams(layoutParams);
            this.binding.playedText.setLayoutParams(layoutParams);
            this.binding.wonText.setLayoutParams(layoutParams);
            this.binding.drawText.setLayoutParams(layoutParams);
            this.binding.lostText.setLayoutParams(layoutParams);
            this.binding.pointText.setLayoutParams(layoutParams);

            layoutParams = new LinearLayout.LayoutParams(110 * appState.referenceWidth / 720, ViewGroup.LayoutParams.WRAP_CONTENT);

            this.binding.nrrText.setLayoutParams(layoutParams);

            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2 * appState.referenceHeight / 1280);

            this.binding.litiImage.setLayoutParams(layoutParams);

            this.binding.indexText.setTextColor(context.getColor(R.color.black));
            this.binding.nameText.setTextColor(context.getColor(R.color.black));

            this.binding.playedText.setTextColor(context.getColor(R.color.black));
            this.binding.wonText.setTextColor(context.getColor(R.color.black));

            this.binding.drawText.setTextColor(context.getColor(R.color.black));
            this.binding.lostText.setTextColor(context.getColor(R.color.black));

            this.binding.pointText.setTextColor(context.getColor(R.color.black));
            this.binding.nrrText.setTextColor(context.getColor(R.color.black));

            // The position column keeps the header's size 20, while the team name and stats use
            // 22.
            appState.applyScaledTextStyle(this.binding.indexText, 20);
            appState.applyScaledTextStyle(this.binding.nameText, 22);

            appState.applyScaledTextStyle(this.binding.playedText, 22);
            appState.applyScaledTextStyle(this.binding.wonText, 22);

            appState.applyScaledTextStyle(this.binding.drawText, 22);
            appState.applyScaledTextStyle(this.binding.lostText, 22);

            appState.applyScaledTextStyle(this.binding.pointText, 22);
            appState.applyScaledTextStyle(this.binding.nrrText, 22);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder
    {
        public FrameBinding binding;

        public AdViewHolder(FrameBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;

            // The ad frame is a fixed 400 reference units tall with 10-unit margins on every side.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400 * appState.referenceHeight / 1280);

            ((LinearLayout.LayoutParams)layoutParams).leftMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).rightMargin = 10 * appState.referenceWidth / 720;

            ((LinearLayout.LayoutParams)layoutParams).topMargin = 10 * appState.referenceHeight / 1280;
            ((LinearLayout.LayoutParams)layoutParams).bottomMargin = 10 * appState.referenceHeight / 1280;

            this.binding.frame.setLayoutParams(layoutParams);
        }
    }
}
