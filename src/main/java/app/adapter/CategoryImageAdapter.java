/*
 * Lists Category rows in a RecyclerView, where each row is either an image card or a native ad
 * slot, chosen by the item's type field. getItemViewType reads that field, onCreateViewHolder
 * builds an ImageHolder for 0 and an AdHolder otherwise, and onBindViewHolder casts by the same
 * test so the two stay in step. Holder sizes are set once, at creation, from appState's reference
 * width and height scaled against a 720 by 1280 design. The adapter keeps the caller's list, so
 * changes to it appear only after the adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.R;

import ads.NativeAdManager;
import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.ScoreRowBinding;
import app.callback.CategoryListener;
import app.screens.ClickHandler;
import app.util.BindingInflater;

import icc.aava.model.Category;

import java.util.ArrayList;

public final class CategoryImageAdapter extends ActivityLauncher {
    public Context context;
    public ClickListener listener;
    public ArrayList<Category> items;

    public interface ClickListener {
    }

    public CategoryImageAdapter(AppCompatActivity ctx,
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
        // Only type 0 gets the image layout; every other value, expected or not, falls through to
        // the ad layout.
        if (viewType == 0) {
            ScoreRowBinding binding = BindingInflater.inflate(parent, R.layout.list_image, parent);
            return new ImageHolder(binding);
        } else {
            FrameBinding binding = BindingInflater.inflate(parent, R.layout.list_ad, parent);
            return new AdHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast below holds only because this test matches the one in onCreateViewHolder for
        // the same position.
        if (getItemViewType(position) == 0) {
            ImageHolder imageHolder = (ImageHolder) holder;

            Category data = items.get(position);

            // The model's count field is used as a drawable resource id. Setting it on every bind
            // also resets a lock image left behind by a recycled holder.
            imageHolder.binding.imageView.setImageResource(data.count);

            // The lock drawable replaces the image only when the title is exactly "VIP Team", the
            // short name contains "premium" and BaseApp.isFanEnabled is true for the current
            // fantasy team id. Both title and shortName must be non-null here.
            if(items.get(position).title.equals("VIP Team") && items.get(position).shortName.contains("premium")){
                if(BaseApp.isFanEnabled(appState.fantasyTeam.id)){
                    imageHolder.binding.imageView.setImageResource(R.drawable.pre_lock);
                }
            }

            // CLICK
            imageHolder.binding.linearLayout.setOnClickListener(
                    new ClickHandler(position, 2, imageHolder));

        } else {
            AdHolder adHolder = (AdHolder) holder;

            // Each bind of an ad row asks the shared NativeAdManager to fill this row's frame.
            NativeAdManager.getInstance().showNative(context, adHolder.binding.frame);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* ====================================== ROW HOLDER ====================================== */

    public final class ImageHolder extends RecyclerView.ViewHolder {

        public ScoreRowBinding binding;
        // Enclosing adapter, read by the click listener
        public final CategoryImageAdapter adapter = CategoryImageAdapter.this;

        public ImageHolder(ScoreRowBinding rowBinding) {
            super(rowBinding.getRoot());

            this.binding = rowBinding;

            // Width is 700/720 of the reference width, and height keeps a 7:3 ratio to it. With a
            // reference width of 1000, this gives 700000/720 = 972 and 972*300/700 = 416, each
            // division truncating.
            int mainWidth = appState.referenceWidth * 700 / 720;
            int mainHeight = mainWidth * 300 / 700;

            LinearLayout.LayoutParams mainLinearParams = new LinearLayout.LayoutParams(mainWidth,mainHeight);
            mainLinearParams.leftMargin = mainLinearParams.rightMargin = appState.referenceWidth * 10 / 720;
            // At 720 by 1280 these margins come to 10 px on every side.
            mainLinearParams.topMargin = mainLinearParams.bottomMargin = appState.referenceHeight * 10 / 1280;


            binding.linearLayout.setLayoutParams(mainLinearParams);

            LinearLayout.LayoutParams valueLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);

            binding.frameLayout.setLayoutParams(valueLinearParams);

            // This row shows only the image and title, so the value text is hidden and resource 0
            // removes the background.
            binding.valueText.setVisibility(android.view.View.GONE);
            appState.applyScaledTextStyle(binding.titleText, 50);

            binding.linearLayout.setBackgroundResource(0);
        }
    }


    /* ====================================== AD HOLDER ====================================== */

    public final class AdHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;

        public AdHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());

            this.binding = frameBinding;

            // Ad rows are 400/1280 of the reference height, for example 600 px when it is 1920.
            int mainHeight = appState.referenceHeight * 400 / 1280;

            LinearLayout.LayoutParams mainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,mainHeight);
            mainLinearParams.leftMargin = mainLinearParams.rightMargin = appState.referenceWidth * 10 / 720;
            mainLinearParams.topMargin = mainLinearParams.bottomMargin = appState.referenceHeight * 10 / 1280;

            binding.frame.setLayoutParams(mainLinearParams);
        }
    }
}
