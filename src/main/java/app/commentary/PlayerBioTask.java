/*
 * Fetches one player's description in the background and, on the main thread, shows it as HTML
 * text in the host's PlayerDetailPageFragment, or calls showNoData when none arrived. The
 * description travels only as the task result; no shared state is written.
 */
package app.commentary;

import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvatro.my.team.R;

import app.callback.BioHost;

import org.json.JSONObject;

import app.base.BackgroundTask;
import app.callback.CricketDataStore;
import app.fragments.PlayerDetailPageFragment;

/**
 * Fetches a player's HTML description and shows it in the owning PlayerDetailFragment.
 */
public final class PlayerBioTask extends BackgroundTask {
    public DescriptionCallback callback;
    public String description = "";
    public int playerId;

    public PlayerBioTask(int playerId, BioHost callback) {
        this.playerId = playerId;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... objArr) {
        // Stays empty when the reply is null, error is true or parsing fails; getBoolean throws if
        // error is missing, which also ends in the catch.
        String result = "";
        try {
            String response = HttpHelper.get(null, ApiUrls.playerBioUrl.replace("id", "" + this.playerId));
            if (response != null) {
                JSONObject json = new JSONObject(response);
                if (!json.getBoolean("error")) {
                    // A missing description falls back to this.description, which starts empty.
                    result = json.optJSONObject("player").optString("description", this.description);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        DescriptionCallback descriptionCallback = this.callback;
        if (descriptionCallback != null) {
            // The callback must be a BioHost whose target is a PlayerDetailPageFragment, or this cast
            // throws on the main thread.
            PlayerDetailPageFragment fragment = (PlayerDetailPageFragment) ((BioHost) descriptionCallback).target;
            // Skips all UI work if the fragment has no activity or the activity is finishing, so
            // nothing touches a closing screen.
            if (fragment.getAppActivity() != null && !fragment.getAppActivity().isFinishing()) {
                fragment.binding.viewLoader.imageView.setVisibility(View.GONE);
                if (result.equals("")) {
                    fragment.showNoData();
                } else {
                    // Margins scaled from a 720x1280 reference screen.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    CricketDataStore store = fragment.appState;
                    // Integer math: a referenceWidth of 1080 gives 1080 * 10 / 720 = 15 px side
                    // margins, and a referenceHeight of 1920 gives 1920 * 10 / 1280 = 15 px top
                    // and bottom.
                    params.leftMargin = params.rightMargin = store.referenceWidth * 10 / 720;
                    params.topMargin = params.bottomMargin = store.referenceHeight * 10 / 1280;
                    fragment.binding.topLinear.setLayoutParams(params);
                    try {
                        // A failure while building the text view is only logged, leaving the
                        // margins set and no text added.
                        TextView view = new TextView(fragment.getAppActivity());
                        view.setTextColor(fragment.getAppActivity().getColor(R.color.black));
                        fragment.appState.applyScaledTextStyle(view, 28);
                        // The description is parsed as HTML, so tags in it become styling instead
                        // of showing as text.
                        view.setText(Html.fromHtml(result));
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        fragment.binding.addView.addView(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public interface DescriptionCallback {}
}
