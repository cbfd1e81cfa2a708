package app.screens;

import android.os.Bundle;
import android.view.View;

import app.adapter.CategoryImageAdapter;
import app.adapter.TeamAdapter;
import ads.SplashInterstitialManager;
import ads.NativeAdManager;
import app.base.AdFragment;
import app.callback.CategoryListener;
import app.callback.ItemsCallback;
import app.commentary.PlayerStatsTask;
import app.fragments.SeriesSquadFragment;
import app.fragments.TeamFixturesFragment;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.view.RRRToolbar;

import java.util.ArrayList;

/**
 * Shared click listener. kind picks the target type and position is the index passed along: 0
 * means a MatchAnalysisFragment tab, 1 a RankingFragment format, 2 a category image, and anything
 * else a TeamAdapter item. Built with (target, kind) it serves other hosts: 2, 3 and 5 a toolbar
 * back button, 4 the player profile (PlayerStatsTask casts target itself), 6 the splash ad's
 * dismissal, 7 a series' stats, 8 the next page of a team's matches, 9 the AdMob native ad.
 */
public final class ClickHandler implements View.OnClickListener, RRRToolbar.ToolbarListener, ItemsCallback,
        PlayerStatsTask.StatsCallback, SplashInterstitialManager.Callback, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ClickHandler(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    public ClickHandler(Object target, int kind) {
        this(0, kind, target);
    }

    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }

    /**
     * The splash ad is gone, so the splash moves on.
     */
    @Override
    public final void onAdDismissed() {
        ((SplashFragment) target).openNextScreen();
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdManager manager = (NativeAdManager) target;
        manager.admobNativeAd = ad;
        manager.admobLoaded = true;
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        switch (kind) {
            case 7:
                ((SeriesSquadFragment) target).showStats(list);
                return;
            default:
                ((TeamFixturesFragment) target).showPage(list);
                return;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MatchAnalysisFragment item = (MatchAnalysisFragment) target;
                item.selectTab(position, true);
                break;
            }
            case 1: {
                RankingFragment item = (RankingFragment) target;
                item.selectFTab(position, true);
                break;
            }
            case 2: {
                CategoryImageAdapter.ImageHolder item = (CategoryImageAdapter.ImageHolder) target;
                int pos = position;
                // The owning fragment is reached through the adapter's CategoryListener, whose
                // target must be a ContestTypeFragment or the cast throws.
                ContestTypeFragment fragment = (ContestTypeFragment) ((CategoryListener) item.adapter.listener).target;
                if (fragment.categories.get(pos).imageUrl.equals("random")) {
                    fragment.openMainActivity(fragment.appState.requestCodeMakerTeam);
                } else {
                    // A failing lock check is only logged, and the category still opens.
                    try {
                        // the first entry is held back while it is locked
                        if (pos == 0 && BaseApp.isFanEnabled(fragment.appState.fantasyTeam.id)) {
                            fragment.lockDialog.show();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PATH", fragment.categories.get(pos));
                    fragment.openMainActivityWithBundle(fragment.appState.requestCodeCategoryList, bundle);
                }
                break;
            }
            default: {
                TeamAdapter.TeamHolder item = (TeamAdapter.TeamHolder) target;
                item.adapter.listener.onPageSelected(position);
                break;
            }
        }
    }
}
