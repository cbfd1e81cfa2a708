package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.AdFragment;
import app.base.TabPagerAdapter;
import app.binding.SeriesPagerBinding;
import app.fragments.InningsCommentaryFragment;

import app.callback.SeriesCallback;

import com.lorvatro.my.team.R;

/**
 * Full commentary pager: one text tab and one commentary page per innings name passed in the
 * arguments.
 */
public class CommentaryPagerFragment extends AdFragment {
    public SeriesPagerBinding binding;
    public static final int DEFAULT_TAB_INDEX = 0;
    public TextView[] tabViews;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_series_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Show both team names in the toolbar
        binding.toolbar.setTitle(android.support.v4.media.b_2.c("")
                .append(appState.selectedMatch.localTeam.name)
                .append(" vs ")
                .append(appState. selectedMatch.visitorTeam.name)
                .toString());
        binding.toolbar.setToolBarListener(new SeriesCallback(this));
        countAndShowAd();
        // Hide the loader
        binding.loader.getRoot().setVisibility(View.GONE);
        // Read the tab count and the tab names from the arguments
        Bundle bundle = getLaunchBundle();
        // SIZE must not exceed the number of underscore-separated names in NAME, or split[i]
        // throws.
        int tabCount = bundle.getInt("SIZE");
        // A null NAME makes the split below throw, and nothing in this method catches it.
        String names = bundle.getString("NAME");
        // Use a taller tab bar for more than two tabs
        int defaultHeight = 70 * appState.referenceHeight / 1280;
        // More than two tabs gets a taller bar, for example 150 instead of 105 pixels on a 1920
        // reference height.
        int activeHeight = tabCount > 2 ? 100 * appState.referenceHeight/1280 : defaultHeight;
        LinearLayout.LayoutParams stripParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activeHeight);
        // Integer division truncates, for example 5 * 1920 / 1280 = 7 pixels.
        stripParams.bottomMargin = 5 * appState.referenceHeight/1280;
        binding.tabStrip.setLayoutParams(stripParams);
        // The array length comes from SIZE, not from the number of names, so names beyond SIZE are
        // ignored.
        tabViews = new TextView[tabCount];
        // Tab names are separated by underscores
        String[] split = names.split("_");
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // Create a tab and a page for every name
        for (int i = 0; i < tabViews.length; i++) {
            String label = split[i];
            // With more than three tabs, each digit goes on a new line
            if (tabViews.length > 3) {
                if (label != null && !label.isEmpty()) {
                    StringBuilder valueAsString = new StringBuilder();
                    for (char c : label.toCharArray()) {
                        if (Character.isDigit(c)) {
                            // For example "Innings1" becomes "Innings\n1", and "12" becomes
                            // "\n1\n2".
                            valueAsString.append("\n");
                            valueAsString.append(c);
                        } else {
                            valueAsString.append(c);
                        }
                    }
                    label = valueAsString.toString();
                } else {
                    // Empty names stay empty; the unchanged split value still becomes the page
                    // name below.
                    label = "";
                }
            }
            TextView textView = new TextView(getAppActivity());
            textView.setText(label);
            textView.setTextColor(getAppActivity().getColor(R.color.text_default));
            textView.setGravity(Gravity.CENTER);
            appState.applyScaledTextStyle(textView, 27);
            // Tabs share the bar width equally
            LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            textView.setLayoutParams(weightParams);
            tabViews[i] = textView;
            binding.tabStrip.addView(tabViews[i]);
            // Page IDs are one-based, matching the one-based NO argument read below.
            int pageId = i + 1;
            // The page receives the raw name, without the line breaks added to the tab label.
            String name = split[i];
            InningsCommentaryFragment fragment = new InningsCommentaryFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("ID", pageId);
            arguments.putString("NAME", name);
            fragment.setArguments(arguments);
            tabPagerAdapter.addFragment(fragment);
        }
        // Pages were added in the same order as the tabs, so tab i always matches page i.
        binding.pager.setAdapter(tabPagerAdapter);
        // Keeps every page alive so switching tabs does not reload commentary lists.
        binding.pager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        // Runs before the single-tab check, so with zero tabs tabViews[0] throws here.
        selectTab(DEFAULT_TAB_INDEX, false);
        // A single tab gets its own highlight and no click handling
        if (tabViews.length == 1) {
            // This replaces the look that selectTab just applied.
            tabViews[0].setTextColor(getAppActivity().getColor(R.color.tab_selected));
            tabViews[0].setBackgroundResource(R.drawable.white_15_middle);
            return;
        } else {
            for (int i = 0; i < tabViews.length; i++) {
                // Each listener keeps its own tab index i.
                tabViews[i].setOnClickListener(new TabOrIntentClickListener(i, 0, this));
            }
        }
        try {
            // Set the active tab
            int i = bundle.getInt("NO");
            // NO is one-based; zero or a missing value keeps the first tab.
            if (i > 0) {
                // For example NO = 3 selects index 2. A NO above the tab count throws into the
                // catch after every tab has been reset.
                i--;
                selectTab(i, false);
                // This moves the pager even when the child-count check in selectTab skipped the
                // move.
                binding.pager.setCurrentItem(i);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights the tab at position and moves the pager there; position must lie within tabViews.
     */
    public final void selectTab(int position, boolean showAd) {
        if(showAd) {
            // Show an interstitial for tab changes made by a click
            showRandomInterstitial();
        }
        // Move the pager only when the index is below its child count
        if(position < binding.pager.getChildCount()) {
            // false switches pages without the scroll animation.
            binding.pager.setCurrentItem(position, false);
        }
        for(int i = 0; i < tabViews.length; i++) {
            // Reset every tab to the default look
            tabViews[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            // A resource id of 0 clears the background.
            tabViews[i].setBackgroundResource(0);
        }
        // Highlight the selected tab
        tabViews[position].setTextColor(getAppActivity().getColor(R.color.text_selected));
        // An out-of-range position throws here, after every tab has been reset.
        tabViews[position].setBackgroundResource(R.drawable.selected_liti);
    }


}
