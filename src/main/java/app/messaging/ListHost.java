/*
 * Routes several unrelated callbacks through one object that holds a target and an int tag. Only
 * onItemsLoaded reads the tag, choosing among a search screen, a series squad match list and a
 * team fixtures list. Each other callback casts target to the one type it serves, so pairing a
 * callback with the wrong target fails with ClassCastException. The list handlers first return
 * early when the host activity is gone or finishing, then switch between progress, list and empty
 * views. The rest clear and stamp event-store tables inside a transaction, react to tab and back
 * events, and turn a messaging response Bundle into a token string or an IOException.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.adapter.MatchCardAdapter;
import app.adapter.PlayerAdapter;
import app.base.AdFragment;
import app.callback.ItemsCallback;
import app.commentary.BattingBowlingTask;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.fragments.SeriesSquadFragment;
import app.fragments.TeamFixturesFragment;
import app.screens.PlayerDetailFragment;
import app.screens.PlayerSelectFragment;
import app.screens.SearchFragment;

import com.lorvatro.my.team.view.RRRToolbar;
import com.lorvatro.my.team.view.spinner.JazzySpinner;

import cricket.model.MatchSummary;
import messaging.TokenService;
import icc.aava.model.Player;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

// Shared callback object; the tag selects which host the callback is routed to.
public final class ListHost implements SQLiteEventStore.TransactionFunction, Continuation, BattingBowlingTask.BattingBowlingCallback, JazzySpinner.SelectionListener, RRRToolbar.ToolbarListener, ItemsCallback {
    /**
     * Read only by onItemsLoaded: 5 selects SearchFragment, 6 selects SeriesSquadFragment, and any
     * other value falls through to TeamFixturesFragment.
     */
    public final int tag;
    public final Object target;

    public ListHost(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        switch (tag) {
            case 5:
                SearchFragment searchFragment = (SearchFragment) target;
                // Dereferences the target outside both try blocks, so a null target throws
                // NullPointerException here rather than being caught and printed.
                searchFragment.getClass();
                try {
                    if (searchFragment.getAppActivity() == null || searchFragment.getAppActivity().isFinishing()) {
                        return;
                    }
                    try {
                        // All three views are hidden first so that exactly one of them is made
                        // visible again below, whatever the previous state was.
                        searchFragment.binding.viewLoader.getRoot().setVisibility(View.GONE);
                        searchFragment.binding.recyclerView.setVisibility(View.GONE);
                        searchFragment.binding.noDataText.setVisibility(View.GONE);
                        if (list.size() > 0) {
                            if (searchFragment.appState.isAdsEnabled) {
                                int size = list.size();
                                // Walks backward from the last index so that removing an element
                                // never shifts an index still to be visited; for size 3 it checks
                                // 2, 1, then 0.
                                while (true) {
                                    int index = size - 1;
                                    if (index < 0) {
                                        break;
                                    }
                                    if (((Player) list.get(index)).playerType == 3) {
                                        list.remove(index);
                                    }
                                    size = index;
                                }
                                // nextInt(4) yields 0 to 3, so the extra Player(0) lands at
                                // position 1 to 4 and never at the top; lists of five or fewer get
                                // no insertion.
                                if (list.size() > 5) {
                                    list.add(new Random().nextInt(4) + 1, new Player(0));
                                }
                            }
                            searchFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                            searchFragment.binding.recyclerView.setAdapter(new PlayerAdapter(searchFragment.getAppActivity(), list));
                            return;
                        }
                        searchFragment.binding.noDataText.setVisibility(View.VISIBLE);
                        AdFragment.hideLayout(searchFragment.binding.listAd.frame);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                SeriesSquadFragment seriesSquadFragment = (SeriesSquadFragment) target;
                if (seriesSquadFragment.getAppActivity() == null || seriesSquadFragment.getAppActivity().isFinishing()) {
                    return;
                }
                seriesSquadFragment.binding.progressLayout.imageView.setVisibility(View.GONE);
                // An empty list shows the empty layout with text scaled to 25 and hides the frame
                // inside the empty include.
                if (list.size() <= 0) {
                    seriesSquadFragment.binding.recyclerView.setVisibility(View.GONE);
                    seriesSquadFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                    seriesSquadFragment.appState.applyScaledTextStyle(seriesSquadFragment.binding.emptyText, 25);
                    seriesSquadFragment.binding.emptyText.setText("No match found..");
                    AdFragment.hideLayout(seriesSquadFragment.binding.emptyInclude.frame);
                    return;
                }
                // Index of the first live or scheduled match; stays 0 when none is found.
                int liveIndex = 0;
                // A status of null throws inside the loop; the catch keeps the index found so far,
                // which is then 0.
                try {
                    for (int i = 0; i < list.size(); i++) {
                        if (((MatchSummary) list.get(i)).status.equals("Live") || ((MatchSummary) list.get(i)).status.equals("Scheduled")) {
                            liveIndex = i;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Worked case with ads on: 10 items and liveIndex 5 get an entry at 1 (size
                    // 11, live item now at 6), then another at 7; the later scroll to liveIndex +
                    // 1 = 6 lands on the live item. A list of two just gets the entry appended.
                    if (seriesSquadFragment.appState.isAdsEnabled) {
                        if (list.size() <= 2) {
                            list.add(new MatchSummary(0));
                        } else {
                            list.add(1, new MatchSummary(0));
                        }
                        if (liveIndex < list.size()) {
                            if (liveIndex >= 3 && list.size() > liveIndex + 2) {
                                list.add(liveIndex + 2, new MatchSummary(0));
                            }
                        } else if (liveIndex >= 3) {
                            try {
                                list.add(list.size() - 2, new MatchSummary(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (liveIndex > 1) {
                        liveIndex--;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                seriesSquadFragment.binding.recyclerView.setAdapter(new MatchCardAdapter(seriesSquadFragment.getAppActivity(), list, false));
                // A live item at index 0 or 1 leaves the list at its top with no scroll.
                if (liveIndex > 1) {
                    seriesSquadFragment.binding.recyclerView.scrollToPosition(liveIndex + 1);
                    return;
                }
                return;
            default:
                TeamFixturesFragment teamFixturesFragment = (TeamFixturesFragment) target;
                if (teamFixturesFragment.getAppActivity() == null || teamFixturesFragment.getAppActivity().isFinishing()) {
                    return;
                }
                teamFixturesFragment.binding.progressLayout.imageView.setVisibility(View.GONE);
                // Results go to appendResults; an empty page instead records that no more pages
                // remain and shows the empty layout with its own message.
                if (list.size() > 0) {
                    teamFixturesFragment.appendResults(list);
                    return;
                }
                teamFixturesFragment.hasMorePages = false;
                teamFixturesFragment.binding.recyclerView.setVisibility(View.GONE);
                teamFixturesFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                teamFixturesFragment.appState.applyScaledTextStyle(teamFixturesFragment.binding.emptyText, 25);
                teamFixturesFragment.binding.emptyText.setText("No Result match found..");
                AdFragment.hideLayout(teamFixturesFragment.binding.emptyInclude.frame);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Runs as a transaction function, so obj is the open database handed in by the event
        // store.
        SQLiteEventStore queuedTask = (SQLiteEventStore) target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        queuedTask.getClass();
        // Clears every dropped-event row before recording the current clock time as the last
        // metrics upload, so the stored time marks when those counts were reset.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + queuedTask.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void onTabSelected(int tabIndex) {
        PlayerSelectFragment playerSelectFragment = (PlayerSelectFragment) target;
        // Selecting the tab that is already active does nothing; otherwise both adapters switch
        // mode before the index is stored and counts are refreshed.
        if (playerSelectFragment.selectedTabIndex != tabIndex) {
            playerSelectFragment.firstAdapter.selectByMode(tabIndex);
            playerSelectFragment.secondAdapter.selectByMode(tabIndex);
            playerSelectFragment.selectedTabIndex = tabIndex;
            playerSelectFragment.refreshCounts(false);
        }
    }

    @Override
    public final void onBack() {
        // A back press from the toolbar closes the player detail screen through closeAndShowAd.
        AdFragment playerDetailFragment = (PlayerDetailFragment) target;
        playerDetailFragment.closeAndShowAd();
    }

    @Override
    public final Object then(Task task) {
        try {
            ((TokenService) target).getClass();
            // getResult(IOException.class) rethrows an IOException from the task as is, which the
            // catch below passes on unchanged.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle != null) {
                // Keys are checked in a fixed order: registration_id, then unregistered, then
                // error, whose value "RST" is reported as INSTANCE_ID_RESET; a bundle with none of
                // them is logged and treated as service unavailable, as is a null bundle.
                String token = bundle.getString("registration_id");
                if (token != null) {
                    return token;
                }
                String unregistered = bundle.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            // Lets the checked IOExceptions thrown above leave then() unwrapped even though the
            // method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T satisfies the compiler; the RuntimeException return type exists
        // only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
