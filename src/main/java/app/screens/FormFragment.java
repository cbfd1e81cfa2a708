/*
 * Shows a team-versus-team screen where each of two tabs pages through one side's batter/bowler
 * pairs in an image pager, with a counter and a list of the current pair's records below.
 * onActivityCreated sizes the views from the app's reference screen size and either calls
 * setupPager at once, when appState already holds pairs, or shows a loader and starts a
 * BattingBowlingTask. setupPager splits the pairs by team into firstTeamItems and secondTeamItems,
 * builds the two tabs and opens the tab and page named in the launch bundle. selectTab rebinds
 * pager, counter, records list and page listener to the chosen side's list.
 */
package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;

import icc.aava.model.Fantasy;

import java.util.ArrayList;

import app.adapter.ImagePagerAdapter;
import app.adapter.OverviewAdapter;
import app.base.AdFragment;
import app.binding.PagerBaseBinding;
import app.commentary.BattingBowlingTask;
import app.callback.PlayersCallback;
import app.messaging.ListHost;
import cricket.model.BatterBowlerPair;

public class FormFragment extends AdFragment {
    public PagerBaseBinding binding;
    public Fantasy match;
    /**
     * Pairs of the local team and of the visitor team, filled by setupPager in appState order;
     * page i of a tab shows item i of its list.
     */
    public ArrayList<BatterBowlerPair> firstTeamItems = new ArrayList<>();
    public ArrayList<BatterBowlerPair> secondTeamItems = new ArrayList<>();

    /**
     * Two tab labels created in setupPager; null until then, so selectTab must not run earlier.
     */
    public TextView[] tabViews;

    @Override
    final public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fantasy match is read from shared state; its short names title the toolbar and label
        // the tabs.
        match = appState.fantasyTeam;
        binding.toolbar.setTitle("".concat(match.team1ShortName + " vs " + match.team2ShortName));
        binding.toolbar.setToolBarListener(new PlayersCallback(this, 4));

        countAndShowAd();
        showBannerAd(binding.bannerFrame);

