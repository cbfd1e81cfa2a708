/*
 * Base RecyclerView adapter that gives subclasses the shared CricketDataStore and a way to open
 * MainActivity, passing the request code through appState.nextScreen and the bundle inside the
 * intent.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CricketDataStore;

import com.lorvatro.my.team.MainActivity;

public abstract class ActivityLauncher extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CricketDataStore appState = CricketDataStore.getInstance();

    /**
     * Stores the request code in shared state before launching, so MainActivity can read it.
     */
    public final void launchMainActivity(Context context, int requestCode, Bundle bundle) {
        appState.nextScreen = requestCode;
        Intent intent = new Intent(context, MainActivity.class);
        // The "BUN" key must match the key that AdFragment.getLaunchBundle reads back in the
        // started screen.
        intent.putExtra("BUN", bundle);
        context.startActivity(intent);
    }
}
