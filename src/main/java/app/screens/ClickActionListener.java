/*
 * Handles taps for several screens, picking the action from the mode set at construction; each
 * mode casts the owner to a different type, so the wrong owner for a mode throws
 * ClassCastException. Modes 0, 2 and 3 open MainActivity with a request code from the owner's app
 * state, mode 1 switches to English and restarts at home, and any other mode sends a back event to
 * a toolbar's listener.
 */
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

    public ClickActionListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    final public void onClick(View view) {
        switch (mode) {
            case 0:
                AdFragment fragment = (MatchImageFragment) owner;
                fragment.openMainActivity(fragment.appState.requestCodeMatchAnalysis);
                break;
            case 1:
                PolicyFragment policy = (PolicyFragment) owner;
                // commit writes the language synchronously, before the new activity is started.
                BaseApp.prefsEditor.putString("lang", "en").commit();
                CricketDataStore store = policy.appState;
                store.nextScreen = store.requestCodeHome;
                Intent intent = new Intent(policy.getAppActivity(), MainActivity.class);
                policy.startActivity(intent);
                // Finishing the current activity keeps it off the back stack behind the restarted
                // home screen.
                policy.getAppActivity().finish();
                break;
            case 2:
                CommentaryAdapter adapter = ((CommentaryAdapter.FullCommentaryHolder) owner).adapter;
                adapter.launchMainActivity(adapter.context, adapter.appState.requestCodeFullCommentary, adapter.bundle);
                break;
            case 3:
                InfoFragment info =  (InfoFragment) owner;
                // Without loaded items the tap does nothing; the squads screen gets the visitor
                // team's name under ID.
                if (info.hasItems) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", info.appState.selectedMatch.visitorTeam.name);
                    info.openMainActivityWithBundle(info.appState.requestCodeMatchSquads, bundle);
                    break;
                }
                break;
            default:
                ((RRRToolbar) owner).toolbarListener.onBack();
                break;
        }
    }
}
