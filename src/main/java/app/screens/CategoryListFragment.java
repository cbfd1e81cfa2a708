/*
 * Builds the list of numbered team entries for the current match from the Category launched under
 * "PATH" and hands taps back through openTeam. onActivityCreated splits the category's shortName
 * on commas and keeps each value containing its imageUrl. It may add a Category(0) placeholder
 * when showBanner is set and may append a "random" entry. The finished list goes to
 * CategoryLabelAdapter. teams is shared with openTeam, which indexes it by position, so the order
 * of teams is the order tapped.
 */
package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;

import app.adapter.CategoryLabelAdapter;
import app.base.AdFragment;
import app.binding.ToolbarRecyclerBaseBinding;
import app.callback.AppStateHolder;
import app.callback.CategoryListener;

import icc.aava.model.Category;

import java.util.ArrayList;

public class CategoryListFragment extends AdFragment {

    public ToolbarRecyclerBaseBinding binding;
    /**
     * Counts matched values only, and the count numbers the entry titles, so skipped split values
     * leave no gaps: for shortName "A1,B2,A3" and imageUrl "A", entries "A1" and "A3" get titles
     * ending in 1 and 2.
     */
    public int teamCount = 0;
    public ArrayList<Category> teams = new ArrayList<>();
    public Category category;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.activity_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every branch below reads shortName, title and imageUrl from this field outside any try,
        // so a null result here throws before the list is built.
        category = getLaunchBundle().getParcelable("PATH");
        binding.toolbar.setTitle("" + appState.fantasyTeam.team1ShortName + " vs " + appState.fantasyTeam.team2ShortName);
        binding.toolbar.setToolBarListener(new CategoryListener(this, 4));
        countAndShowAd();
        // One numbered entry per value that contains the category's image key
        if(category.shortName.contains(",")){
            String[] vals = category.shortName.split(",");
            for (int i = 0; i < vals.length; i++) {
                if(vals[i].contains(category.imageUrl)) {
                    teamCount++;
                    // This local shadows the field of the same name, which is why the launched
                    // category is reached as this.category inside the loop.
                    Category category = new Category();
                    category.shortName = vals[i];
                    category.title = this.category.title + " " + teamCount;
                    teams.add(category);
                }
            }
        } else {
            if(category.shortName.contains(category.imageUrl)) {
                teamCount++;
                Category category = new Category();
                category.shortName = this.category.shortName;
                category.title = this.category.title + " " + teamCount;
                teams.add(category);
            }
        }
        // The placeholder goes second when there are two or more entries, so it sits between
        // teams. With just one entry it goes last.
        if (teams.size() > 0) {
            if (teams.size() > 1) {
                if (appState.showBanner) {
                    teams.add(1, new Category(0));
                }
            } else {
                if (appState.showBanner) {
                    teams.add(new Category(0));
                }
            }
        } else {
            // Nothing matched: fall back to the first value
            try {
                // A shortName with no comma splits to itself, so vals[0] still exists. A shortName
                // made only of commas splits to an empty array, and the catch then leaves teams
                // with no entry.
                String[] vals = category.shortName.split(",");
                Category category = new Category();
                category.shortName = vals[0];
                category.title = this.category.title + " " + 1;
                teams.add(category);
                if (appState.showBanner) {
                    teams.add(new Category(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // When present, the "random" entry is added after any placeholder, so it is the final
            // row; openTeam recognises it by that shortName.
            if(appState.fantasyTeam!=null) {
                if(appState.fantasyTeam.name.contains("Indian Premier League")){
                    Category category = new Category();
                    category.shortName = "random";
                    category.title = "Create Random Teams";
                    teams.add(category);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recycler.setAdapter(new CategoryLabelAdapter(getAppActivity(),
                teams, new CategoryListener(this, 4)));

        try {
            // The corner image appears only for a nonzero rank. Its side is
            // referenceHeight*70/1280, e.g. 105 at a height of 1920. When AppStateHolder is ready,
            // the right margin adds referenceHeight*80/1280 and referenceWidth*15/720 to the base
            // referenceWidth*10/720, e.g. 10+80+15 = 105 at 720x1280 instead of 10.
            if (appState.fantasyTeam != null && appState.fantasyTeam.rank != 0) {
                binding.image.setVisibility(View.VISIBLE);
                int width = appState.referenceHeight * 70 / 1280;
                int height = appState.referenceHeight * 70 / 1280;
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                        width, height, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                if (AppStateHolder.getInstance().isReady) {
                    imageParams.rightMargin = appState.referenceWidth * 10 / 720 +
                            appState.referenceHeight * 80 / 1280 +
                            (appState.referenceWidth * 15 / 720);
                } else {
                    imageParams.rightMargin = appState.referenceWidth * 10 / 720;
                }
                binding.image.setLayoutParams(imageParams);
                binding.image.setOnClickListener(new ButtonClickListener(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tapped entry (CategoryListener kind 4): "random" opens the team maker, any other entry its
     * team image, whose name travels under "PATH".
     */
    public final void openTeam(int index) {
        // Matches by exact string value, so any entry whose shortName is "random" opens the team
        // maker. An index outside teams throws, uncaught.
        if (teams.get(index).shortName.equals("random")) {
            openMainActivity(appState.requestCodeMakerTeam);
        } else {
            Bundle bundle = new Bundle();
            // The next screen receives one split value as a String under "PATH", though this
            // screen read a Parcelable under that same key.
            bundle.putString("PATH", teams.get(index).shortName);
            openMainActivityWithBundle(appState.requestCodeMatchImage, bundle);
        }
    }
}
