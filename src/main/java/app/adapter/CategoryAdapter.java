/*
 * Shows the category list as one text tile per CategoryModel, each filled with the model's name.
 * Tile size, margins and text size are scaled from appState's reference width and height against a
 * 720 by 1280 layout, once per holder when it is created. A tap goes to
 * CategoryOrPlayerClickListener in mode 0, which records the index and opens the fantasy matches
 * screen.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityLauncher;
import app.binding.FantasyTextBinding;

import app.util.BindingInflater;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import cricket.model.CategoryModel;

public final class CategoryAdapter extends ActivityLauncher {
    public Context context;

    public ArrayList<CategoryModel> list;

    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public FantasyTextBinding binding;
        // Enclosing adapter, read when binding and by the click listener
        public final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryHolder(FantasyTextBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            // The tile spans 680/720 of the reference width and keeps a 656:240 shape; a reference
            // width of 1080 gives a tile 1020 wide and 1020*240/656 = 373 high after integer
            // division.
            int fw = (appState.referenceWidth * 680) / 720;
            int fh = (fw * 240) / 656;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(fw, fh);
            params.leftMargin = (appState.referenceWidth * 20) / 720;
            params.rightMargin = (appState.referenceWidth * 20) / 720;
            params.topMargin = (appState.referenceHeight * 10) / 1280;
            params.bottomMargin = (appState.referenceHeight * 10) / 1280;
            this.binding.fantasyText.setLayoutParams(params);
            appState.applyScaledTextStyle(this.binding.fantasyText, 35);
        }
    }

    public CategoryAdapter(AppCompatActivity ctx, ArrayList list) {
        this.context = ctx;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(BindingInflater.inflate(parent, R.layout.list_category, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int backgroundRes;
        CategoryHolder hold = (CategoryHolder) holder;
        // The background depends only on position, not on the model: rows 0 and 1 get their own
        // images and all later rows share one.
        if (position == 0) {
            backgroundRes = R.drawable.ic_cricket;
        } else if (position == 1) {
            backgroundRes = R.drawable.ic_kabbadi;
        } else {
            backgroundRes = R.drawable.ic_other;
        }
        hold.binding.fantasyText.setBackgroundResource(backgroundRes);
        hold.binding.fantasyText.setText(hold.adapter.list.get(position).name);
        // Mode 0 makes the listener treat the holder as a CategoryHolder.
        hold.binding.fantasyText.setOnClickListener(new CategoryOrPlayerClickListener(holder, position, 0));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
