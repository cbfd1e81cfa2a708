/*
 * Maps inflated layouts to their generated binding classes for the data binding library. A static
 * table turns each layout resource id into an index from 1 to 47, and getDataBinder switches on
 * that index, checks that the root view's tag names the same layout, and constructs the binding
 * for it. Ids absent from the table yield null, as does the array overload whenever it does not
 * throw, and collectDependencies names the library's base adapters mapper as the one other mapper
 * to use.
 */
package com.lorvatro.my.team;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.SeriesPagerBinding;
import app.binding.FragSeriesListBinding;
import app.binding.ListPlayerBinding;
import app.binding.ProgressIconBinding;
import app.binding.AdFrameBinding;
import app.binding.StandingsRowBinding;
import app.binding.ImageLoadingBinding;
import app.binding.NativeAdBinding;
import app.binding.MatchItemBinding;
import app.binding.AllMatchesBinding;
import app.binding.FantasyHomeBinding;
import app.binding.NativeAdViewBindingImpl;
import app.binding.SectionHeaderBindingImpl;
import app.binding.StatsRowBindingImpl;
import app.binding.MainScreenBindingImpl;
import app.binding.FacebookNativeAdBindingImpl;
import app.binding.FantasyTextBindingImpl;
import app.binding.PlayerCardBindingImpl;
import app.binding.FrameLayoutBindingImpl;
import app.binding.FacebookAdCardBindingImpl;
import app.binding.ScoreboardBinding;
import app.binding.PlayerItemBinding;
import app.binding.MatchSetupBinding;
import app.binding.SquadBinding;
import app.binding.ListFormBinding;
import app.binding.TeamScoreBinding;
import app.binding.ScoreboardBindingImpl;
import app.binding.ImagePreviewBindingImpl;
import app.binding.MatchLockBindingImpl;
import app.binding.ProgressBindingImpl;
import app.binding.MatchCreateBindingImpl;
import app.binding.InningsBindingImpl;
import app.binding.KeyValueBindingImpl;
import app.binding.HomeBindingImpl;
import app.binding.ProgressScreenBindingImpl;
import app.binding.TeamItemBindingImpl;
import app.binding.PagerScreenBindingImpl;
import app.binding.ScrollListScreenBindingImpl;
import app.binding.ImageTagItemBindingImpl;
import app.binding.PolicyScreenBindingImpl;
import app.binding.RecyclerScreenBindingImpl;
import app.binding.MatchItemBindingImpl;
import app.binding.FragmentTabsBinding;
import app.binding.ScoreLayoutBindingImpl;
import app.binding.ItemMainBindingImpl;
import app.binding.SearchLayoutBindingImpl;
import app.binding.PagerLayoutBinding;

