package app.commentary;

import android.os.AsyncTask;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvatro.my.team.R;

import bio.BioHost;

import org.json.JSONObject;

import app.base.BackgroundTask;
import app.callback.CricketDataStore;
import fragments.PlayerBioFragment;

/**
 * Fetches a player's HTML description and shows it in the owning PlayerBioFragment.
 */
public final class PlayerBioTask extends BackgroundTask {
    public DescriptionCallback callback;
    public String description = "";
    public int playerId;

    public PlayerBioTask(int i, BioHost descriptionCallback) {
        this.playerId = i;
        this.callback = descriptionCallback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final Object doInBackground(Object... objArr) {
        String str = "";
        try {
            String str2 = HttpHelper.get(null, ApiUrls.playerBioUrl.replace("id", "" + this.playerId));
            if (str2 != null) {
                JSONObject jSONObject = new JSONObject(str2);
                if (!jSONObject.getBoolean("error")) {
                    // An empty result string means no description; onPostExecute then shows the
                    // no-data view.
                    str = jSONObject.optJSONObject("player").optString("description", this.description);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        super.onPostExecute(str);
        DescriptionCallback descriptionCallback = this.callback;
        if (descriptionCallback != null) {
            // The callback must be a BioHost whose owner is a PlayerBioFragment, or this cast
            // throws on the main thread.
            PlayerBioFragment fragment = (PlayerBioFragment) ((BioHost) descriptionCallback).owner;
            int viewType = PlayerBioFragment.viewType;
            // Skips all view work once the activity is gone or finishing.
            if (fragment.getHostActivity() != null && !fragment.getHostActivity().isFinishing()) {
                fragment.binding.progressLayout.progressView.setVisibility(8);
                if (str.equals("")) {
                    fragment.showNoData();
                } else {
                    // Margins scaled from a 720x1280 reference screen.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    CricketDataStore store = fragment.dataStore;
                    // For example, a 1080-wide screen gives 1080*10/720 = 15 px side margins, and
                    // a 1920-high screen gives 1920*10/1280 = 15 px top and bottom margins.
                    // Integer division rounds down.
                    params.leftMargin = params.rightMargin = store.screenWidth * 10 / 720;
                    params.topMargin = params.bottomMargin = store.screenHeight * 10 / 1280;
                    fragment.binding.card.setLayoutParams(params);
                    try {
                        TextView view = new TextView(fragment.getHostActivity());
                        view.setTextColor(fragment.getHostActivity().getColor(R.color.black));
                        fragment.dataStore.setTextSize(view, 28);
                        view.setText(Html.fromHtml(str));
                        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        fragment.binding.descriptionContainer.addView(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public interface DescriptionCallback {}
}
