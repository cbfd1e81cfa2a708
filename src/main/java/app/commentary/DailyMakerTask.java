package app.commentary;

import android.os.AsyncTask;

import app.base.BackgroundTask;

import com.lorvatro.my.team.BaseApp;

import java.util.Calendar;
import java.util.HashMap;

public final class DailyMakerTask extends BackgroundTask {
    public DailyMakerTask() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... paramArrayOfObject) {
        try {
            // Refresh the cached "Maker" value at most once per day of month
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            if (BaseApp.prefs.getInt("Date", 0) != day) {
                HashMap params = new HashMap();
                params.put("f", "maker");
                String response = HttpHelper.get(params, appState.fantasyApiUrl);
                // "Maker" is written before "Date"; if the request throws, neither is stored and
                // the next run retries, and so it does after a failed request's null response.
                if (response == null) return null;
                BaseApp.prefsEditor.putString("Maker", response).commit();
                BaseApp.prefsEditor.putInt("Date", day).commit();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