/**
 * Holds no instance state; every lookup reads the static table, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // layout resource id -> internal index used by the switch below
    public static final SparseIntArray layoutIds;

    static {
        // Initial capacity 47 equals the number of entries put below, so the array never grows
        // while the class loads.
        SparseIntArray sparseIntArray = new SparseIntArray(47);
        layoutIds = sparseIntArray;
        // Indices start at 1 because SparseIntArray.get returns 0 for an id it does not hold, and
        // getDataBinder treats 0 as unmapped; a layout given 0 here would always get null.
        sparseIntArray.put(R.layout.activity_form, 1);
        // Entries run in alphabetical order of layout name, which is where the numbers come from;
        // they mean nothing outside this class, so a new layout can take any unused positive value
        // as long as its switch case uses the same one.
        layoutIds.put(R.layout.activity_image, 2);
        layoutIds.put(R.layout.activity_launch, 3);
        layoutIds.put(R.layout.activity_list, 4);
        layoutIds.put(R.layout.activity_main, 5);
        layoutIds.put(R.layout.activity_maker_map, 6);
        layoutIds.put(R.layout.activity_maker_player, 7);
        layoutIds.put(R.layout.activity_maker_team, 8);
        layoutIds.put(R.layout.activity_match_pager, 9);
        layoutIds.put(R.layout.activity_player_detail, 10);
        layoutIds.put(R.layout.activity_policy, 11);
        layoutIds.put(R.layout.activity_ranking, 12);
        layoutIds.put(R.layout.activity_search, 13);
        layoutIds.put(R.layout.activity_series_pager, 14);
        layoutIds.put(R.layout.activity_splash, 15);
        // The four ad layouts take 16 to 19; each has its own case and binding class, so removing
        // one layout means removing both its entry and its case.
        layoutIds.put(R.layout.ads_native, 16);
        layoutIds.put(R.layout.ads_native_banner, 17);
        layoutIds.put(R.layout.ads_native_fb, 18);
        layoutIds.put(R.layout.ads_native_fb_banner, 19);
        // Fragment layouts take 20 to 27 and list item layouts 28 to 44; a layout entered here
        // whose number has no case in the switch passes the mapping check and then returns null.
        layoutIds.put(R.layout.frag_info, 20);
        layoutIds.put(R.layout.frag_interstitial, 21);
        layoutIds.put(R.layout.frag_live, 22);
        layoutIds.put(R.layout.frag_loader, 23);
        layoutIds.put(R.layout.frag_player_detail, 24);
        layoutIds.put(R.layout.frag_ranking, 25);
        layoutIds.put(R.layout.frag_scorecard, 26);
        layoutIds.put(R.layout.frag_series_list, 27);
        layoutIds.put(R.layout.list_ad, 28);
        layoutIds.put(R.layout.list_ana, 29);
        layoutIds.put(R.layout.list_ball, 30);
        layoutIds.put(R.layout.list_category, 31);
        layoutIds.put(R.layout.list_commentary, 32);
        layoutIds.put(R.layout.list_form, 33);
        layoutIds.put(R.layout.list_image, 34);
        layoutIds.put(R.layout.list_info, 35);
        layoutIds.put(R.layout.list_maker_player, 36);
        layoutIds.put(R.layout.list_map, 37);
        layoutIds.put(R.layout.list_match, 38);
        layoutIds.put(R.layout.list_other, 39);
        layoutIds.put(R.layout.list_player, 40);
        layoutIds.put(R.layout.list_pt, 41);
        layoutIds.put(R.layout.list_series, 42);
        layoutIds.put(R.layout.list_stat, 43);
        layoutIds.put(R.layout.list_team, 44);
        layoutIds.put(R.layout.pager_image, 45);
        layoutIds.put(R.layout.view_live, 46);
        layoutIds.put(R.layout.view_loader, 47);
    }

    /**
     * Gives the data binding library one more mapper to use, the one from its baseAdapters
     * package; the list is sized for exactly that entry.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A new list is built on each call.
        return arrayList;
    }

    /**
     * Builds the binding for one root view. Worked case: a view from R.layout.list_match tagged
     * "layout/list_match_0" looks up 38, passes the tag check in case 38 and gets a new
     * MatchItemBindingImpl; the same view tagged "layout/list_match_1" throws
     * IllegalArgumentException instead.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id missing from the table get returns 0, so layouts this mapper does not know
        // skip every check and reach the final null.
        int mappedId = layoutIds.get(layoutId);
        // The test is > 0, so a negative value placed in the table would also count as unmapped.
        if (mappedId > 0) {
            // The tag is read only after the id is known to be mapped, so untagged views of other
            // layouts never reach the exception.
            Object tag = view.getTag();
            if (tag == null) {
                // Untagged roots raise a plain RuntimeException while wrong tags raise
                // IllegalArgumentException, so a handler for both must catch RuntimeException.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch: an index in the table with no case here leaves the
            // switch and returns null.
            switch (mappedId) {
                case 1:
                    // Tags are compared as "layout/<name>_0" with the literal on the left, so a
                    // null-safe call is made, a tag that is not a String never matches, and only
                    // the _0 form of each layout is accepted.
                    if ("layout/activity_form_0".equals(tag)) {
                        // Every call constructs a new binding and nothing is cached, so inflating
                        // the same layout twice gives two independent bindings.
                        return new PagerLayoutBinding(component, view);
                    }
                    // The exception gets the text naming the expected layout together with the tag
                    // that arrived; comparing those two is the first step when a layout's root tag
                    // and this case disagree.
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_form is invalid. Received: ", tag));
                case 2:
                    // Only the view passed in is checked, so it must be the root of the inflated
                    // activity_image layout, not a child of it.
                    if ("layout/activity_image_0".equals(tag)) {
                        return new ImageLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_image is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_launch_0".equals(tag)) {
                        return new FantasyHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_launch is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_list_0".equals(tag)) {
                        return new MainScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_list is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_main_0".equals(tag)) {
                        // MainActivity stores the result of inflating activity_main in a
                        // FrameLayoutBinding field and reads its container view, so the class
                        // built here has to stay assignable to FrameLayoutBinding.
                        return new FrameLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_main is invalid. Received: ", tag));
                case 6:
                    if ("layout/activity_maker_map_0".equals(tag)) {
                        return new MatchSetupBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_maker_map is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_maker_player_0".equals(tag)) {
                        return new ScoreboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_maker_player is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_maker_team_0".equals(tag)) {
                        return new MatchCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_maker_team is invalid. Received: ", tag));
                case 9:
                    if ("layout/activity_match_pager_0".equals(tag)) {
                        return new HomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_match_pager is invalid. Received: ", tag));
                case 10:
                    if ("layout/activity_player_detail_0".equals(tag)) {
                        return new PagerScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_player_detail is invalid. Received: ", tag));
                case 11:
                    if ("layout/activity_policy_0".equals(tag)) {
                        return new PolicyScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_policy is invalid. Received: ", tag));
                case 12:
                    if ("layout/activity_ranking_0".equals(tag)) {
                        return new FragmentTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_ranking is invalid. Received: ", tag));
                case 13:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new SearchLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_search is invalid. Received: ", tag));
                case 14:
                    if ("layout/activity_series_pager_0".equals(tag)) {
                        return new SeriesPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_series_pager is invalid. Received: ", tag));
                case 15:
                    if ("layout/activity_splash_0".equals(tag)) {
                        // Class names in this switch do not follow the layout names, as
                        // activity_splash yielding a ProgressIconBinding shows, so find a layout's
                        // binding by its case here rather than by its name.
                        return new ProgressIconBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for activity_splash is invalid. Received: ", tag));
                case 16:
                    if ("layout/ads_native_0".equals(tag)) {
                        return new NativeAdViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for ads_native is invalid. Received: ", tag));
                case 17:
                    if ("layout/ads_native_banner_0".equals(tag)) {
                        return new NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for ads_native_banner is invalid. Received: ", tag));
                case 18:
                    if ("layout/ads_native_fb_0".equals(tag)) {
                        // The layout id and the tag must name the same layout: a view tagged for
                        // ads_native_fb_banner but passed with the ads_native_fb id fails this
                        // check.
                        return new FacebookAdCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for ads_native_fb is invalid. Received: ", tag));
                case 19:
                    if ("layout/ads_native_fb_banner_0".equals(tag)) {
                        return new FacebookNativeAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for ads_native_fb_banner is invalid. Received: ", tag));
                case 20:
                    if ("layout/frag_info_0".equals(tag)) {
                        return new SquadBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for frag_info is invalid. Received: ", tag));
                case 21:
                    if ("layout/frag_interstitial_0".equals(tag)) {
                        return new ImagePreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for frag_interstitial is invalid. Received: ", tag));
                case 22:
                    if ("layout/frag_live_0".equals(tag)) {
                        return new InningsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for frag_live is invalid. Received: ", tag));
                case 23:
                    if ("layout/frag_loader_0".equals(tag)) {
                        return new ProgressScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for frag_loader is invalid. Received: ", tag));
                case 24:
                    if ("layout/frag_player_detail_0".equals(tag)) {
                        return new ScrollListScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for frag_player_detail is invalid. Received: ", tag));
                case 25:
                    if ("layout/frag_ranking_0".equals(tag)) {
                        return new RecyclerScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for frag_ranking is invalid. Received: ", tag));
                case 26:
                    if ("layout/frag_scorecard_0".equals(tag)) {
                        return new ScoreLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for frag_scorecard is invalid. Received: ", tag));
                case 27:
                    if ("layout/frag_series_list_0".equals(tag)) {
                        return new FragSeriesListBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for frag_series_list is invalid. Received: ", tag));
                case 28:
                    if ("layout/list_ad_0".equals(tag)) {
                        return new AdFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_ad is invalid. Received: ", tag));
                case 29:
                    if ("layout/list_ana_0".equals(tag)) {
                        return new MatchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_ana is invalid. Received: ", tag));
                case 30:
                    if ("layout/list_ball_0".equals(tag)) {
                        return new SectionHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_ball is invalid. Received: ", tag));
                case 31:
                    if ("layout/list_category_0".equals(tag)) {
                        return new FantasyTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_category is invalid. Received: ", tag));
                case 32:
                    if ("layout/list_commentary_0".equals(tag)) {
                        return new ScoreboardBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_commentary is invalid. Received: ", tag));
                case 33:
                    if ("layout/list_form_0".equals(tag)) {
                        return new ListFormBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_form is invalid. Received: ", tag));
                case 34:
                    if ("layout/list_image_0".equals(tag)) {
                        return new MatchLockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_image is invalid. Received: ", tag));
                case 35:
                    if ("layout/list_info_0".equals(tag)) {
                        return new KeyValueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_info is invalid. Received: ", tag));
                case 36:
                    if ("layout/list_maker_player_0".equals(tag)) {
                        return new TeamItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_maker_player is invalid. Received: ", tag));
                case 37:
                    if ("layout/list_map_0".equals(tag)) {
                        return new ImageTagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_map is invalid. Received: ", tag));
                case 38:
                    if ("layout/list_match_0".equals(tag)) {
                        // This is the case reached by the list_match example traced above.
                        return new MatchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_match is invalid. Received: ", tag));
                case 39:
                    if ("layout/list_other_0".equals(tag)) {
                        return new ItemMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_other is invalid. Received: ", tag));
                case 40:
                    if ("layout/list_player_0".equals(tag)) {
                        return new ListPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_player is invalid. Received: ", tag));
                case 41:
                    if ("layout/list_pt_0".equals(tag)) {
                        return new StandingsRowBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_pt is invalid. Received: ", tag));
                case 42:
                    if ("layout/list_series_0".equals(tag)) {
                        return new AllMatchesBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_series is invalid. Received: ", tag));
                case 43:
                    if ("layout/list_stat_0".equals(tag)) {
                        return new StatsRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_stat is invalid. Received: ", tag));
                case 44:
                    if ("layout/list_team_0".equals(tag)) {
                        return new PlayerCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for list_team is invalid. Received: ", tag));
                case 45:
                    if ("layout/pager_image_0".equals(tag)) {
                        return new PlayerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for pager_image is invalid. Received: ", tag));
                case 46:
                    if ("layout/view_live_0".equals(tag)) {
                        return new TeamScoreBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for view_live is invalid. Received: ", tag));
                case 47:
                    if ("layout/view_loader_0".equals(tag)) {
                        // Case 47 is the highest index the table assigns; a layout added with 48
                        // needs a case 48 here as well.
                        return new ProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.b("The tag for view_loader is invalid. Received: ", tag));
            }
        }
        // Reached for unmapped ids and for mapped indices without a case; null says this mapper
        // has no binding for the layout.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views; here it returns null in every
     * case that does not throw.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check comes first so an empty array returns null instead of indexing
        // views[0]; only the first view's tag is tested, and only for ids in the table.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
