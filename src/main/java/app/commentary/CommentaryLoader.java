/*
 * Loads ball-by-ball cricket commentary for one innings on a background task and hands the
 * resulting list of CommentaryItem rows to a callback. The constructor stores the match and
 * innings and starts the task at once. doInBackground uses the live feed when the selected match
 * is active or has an empty match id. Otherwise it posts to a match commentary service and, only
 * if that attempt throws, retries with an older GET service. Each feed's JSON is mapped into
 * over-end, ball and wicket items with display colours, staged in a temporary list, then copied
 * into entries with type 5 ad items inserted before over-end items when banners are on.
 * onPostExecute passes entries to the listener.
 */
package app.commentary;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.BackgroundTask;
import app.callback.ItemsCallback;
import cricket.model.CommentaryItem;
import cricket.model.MatchSummary;
import app.callback.CallbackTarget;

/**
 * The constructor writes the state before the task starts; after that only the background work
 * writes entries, until onPostExecute reads it, so within this class the fields are not used from
 * two threads at once.
 */
public final class CommentaryLoader extends BackgroundTask {

    /**
     * Receives entries in onPostExecute; when it is null, the results are dropped.
     */
    public ItemsCallback<CommentaryItem> listener;
    /**
     * Created empty in the constructor and filled only after a feed has been parsed completely, so
     * a failed load gives the callback an empty list.
     */
    public ArrayList<CommentaryItem> entries;
    /**
     * Used only to build the live feed URL; the archived and fallback requests use
     * appState.selectedMatch.matchId instead.
     */
    public int matchId;
    /**
     * Used three ways: substituted into the live URL, compared with each archived item's inning
     * field, and sent as inning_number to the fallback service.
     */
    public int inningNumber;

