/*
 * Lists Category rows as labelled image cards, with native ad slots among them, choosing the row
 * kind from each item's type field. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * use the same test: 0 means a label card and anything else means an ad. This keeps each holder
 * cast in binding matched to what was created. Card and ad sizes are fixed when a holder is built,
 * scaled from appState's reference dimensions against a 720 by 1280 design. The image, label text
 * and click target are reset on every bind.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import ads.NativeAdManager;
import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.ScoreRowBinding;
import app.callback.CategoryListener;
import app.screens.TabClickListener;
import app.util.BindingInflater;

import icc.aava.model.Category;

import java.util.ArrayList;

public final class CategoryLabelAdapter extends ActivityLauncher {
    public Context context;
    public ClickListener listener;
    public ArrayList<Category> items;

    public interface ClickListener {
    }

    public CategoryLabelAdapter(AppCompatActivity ctx,
                                ArrayList<Category> data,
                                CategoryListener listener) {
        this.context = ctx;
        this.items = data;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 builds a label card; every other type value gets the ad layout.
        if (viewType == 0) {
            ScoreRowBinding binding = BindingInflater.inflate(parent, R.layout.list_image, parent);
            return new ImageLabelHolder(binding);
        } else {
            FrameBinding binding = BindingInflater.inflate(parent, R.layout.list_ad, parent);
            return new AdHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 0) {
            ImageLabelHolder labelHolder = (ImageLabelHolder) holder;

            // A short name of exactly "random" uses a bundled drawable. Every other short name is
            // passed to h3_2 with the context and the image view. shortName must be non-null,
            // since equals is called on it.
            if(items.get(position).shortName.equals("random")){
                labelHolder.binding.imageView.setImageResource(R.drawable.random);
            }else{
                h3_2.f().d(context,items.get(position).shortName,labelHolder.binding.imageView);
            }

            // The title is set on every bind so a recycled card never keeps the previous row's
            // text.
            labelHolder.binding.valueText.setText(items.get(position).title);

            // CLICK
            labelHolder.binding.linearLayout.setOnClickListener(
                    new TabClickListener(position, 2, labelHolder));

        } else {
            AdHolder adHolder = (AdHolder) holder;

            // Ad rows are filled by the shared NativeAdManager each time they are bound.
            NativeAdManager.getInstance().showNative(context, adHolder.binding.frame);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* ====================================== ROW HOLDER ====================================== */

    public final class ImageLabelHolder extends RecyclerView.ViewHolder {

        public ScoreRowBinding binding;
        // Enclosing adapter, read by the click listener
        public final CategoryLabelAdapter adapter = CategoryLabelAdapter.this;

        public ImageLabelHolder(ScoreRowBinding rowBinding) {
            super(rowBinding.getRoot());

            this.binding = rowBinding;

            // Here the height follows the reference height rather than the width. It is 400/1280
            // of it, so 400 px at 1280 and 600 px at 1920, while the width stays 700/720 of the
            // reference width.
            int mainWidth = appState.referenceWidth * 700 / 720;
            int mainHeight = appState.referenceHeight * 400 / 1280;

            LinearLayout.LayoutParams mainLinearParams = new LinearLayout.LayoutParams(mainWidth,mainHeight);
            mainLinearParams.leftMargin = mainLinearParams.rightMargin = appState.referenceWidth * 10 / 720;
            mainLinearParams.topMargin = mainLinearParams.bottomMargin = appState.referenceHeight * 10 / 1280;

            binding.linearLayout.setLayoutParams(mainLinearParams);

            LinearLayout.LayoutParams valueLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            // The inner frame fills the card, inset by 15/720 of the width at the sides, 15/1280
            // of the height on top and 10/1280 at the bottom. At 720 by 1280 that is 15, 15 and 10
            // px.
            valueLinearParams.leftMargin = valueLinearParams.rightMargin = appState.referenceWidth * 15 / 720;
            valueLinearParams.topMargin = appState.referenceHeight * 15 / 1280;
            valueLinearParams.bottomMargin = appState.referenceHeight * 10 / 1280;

            binding.frameLayout.setLayoutParams(valueLinearParams);

            // The label gets a fixed height of 72/1280 of the reference height, which is 72 px at
            // 1280 and 108 px at 1920.
            int labelHeight = appState.referenceHeight * 72 / 1280;

            LinearLayout.LayoutParams labelParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, labelHeight);

            binding.valueText.setLayoutParams(labelParams);

            appState.applyScaledTextStyle(binding.valueText, 25);
            appState.applyScaledTextStyle(binding.titleText, 50);

        }
    }


    /* ====================================== AD HOLDER ====================================== */

    public final class AdHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;

        public AdHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());

            this.binding = frameBinding;

            // Ad rows span the full width and are 400/1280 of the reference height, with the same
            // 10/720 and 10/1280 margins as the cards.
            int mainHeight = appState.referenceHeight * 400 / 1280;

            LinearLayout.LayoutParams mainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,mainHeight);
            mainLinearParams.leftMargin = mainLinearParams.rightMargin = appState.referenceWidth * 10 / 720;
            mainLinearParams.topMargin = mainLinearParams.bottomMargin = appState.referenceHeight * 10 / 1280;

            binding.frame.setLayoutParams(mainLinearParams);
        }
    }
}
