package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.MainActivity;
import com.lorvatro.my.team.view.RRRToolbar;

import app.adapter.CommentaryAdapter;
import app.base.AdFragment;
import app.callback.CricketDataStore;
import app.fragments.InfoFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public ClickActionListener(Object obj, int mode) {
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    final public void onClick(View view) {
        // Mode chooses the owner's type, and a mismatched owner throws ClassCastException.
        switch (mode) {
            case 0:
                AdFragment fragment = (MatchImageFragment) owner;
                int i3 = MatchImageFragment.ZERO_CODE;
                fragment.openMainActivity(fragment.appState.requestCodeProfile);
                break;
            case 1:
                PolicyFragment fragment2 = (PolicyFragment) owner;
                int i4 = PolicyFragment.INITIAL_INDEX;
                // The language is written synchronously with commit before the activity is
                // restarted, so the new MainActivity reads "en".
                BaseApp.prefsEditor.putString("lang", "en").commit();
                CricketDataStore store = fragment2.appState;
                store.requestCodeSeries = store.requestCodeTeams;
                Intent intent = new Intent(fragment2.getAppActivity(), MainActivity.class);
                fragment2.startActivity(intent);
                fragment2.getAppActivity().finish();
                break;
            case 2:
                CommentaryAdapter adapter = ((CommentaryAdapter.FullCommentaryHolder) owner).adapter;
                adapter.launchMainActivity(adapter.context, adapter.appState.requestCodeSquad, adapter.bundle);
                break;
            case 3:
                InfoFragment fragment3 =  (InfoFragment) owner;
                // Clicks do nothing until the info fragment has items.
                if (fragment3.hasItems) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", fragment3.appState.selectedMatch.visitorTeam.name);
                    fragment3.openMainActivityWithBundle(fragment3.appState.requestCodeNews, bundle);
                    break;
                }
                break;
            default:
                ((RRRToolbar) owner).toolbarListener.onBack();
                break;
        }
    }
}