    /**
     * All fields must be assigned before the execute call at the end, because the background work
     * reads them as soon as it starts.
     */
    public CommentaryLoader(int matchId, int inningNumber, CallbackTarget target) {

        entries = new ArrayList<>();

        this.matchId = matchId;

        this.inningNumber = inningNumber;

        listener = target;

        // Starts the load as part of construction, on the shared thread pool, so it can run
        // alongside other tasks; the empty params array is ignored by doInBackground.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }


    /**
     * Maps a batsman id to a display name by scanning the innings batsmen array.
     */
    public static String findBatsmanName(JSONArray batsmenList, String batsmanId) {

        try {
            for(int i = 0; i < batsmenList.length(); i++){
                // Returns the first element whose batsman_id matches, so with duplicate ids the
                // earlier entry wins.
                if(batsmenList.optJSONObject(i).optString("batsman_id").equals(batsmanId)){
                    return batsmenList.optJSONObject(i).optString("name");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // NF is returned both when no id matches and when the scan throws, for example on a null
        // list or on an element that is not an object.
        return "NF";
    }


    // for live game
    public final void loadCommentary(){

        // Live path: fetches one innings of live commentary, builds items in feed order, reverses
        // them, and then copies them into entries with ad items inserted.
        try {

            // replace swaps every occurrence of the literal text id, then of key; with matchId 42
            // and inningNumber 2, each id becomes 42 and each key becomes 2.
            String url = appState.liveCommentaryUrl.replace("id", ""+matchId).replace("key", ""+inningNumber);

            // A null response skips parsing and leaves entries empty.
            String response = HttpHelper.get(null, url);

            if(response != null) {

                JSONObject main = new JSONObject(response);

                // getString throws if status is missing, and the outer catch absorbs it; any value
                // other than ok yields no items.
                String status = main.getString("status");

                if(status.equals("ok")) {

                    // A missing response, inning or commentaries value causes a
                    // NullPointerException further on, which abandons the whole load.
                    JSONObject data = main.optJSONObject("response");

                    JSONObject innings = data.optJSONObject("inning");

                    JSONArray batsmenList = innings.optJSONArray("batsmen");

                    JSONArray bowlersList = innings.optJSONArray("bowlers");

                    JSONArray commentaryArray = data.optJSONArray("commentaries");

                    // Items are staged here, so a failure part way through parsing leaves entries
                    // untouched.
                    ArrayList<CommentaryItem> tempList = new ArrayList<>();


                    for (int i = 0; i < commentaryArray.length(); i++) {

                        CommentaryItem item = new CommentaryItem();

                        // event type
                        String event = commentaryArray.optJSONObject(i).optString("event");

                        // Events other than overend, ball and wicket still add an item, with none
                        // of the fields set here.
                        if (event.equals("overend")) {

                            // over end
                            item.type = 1;

                            item.over = commentaryArray.optJSONObject(i).optString("over");

                            item.runs = commentaryArray.optJSONObject(i).optString("runs");

                            item.score = commentaryArray.optJSONObject(i).optString("score");

                            // batsmen
                            JSONArray batsmenStat = commentaryArray.optJSONObject(i).optJSONArray("bats");

                            item.batters = new ArrayList<>();

                            for (int j = 0; j < batsmenStat.length(); j++) {

                                // Each stat line looks like "name: 34 (20)" for runs 34 and
                                // balls_faced 20; an unknown id shows as NF.
                                String batsmanName = findBatsmanName(batsmenList, batsmenStat.optJSONObject(j).optString("batsman_id"));

                                String batsmanStat = batsmanName + ": " + batsmenStat.optJSONObject(j).optString("runs") + " " + "(" + batsmenStat.optJSONObject(j).optString("balls_faced") + ")";

                                item.batters.add(batsmanStat);

                            }


                            // bowlers
                            JSONArray bowlerStat = commentaryArray.optJSONObject(i).optJSONArray("bowls");

                            item.bowlers = new ArrayList<>();


                            for (int k = 0; k < bowlerStat.length(); k++) {

                                String bowlerId = bowlerStat.optJSONObject(k).optString("bowler_id");

                                // Same lookup as findBatsmanName, written inline; the name stays
                                // NF if no id matches or if the scan throws.
                                String bowlerName = "NF";
                                try {
                                    for (int m = 0; m < bowlersList.length(); m++) {

                                        if (bowlersList.optJSONObject(m).optString("bowler_id").equals(bowlerId)) {

                                            bowlerName = bowlersList.optJSONObject(m).optString("name");

                                            // Setting m to the length ends the loop after the
                                            // first match, so the earliest duplicate wins.
                                            m = bowlersList.length();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // For example, overs 4, maidens 0, runs_conceded 27 and wickets 2
                                // give "name: 4-0-27-2".
                                String bowlerSummary = bowlerName + ": " + bowlerStat.optJSONObject(k).optString("overs") + "-" + bowlerStat.optJSONObject(k).optString("maidens") + "-" + bowlerStat.optJSONObject(k).optString("runs_conceded") + "-" + bowlerStat.optJSONObject(k).optString("wickets");

                                item.bowlers.add(bowlerSummary);

                            }


                        } else if (event.equals("ball")) {

                            // ball
                            item.type = 2;

                            item.over = commentaryArray.optJSONObject(i).optString("over");

                            item.ball = commentaryArray.optJSONObject(i).optString("ball");

                            item.text = commentaryArray.optJSONObject(i).optString("commentary");

                            // Ball and wicket events read the run key, while over-end events read
                            // runs.
                            item.runs = commentaryArray.optJSONObject(i).optString("run");


                            // set colors
                            if (item.runs.equals("4") || item.runs.equals("6")) {

                                // Only a run value that is exactly the text 4 or 6 gets a white
                                // background with green text; every other value gets black with
                                // white text.
                                item.backgroundColor = "#FFFFFF";
                                item.textColor = "#00AA50";

                            } else {

                                item.backgroundColor = "#000000";
                                item.textColor = "#FFFFFF";

                            }



                        } else if (event.equals("wicket")) {

                            // wicket
                            item.type = 3;

                            item.over = commentaryArray.optJSONObject(i).optString("over");

                            item.ball = commentaryArray.optJSONObject(i).optString("ball");

                            item.text = commentaryArray.optJSONObject(i).optString("commentary");

                            item.runs = commentaryArray.optJSONObject(i).optString("run");

                            // set wicket text
                            String batsmanId = commentaryArray.optJSONObject(i).optString("wicket_batsman_id");

                            String batsmanName = findBatsmanName(batsmenList, batsmanId);

                            // With how_out "bowled" this becomes "out: name (bowled)"; the name is
                            // NF when the wicket batsman id is not in the innings list.
                            item.wicketText = "out: " + batsmanName + " (" + commentaryArray.optJSONObject(i).optString("how_out") + ")";


                            // set colors
                            item.backgroundColor = "#FFFFFF";
                            item.textColor = "#F1273C";

                        }

                        tempList.add(item);

                    }


                    // Reverses the feed order, so the last commentary entry received appears
                    // first; the archived and fallback paths keep their parsed order.
                    Collections.reverse(tempList);

                    // check if ad is to be added and add extra item
                    boolean firstAdItemAdded = true;

                    // Copies the staged items and may insert an ad item just before an over-end
                    // item, which is the next item in the list.
                    for(int j = 0; j < tempList.size(); j++){

                        entries.add(tempList.get(j));


                        if(appState.showBanner){

                            try {
                                // get(j + 1) throws IndexOutOfBoundsException on the last item,
                                // and the catch below absorbs it; so no ad follows the final row,
                                // and an over-end item at index 0 never gets one.
                                if(tempList.get(j + 1).type == 1){

                                    try {
                                        // Lists longer than 8 items get a single ad, before the
                                        // first eligible over-end item; shorter lists get one
                                        // before each. For example, types 2,2,1,2,1 become
                                        // 2,2,5,1,2,5,1.
                                        if (tempList.size() > 8) {
                                            if(firstAdItemAdded){

                                                try {
                                                    CommentaryItem extraItem = new CommentaryItem();
                                                    extraItem.type = 5;

                                                    entries.add(extraItem);
                                                } finally {
                                                    // The finally clears the flag even if building or
                                                    // adding the ad throws, so in a long list at most
                                                    // one ad is attempted.
                                                    firstAdItemAdded = false;
                                                }
                                            }

                                        }  else {

                                            CommentaryItem extraItem = new CommentaryItem();
                                            extraItem.type = 5;

                                            entries.add(extraItem);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }



                        }


                    }


                }
            }

        } catch (Exception e) {
            // Any parse error lands here; because items were staged, entries stays as it was.
            e.printStackTrace();
        }

    }


    /**
     * Chooses the source from appState.selectedMatch. The String result is always null, so the
     * outcome travels only through entries.
     */
    @Override
    public final String doInBackground(String... params) {

        MatchSummary selectedMatch = appState.selectedMatch;

        if(selectedMatch.active){

            // live match
            loadCommentary();

        } else {

            // An empty match id sends even an inactive match to the live feed.
            if (!selectedMatch.matchId.equals("")){

                try {

                    HashMap<String, String> matchParams = new HashMap<>();
                    matchParams.put("match_id", "" + appState.selectedMatch.matchId);

                    // The matchCommentaryUrl template has "token" replaced by the match token to
                    // form the request target. A null response returns without trying the fallback
                    // service.
                    String response = HttpHelper.post(matchParams, appState.matchCommentaryUrl.replace("token", appState.selectedMatch.token));

                    if (response == null)
                        return null;

                    JSONObject main = new JSONObject(response);

                    // getBoolean throws if status is missing or not a boolean, which sends control
                    // to the fallback; a false status instead ends with no items and no fallback.
                    boolean status = main.getBoolean("status");

                    if (status) {

                        ArrayList<CommentaryItem> tempList = new ArrayList<>();

                        JSONObject data = main.optJSONObject("data");

                        // data is read as two levels: each key maps to a group object, whose
                        // values are arrays of entries. Groups and arrays are visited in the order
                        // keys() yields them, and entries keeps that order.
                        Iterator keys = data.keys();

                        while (keys.hasNext()) {

                            JSONObject group = data.optJSONObject((String) keys.next());

                            Iterator newKeys = group.keys();

                            while (newKeys.hasNext()) {

                                JSONArray commentaryArray = group.optJSONArray((String) newKeys.next());

                                for (int i = 0; i < commentaryArray.length(); i++) {

                                    // getInt throws if inning is absent, which abandons this
                                    // source and triggers the fallback; entries for other innings
                                    // are skipped.
                                    if (commentaryArray.optJSONObject(i).getInt("inning") == inningNumber) {

                                        CommentaryItem item = new CommentaryItem();

                                        // Source type 2 becomes an over-end item (type 1) and
                                        // source type 1 becomes a ball (type 2); any other code
                                        // adds an item with no fields set here.
                                        int eventType = commentaryArray.optJSONObject(i).getInt("type");

                                        // score board
                                        if (eventType == 2) {

                                            // over end
                                            item.type = 1;
                                            item.over = commentaryArray.optJSONObject(i).optJSONObject("data").optString("over");
                                            item.runs = commentaryArray.optJSONObject(i).optJSONObject("data").optString("runs");
                                            // For example, team_score 120 and team_wicket 3 give
                                            // "120 - 3".
                                            item.score = commentaryArray.optJSONObject(i).optJSONObject("data").optString("team_score") + " " + "-" + " " + commentaryArray.optJSONObject(i).optJSONObject("data").optString("team_wicket");

                                            // Two batter lines are always added, even when the
                                            // name fields are missing.
                                            String batsman_1_name = commentaryArray.optJSONObject(i).optJSONObject("data").optString("batsman_1_name");
                                            String batsman_1_runs = commentaryArray.optJSONObject(i).optJSONObject("data").optString("batsman_1_runs");
                                            String batsman_1_balls = commentaryArray.optJSONObject(i).optJSONObject("data").optString("batsman_1_balls");

                                            String batsman_1 = batsman_1_name + ": " + batsman_1_runs + " " + "(" + batsman_1_balls + ")";

                                            String batsman_2_name = commentaryArray.optJSONObject(i).optJSONObject("data").optString("batsman_2_name");
                                            String batsman_2_runs = commentaryArray.optJSONObject(i).optJSONObject("data").optString("batsman_2_runs");
                                            String batsman_2_balls = commentaryArray.optJSONObject(i).optJSONObject("data").optString("batsman_2_balls");

                                            String batsman_2 = batsman_2_name + ": " + batsman_2_runs + " " + "(" + batsman_2_balls + ")";

                                            item.batters = new ArrayList<>();

                                            item.batters.add(batsman_1);
                                            item.batters.add(batsman_2);


                                            // bowler stat
                                            item.bowlers = new ArrayList<>();

                                            // Only one bowler line is built, from the bolwer_
                                            // keys, whereas the live path lists every entry in
                                            // bowls.
                                            String bowlerName = commentaryArray.optJSONObject(i).optJSONObject("data").optString("bolwer_name");
                                            String bowlerOvers = commentaryArray.optJSONObject(i).optJSONObject("data").optString("bolwer_overs");
                                            String bowlerMaidens = commentaryArray.optJSONObject(i).optJSONObject("data").optString("bolwer_maidens");
                                            String bowlerRuns = commentaryArray.optJSONObject(i).optJSONObject("data").optString("bolwer_runs");
                                            String bowlerWickets = commentaryArray.optJSONObject(i).optJSONObject("data").optString("bolwer_wickets");

                                            String bowlerDetails = bowlerName + ": " + bowlerOvers + "-" + bowlerMaidens + "-" + bowlerRuns + "-" + bowlerWickets;

                                            item.bowlers.add(bowlerDetails);


                                        } else if (eventType == 1) {


                                            // ball
                                            item.type = 2;

                                            item.over = commentaryArray.optJSONObject(i).optJSONObject("data").optString("overs");

                                            // The ball number is set empty; the over text comes
                                            // from the overs key.
                                            item.ball = "";

                                            // Joins the trimmed title and the description with a
                                            // comma, so title "FOUR " and description "drive" give
                                            // "FOUR, drive".
                                            item.text = commentaryArray.optJSONObject(i).optJSONObject("data").optString("title").trim() + ", " + commentaryArray.optJSONObject(i).optJSONObject("data").optString("description");

                                            item.runs = commentaryArray.optJSONObject(i).optJSONObject("data").optString("runs");


                                            // Wickets in this source stay type 2 and are marked
                                            // only by red colouring; this test comes first, so a
                                            // wicket is red even when runs is 4 or 6.
                                            if (commentaryArray.optJSONObject(i).optJSONObject("data").optString("wicket").equals("1")) { // wicket

                                                item.backgroundColor = "#FFFFFF";
                                                item.textColor = "#F1273C";

                                            } else if (item.runs.equals("4") || item.runs.equals("6")) {

                                                item.backgroundColor = "#FFFFFF";
                                                item.textColor = "#00AA50";

                                            } else {

                                                item.backgroundColor = "#000000";
                                                item.textColor = "#FFFFFF";

                                            }

                                        }


                                        tempList.add(item);

                                    }
                                }

                            }
                        }


                        // check if ad is to be added and add extra item
                        boolean firstAdItemAdded = true;

                        // Same ad insertion as in loadCommentary, applied to items in parsed
                        // order.
                        for(int j = 0; j < tempList.size(); j++){

                            entries.add(tempList.get(j));


                            if(appState.showBanner){

                                try {
                                    if(tempList.get(j + 1).type == 1){

                                        try {
                                            if (tempList.size() > 8) {
                                                if(firstAdItemAdded){

                                                    try {
                                                        CommentaryItem extraItem = new CommentaryItem();
                                                        extraItem.type = 5;

                                                        entries.add(extraItem);
                                                    } finally {
                                                        firstAdItemAdded = false;
                                                    }
                                                }

                                            }  else {

                                                CommentaryItem extraItem = new CommentaryItem();
                                                extraItem.type = 5;

                                                entries.add(extraItem);

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                } catch (Exception e){
                                    e.printStackTrace();
                                }



                            }


                        }

                    }

                } catch (Exception requestError) {
                    // Reached when the archived request or its parsing throws; entries is still
                    // empty here because items were only staged.
                    requestError.printStackTrace();

                    // on failure, fall back to the older commentary service
                    try {

                        // The fallback identifies the match by crick_match_id and the innings by
                        // inning_number.
                        HashMap<String, String> requestParams = new HashMap<>();

                        requestParams.put("crick_match_id", ""+appState.selectedMatch.matchId);
                        requestParams.put("inning_number", ""+inningNumber);


                        // fallbackCommentaryUrl is the request target for this GET.
                        String response = HttpHelper.get(requestParams, appState.fallbackCommentaryUrl);

                        // This path has no further fallback, so a null response ends with no
                        // items.
                        if (response == null)
                            return null;

                        JSONObject main = new JSONObject(response);

                        // As above, a missing status throws and a false status yields no items.
                        boolean status = main.getBoolean("status");

                        if (status) {

                            // data must be an array of over blocks; elements whose event is not
                            // overend are skipped, together with any balls they hold.
                            JSONArray dataArray = main.optJSONArray("data");

                            ArrayList<CommentaryItem> tempList = new ArrayList<>();

                            for (int i = 0; i < dataArray.length(); i++) {

                                CommentaryItem item = new CommentaryItem();

                                if (dataArray.optJSONObject(i).optString("event").equals("overend")) {

                                    item = new CommentaryItem();
                                    // over end
                                    item.type = 1;
                                    // In this source the over-end runs text comes from score, and
                                    // the score text comes from scores_full.
                                    item.over = dataArray.optJSONObject(i).optString("overs");
                                    item.runs = dataArray.optJSONObject(i).optString("score");
                                    item.score = dataArray.optJSONObject(i).optString("scores_full");

                                    // The over-end item is added before its balls, so each block
                                    // reads as the over-end item first, then its deliveries.
                                    tempList.add(item);

                                    // A missing ball_by_ball array throws at length(), which
                                    // abandons the fallback and leaves entries empty.
                                    JSONArray ballArray = dataArray.optJSONObject(i).optJSONArray("ball_by_ball");

                                    for (int j = 0; j < ballArray.length(); j++) {
                                        item = new CommentaryItem();

                                        if (ballArray.optJSONObject(j).optString("event").equals("ball")) {

                                            // ball
                                            item.type = 2;
                                            item.over = ballArray.optJSONObject(j).optString("overs");
                                            item.ball = ballArray.optJSONObject(j).optString("ball");
                                            item.text = ballArray.optJSONObject(j).optString("commentary");
                                            // This source reads runs from ball_run; the same 4 or
                                            // 6 colour rule applies.
                                            item.runs = ballArray.optJSONObject(j).optString("ball_run");

                                            if (item.runs.equals("4") || item.runs.equals("6")) {

                                                item.backgroundColor = "#FFFFFF";
                                                item.textColor = "#00AA50";

                                            } else {

                                                item.backgroundColor = "#000000";
                                                item.textColor = "#FFFFFF";

                                            }


                                        } else if (ballArray.optJSONObject(j).optString("event").equals("wicket")) {

                                            // wicket
                                            item.type = 3;
                                            item.over = ballArray.optJSONObject(j).optString("overs");
                                            item.ball = ballArray.optJSONObject(j).optString("ball");
                                            item.text = ballArray.optJSONObject(j).optString("commentary");
                                            item.runs = ballArray.optJSONObject(j).optString("ball_run");
                                            // The wicket text repeats the commentary text instead
                                            // of building an "out:" line.
                                            item.wicketText = item.text;

                                            item.backgroundColor = "#FFFFFF";
                                            item.textColor = "#F1273C";

                                        }

                                        // Deliveries whose event is neither ball nor wicket are
                                        // still added, with no fields set here.
                                        tempList.add(item);

                                    }


                                }
                            }


                            // check if ad is to be added and add extra item
                            boolean firstAdItemAdded = true;

                            // Because over-end items open each block, ads fall between the last
                            // ball of one block and the next over-end item, never before the
                            // first.
                            for(int j = 0; j < tempList.size(); j++){

                                entries.add(tempList.get(j));


                                if(appState.showBanner){

                                    try {
                                        if(tempList.get(j + 1).type == 1){

                                            try {
                                                if (tempList.size() > 8) {
                                                    if(firstAdItemAdded){

                                                        try {
                                                            CommentaryItem extraItem = new CommentaryItem();
                                                            extraItem.type = 5;

                                                            entries.add(extraItem);
                                                        } finally {
                                                            firstAdItemAdded = false;
                                                        }
                                                    }

                                                }  else {

                                                    CommentaryItem extraItem = new CommentaryItem();
                                                    extraItem.type = 5;

                                                    entries.add(extraItem);

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }



                                }


                            }

                        }

                    } catch (Exception e) {
                        // A failure here leaves entries empty; the callback still fires with that
                        // empty list.
                        e.printStackTrace();
                    }

                }


            } else {

                loadCommentary();

            }

        }

        // Always null; callers receive entries through the listener.
        return null;
    }


    /**
     * Runs after doInBackground on the main thread, as with AsyncTask. It passes entries to the
     * listener whether or not loading succeeded, so an empty list stands for both a failed load
     * and an innings with no commentary.
     */
    @Override
    public final void onPostExecute(String o) {
        super.onPostExecute(o);

        // callback
        if(listener != null)
            listener.onItemsLoaded(entries);

    }

}