        binding.loader.getRoot().setVisibility(View.GONE);
        // Sizes are given for a 720x1280 reference and scaled with integer math: with
        // referenceHeight 1920 the tab bar is 70*1920/1280 = 105 px tall with a 7 px bottom
        // margin.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((70*appState.referenceHeight)/1280));
        params2.bottomMargin = (5 * appState.referenceHeight) / 1280;
        binding.tabsLayout.setLayoutParams(params2);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((330*appState.referenceHeight)/1280));
        params1.topMargin = params1.bottomMargin = (10 * appState.referenceHeight) / 1280;
        // Horizontal values scale by width over 720 and vertical ones by height over 1280.
        params1.leftMargin = params1.rightMargin = (10 * appState.referenceWidth) / 720;
        binding.detailsCard.setLayoutParams(params1);
        binding.detailsCard.setPadding((15 * appState.referenceWidth) / 720,(15 * appState.referenceWidth) / 720,(15 * appState.referenceWidth) / 720,(15 * appState.referenceWidth) / 720);

        // The pager is a square sized by height only, so it keeps its shape whatever the width.
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((250 * appState.referenceHeight) / 1280, (250 * appState.referenceHeight) / 1280, Gravity.TOP| Gravity.CENTER_HORIZONTAL);
        binding.pager.setLayoutParams(params3);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams((70 * appState.referenceHeight) / 1280, (70 * appState.referenceHeight) / 1280, Gravity.TOP| Gravity.LEFT);
        params4.leftMargin = (10 * appState.referenceWidth) / 720;
        params4.topMargin = (90 * appState.referenceHeight) / 1280;
        binding.leftButton.setLayoutParams(params4);
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams((70 * appState.referenceHeight) / 1280, (70 * appState.referenceHeight) / 1280, Gravity.TOP| Gravity.RIGHT);
        params5.rightMargin = (10 * appState.referenceWidth) / 720;
        params5.topMargin = (90 * appState.referenceHeight) / 1280;
        binding.rightButton.setLayoutParams(params5);

        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams((100 * appState.referenceWidth) / 720, (40 * appState.referenceHeight) / 1280, Gravity.CENTER_HORIZONTAL| Gravity.BOTTOM);
        binding.counterText.setLayoutParams(params6);

        binding.leftButton.setOnClickListener(new NavigationClickListener(1, this));
        binding.rightButton.setOnClickListener(new ActionClickListener(this,0));

        appState.applyScaledTextStyle(binding.counterText, 25);
        appState.applyScaledTextStyle(binding.infoText, 27);

        // Pairs already in shared state are shown directly; otherwise the loader stays visible
        // while the task loads them.
        if(appState.batterBowlerPairs.size()>0){
            setupPager();
        }else {
            binding.loader.getRoot().setVisibility(View.VISIBLE);
            bindLoader(binding.loader);
            new BattingBowlingTask(new ListHost(this,2));
        }
    }

    /**
     * A chosen tab whose list is empty (no pair of that side loaded) shows no page and no records;
     * countAd is false for the initial selection, so that counts no ad click.
     */
    public final void selectTab(int index, boolean countAd) {
        if(countAd)countAndShowAd();

        if(index==0){
            // The pager, the first counter value, the records of page 0 and the page listener all
            // come from the same list, so swiping keeps them in step.
            binding.pager.setAdapter(new ImagePagerAdapter(getAppActivity(), firstTeamItems));
            binding.counterText.setText(""+1+"/"+firstTeamItems.size());
            binding.recycler.setAdapter(new OverviewAdapter(getAppActivity(), firstTeamItems.isEmpty() ? new ArrayList<>() : firstTeamItems.get(0).records));
            binding.pager.setOnPageChangeListener(new FirstTeamPageListener( this));
        }else {
            binding.pager.setAdapter(new ImagePagerAdapter(getAppActivity(), secondTeamItems));
            binding.counterText.setText(""+1+"/"+secondTeamItems.size());
            binding.recycler.setAdapter(new OverviewAdapter(getAppActivity(), secondTeamItems.isEmpty() ? new ArrayList<>() : secondTeamItems.get(0).records));
            binding.pager.setOnPageChangeListener(new SecondTeamPageListener( this));
        }

        // Every tab is reset to the default look before the chosen one is highlighted, so exactly
        // one tab is marked; index must be 0 or 1.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            tabViews[i].setBackgroundResource(0);
        }

        tabViews[index].setTextColor(getAppActivity().getColor(R.color.text_selected));
        tabViews[index].setBackgroundResource(R.drawable.selected_liti);

    }

    /**
     * Each tab fills the row with weight 1, so the two tabs split its width equally.
     */
    public final TextView createTabView(String label) {
        TextView tabView = new TextView(getAppActivity());
        tabView.setText(label);
        tabView.setTextColor(getAppActivity().getColor(R.color.text_default));
        tabView.setGravity(Gravity.CENTER);
        appState.applyScaledTextStyle(tabView, 27);
        tabView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return tabView;
    }

    public final void setupPager() {

        binding.loader.getRoot().setVisibility(View.GONE);
        binding.detailsCard.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.VISIBLE);
        binding.infoText.setVisibility(View.VISIBLE);
        binding.tabsLayout.setVisibility(View.VISIBLE);
        tabViews = new TextView[2];
        tabViews[0] = createTabView(match.team1ShortName);
        tabViews[1] = createTabView(match.team2ShortName);

        binding.tabsLayout.addView(tabViews[0]);
        binding.tabsLayout.addView(tabViews[1]);
        // ID is compared with each pair's playerId and TAB picks the tab, which must be 0 or 1;
        // Bundle.getInt returns 0 for a missing key, so a missing TAB opens the first tab.
        Bundle bundle = getLaunchBundle();

        int matchId = bundle.getInt("ID");
        int tabindex = bundle.getInt("TAB");

        // An item whose player team matches the local team goes to the first tab and one matching
        // the visitor team goes to the second; an item matching neither is dropped, and a local
        // team match wins if both are equal.
        for(int i=0; i<appState.batterBowlerPairs.size(); i++){
            if(appState.batterBowlerPairs.get(i).player.teamId == match.localTeamId) {
                firstTeamItems.add(appState.batterBowlerPairs.get(i));
            }else if(appState.batterBowlerPairs.get(i).player.teamId == match.visitorTeamId) {
                secondTeamItems.add(appState.batterBowlerPairs.get(i));
            }
        }
        // page of the requested ID in the chosen tab's list, first page if absent
        int pos = 0;
        // With TAB 1 and the player at index 3 of secondTeamItems, pos becomes 3 and the counter
        // later reads 4/size.
        if(tabindex == 0) {
            for (int i = 0; i < firstTeamItems.size(); i++) {
                if(firstTeamItems.get(i).player.playerId == matchId){
                    pos = i;
                    break;
                }
            }
        }else{
            for (int i = 0; i < secondTeamItems.size(); i++) {
                if(secondTeamItems.get(i).player.playerId == matchId){
                    pos = i;
                    break;
                }
            }
        }

        // countAd false keeps this initial selection from counting toward ads; only later tab taps
        // should count.
        selectTab(tabindex, false);

        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(new TeamItemClickListener(i, 0, this));
        }

        // setCurrentItem runs after selectTab so the pager already holds the chosen side's adapter
        // and pos is one of its pages.
        binding.pager.setCurrentItem(pos);
        // An empty tab keeps what selectTab showed, as it has no page pos.
        if((tabindex == 0 ? firstTeamItems : secondTeamItems).isEmpty()) return;
        // Records and counter are set for pos directly, so the result does not depend on whether
        // the page listener fires for this jump.
        if(tabindex == 0) {
            binding.recycler.setAdapter(new OverviewAdapter(getAppActivity(), firstTeamItems.get(pos).records));
            binding.counterText.setText("".concat("" + (pos + 1) + "/" + firstTeamItems.size()));
        }else{
            binding.recycler.setAdapter(new OverviewAdapter(getAppActivity(), secondTeamItems.get(pos).records));
            binding.counterText.setText("".concat("" + (pos + 1) + "/" + secondTeamItems.size()));
        }
    }

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every later step reaches its views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_form, container, false);
        return binding.getRoot();
    }

}
