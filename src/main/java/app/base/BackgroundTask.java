/*
 * AsyncTask base that exposes the shared CricketDataStore; doInBackground throws
 * AbstractMethodError, so subclasses must override it.
 */
package app.base;

import android.os.AsyncTask;

import app.callback.CricketDataStore;

public class BackgroundTask extends AsyncTask<String, String, String> {
    public CricketDataStore appState = CricketDataStore.getInstance();

    @Override
    protected String doInBackground(String... values) {
        throw new AbstractMethodError();
    }
}
