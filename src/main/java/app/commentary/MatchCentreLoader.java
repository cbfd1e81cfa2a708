/*
 * Loads one match's centre data off the main thread and hands it to the match pager screen. The
 * constructor starts the task at once. doInBackground reads the live-score feed into match,
 * commentaryItems and battingTeamId, then reads a second feed that parseScorecard turns into
 * infoItems, team and innings data and the shared appState.scorecardRows list. If the live feed is
 * absent, not "ok" or throws, or the scorecard parse fails, loadFallback discards everything and
 * rebuilds it from the legacy info, scorecard and commentary endpoints. onPostExecute then pushes
 * the results into the pager's info, live and scorecard tabs, and while the match is Live it
 * schedules another load ten seconds later.
 */
package app.commentary;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.base.BackgroundTask;
import app.callback.BioHost;
import app.fragments.LiveFragment;
import app.fragments.MatchScorecardFragment;
import cricket.model.Badge;
import cricket.model.MatchTeam;
import cricket.model.Batter;
import cricket.model.Bowler;
import cricket.model.CommentaryItem;
import cricket.model.DidNotBat;
import cricket.model.Extras;
import cricket.model.InfoRow;
import cricket.model.Innings;
import cricket.model.ManOfTheMatch;
import cricket.model.Match;
import cricket.model.MatchSummary;
import cricket.model.FallOfWicket;
import app.screens.DeferredTask;
import app.screens.MatchPagerFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields are written in doInBackground on a pool thread and read in onPostExecute on the main
 * thread. AsyncTask orders those two calls, so other readers should only use the fields after the
 * task has finished. Almost every parse step sits in its own try block, so a malformed field drops
 * only its own row or value.
 */
public final class MatchCentreLoader extends BackgroundTask {
   /**
    * Key/value rows for the info tab. addMatchInfo fills them on the live path and addSeriesInfo
    * on the legacy path. A finished load never holds both, because loadFallback replaces the list
    * before adding legacy rows.
    */
   public ArrayList<InfoRow> infoItems;
   /**
    * Holds the BioHost passed to the constructor. onPostExecute casts it back to BioHost to reach
    * the pager fragment, and a null value skips all screen updates.
    */
   public Listener listener;
   /**
    * Replaced with a fresh Match at the start of each load, again when the live feed parses, and
    * again in loadFallback. Readers must take the reference after the task ends.
    */
   public Match match;
   /**
    * Commentary rows in display order. When the list is non-empty, it ends with a type 4 link row
    * followed by a type 5 end row.
    */
   public ArrayList<CommentaryItem> commentaryItems;
   /**
    * Batting team id, taken from the live innings or, on the legacy path, from the last commentary
    * entry read. It stays 0 when never set, and onPostExecute compares it with the local team id.
    */
   public int battingTeamId;
   /**
    * Substituted into the live-score and live scorecard URLs only. The legacy endpoints use the
    * selected match's ids instead.
    */
   public int matchId;

   /**
    * Allocates empty containers and starts the task immediately on the shared pool executor. The
    * caller therefore receives an already running loader and must not execute it again. The empty
    * String array is the params argument, which doInBackground ignores.
    */
   public MatchCentreLoader(int matchId, BioHost listener) {
      this.match = new Match();
      this.infoItems = new ArrayList<>();
      this.commentaryItems = new ArrayList<>();
      this.matchId = matchId;
      this.listener = listener;
      this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
   }

   /**
    * Converts a "yyyy-MM-dd HH:mm:ss" UTC timestamp into "yyyy-MM-dd, hh:mm a" in the device's
    * default time zone. Null, empty and the 1900-01-01T00:00:00 marker all return "". If parsing
    * fails, date stays null, format throws, and the outer catch returns "". Callers therefore
    * always get a non-null string.
    */
   public static String formatDate(String dateString) {
      try {
         String text = dateString == null ? "" : dateString;
         if (text.isEmpty() || text.equalsIgnoreCase("1900-01-01T00:00:00")) {
            return "";
         }

         Date date = null;
         try {
            DateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The input is read as UTC, so the displayed hour moves by the device offset. For
            // example, 14:30 UTC shows as 08:00 PM on a device set to UTC+5:30.
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = parser.parse(dateString);
         } catch (Exception e) {
            e.printStackTrace();
         }

         DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd, hh:mm a");
         formatter.setTimeZone(TimeZone.getDefault());
         return formatter.format(date);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return "";
   }

   /**
    * Resolves a player id to its short name by scanning the players array of the live feed.
    * parseCommentary uses it for batter, bowler and dismissed-batter labels.
    */
   public static String findPlayerShortName(JSONArray players, int playerId) {
      try {
         for (int i = 0; i < players.length(); ++i) {
            // Entries are scanned in array order and the first one with a matching pid wins, so
            // duplicate pids resolve to the earliest entry. An entry without pid reads as 0.
            if (players.optJSONObject(i).optInt("pid") == playerId) {
               return players.optJSONObject(i).optString("short_name");
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // "NF" is returned when no entry matches. It is also returned when players is null or an
      // element is not an object, because the resulting exception is caught above.
      return "NF";
   }

   /**
    * Rebuilds all state from the legacy API. It clears the same containers doInBackground does,
    * fetches match info, maps the status word, and adds the info rows. Unless the match is
    * scheduled, it also fetches the legacy scorecard and commentary. It is reached from
    * doInBackground or from parseScorecard, and either way it wipes what the live path produced.
    */
   public final void loadFallback() {
      // The scorecard rows are the shared appState.scorecardRows, so they are cleared here along
      // with this loader's own fields.
      this.match = new Match();
      // The legacy parsers add into these three lists, so each gets a fresh instance before any
      // request is made.
      this.match.recentBalls = new ArrayList<>();
      this.match.innings = new ArrayList<>();
      this.match.currentBatters = new ArrayList<>();
      this.commentaryItems = new ArrayList<>();
      this.infoItems = new ArrayList<>();
      this.appState.scorecardRows.clear();

      try {
         HashMap params = new HashMap();
         // The legacy endpoints use the selected match's ids, not this loader's matchId.
         params.put("series_id", "" + this.appState.selectedMatch.competition.id);
         params.put("match_id", "" + this.appState.selectedMatch.number);
         // The same params map is reused for the info, scorecard and commentary requests below, so
         // all three target the same series and match.
         String infoJson = HttpHelper.get(params, ApiUrls.matchInfoUrl);
         // A null body ends the fallback with no error, leaving the empty containers for
         // onPostExecute to show.
         if (infoJson != null) {
            JSONObject root = new JSONObject(infoJson);
            // getBoolean throws when status is missing or not a boolean. The outer catch absorbs
            // this, with the same empty result as a null body.
            if (root.getBoolean("status")) {
               JSONObject data = root.optJSONObject("data");
               this.match.loaded = false;

               try {
                  String matchStatus = data.optString("match_status");
                  // Maps the legacy status words to those the live feed uses, so onPostExecute's
                  // "Live" check works for both paths. For example, "In Progress" becomes "Live"
                  // and keeps auto-refresh on, while unrecognised values pass through unchanged.
                  if (matchStatus.equals("In Progress")) {
                     this.match.statusText = "Live";
                  } else if (matchStatus.equals("Not Started")) {
                     this.match.statusText = "Scheduled";
                  } else if (matchStatus.equals("Finished")) {
                     this.match.statusText = "Completed";
                  } else {
                     this.match.statusText = matchStatus;
                  }

                  // This call shares a try block with the status mapping. If data is null, the
                  // first optString throws, and both the status and every info row are skipped.
                  this.addSeriesInfo(data);
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // If data was missing, statusText is still "" and the legacy scorecard is asked for.
               if (this.match.statusText.equals("Scheduled")) {
                  this.match.summary = "";
               } else {
                  this.match.summary = data.optString("comment", "");
                  // Either response may be null, and each parser returns without changes in that
                  // case. parseLegacyScorecard overwrites the summary set just above with the
                  // scorecard's own comment field.
                  this.parseLegacyScorecard(HttpHelper.get(params, ApiUrls.scorecardUrl));
                  this.parseCommentaryFeed(HttpHelper.get(params, ApiUrls.commentaryUrl));
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Builds info rows from the live scorecard response in a fixed order: Series, Match, Date &
    * Time and Venue, then Umpires, Referee and Toss only when non-empty. Each row has its own try
    * block, so a missing competition, venue or toss object drops just that row.
    */
   public final void addMatchInfo(JSONObject response) {
      try {
         InfoRow seriesRow = new InfoRow();
         try {
            seriesRow.key = "Series";
            // Joins competition title and subtitle. For example, title "Cup" and subtitle "3rd
            // Match" give "Cup, 3rd Match", and the next row repeats the subtitle on its own.
            seriesRow.value = response.optJSONObject("competition").optString("title") + ", " + response.optString("subtitle");
            this.infoItems.add(seriesRow);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            InfoRow row = new InfoRow();
            row.key = "Match";
            row.value = response.optString("subtitle");
            this.infoItems.add(row);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            InfoRow row = new InfoRow();
            row.key = "Date & Time";
            // The date goes through formatDate, so a placeholder or unparsable date still adds the
            // row, with an empty value.
            row.value = formatDate(response.optString("date_start"));
            this.infoItems.add(row);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            InfoRow row = new InfoRow();
            row.key = "Venue";
            // The venue object is looked up three times. If it is absent, the first lookup throws
            // and no Venue row is added.
            row.value = response.optJSONObject("venue").optString("name") + ", " + response.optJSONObject("venue").optString("location") + ", " + response.optJSONObject("venue").optString("country");
            this.infoItems.add(row);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            // optString returns "" for a missing key as well as an empty one, so absent and blank
            // umpires are treated alike and both are skipped.
            if (!response.optString("umpires").equals("")) {
               InfoRow row = new InfoRow();
               row.key = "Umpires";
               row.value = response.optString("umpires");
               this.infoItems.add(row);
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            if (!response.optString("referee").equals("")) {
               InfoRow row = new InfoRow();
               row.key = "Referee";
               row.value = response.optString("referee");
               this.infoItems.add(row);
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            // A missing toss object throws here and is caught, so no Toss row is added rather than
            // an empty one.
            if (!response.optJSONObject("toss").optString("text").equals("")) {
               InfoRow row = new InfoRow();
               row.key = "Toss";
               row.value = response.optJSONObject("toss").optString("text");
               this.infoItems.add(row);
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Runs on the pool thread. It resets all containers, reads the live-score feed and then the
    * live scorecard feed, and falls back to the legacy endpoints when the first feed is unusable.
    * It always returns null, and onPostExecute reads the fields instead of the result.
    */
   @Override
   public final String doInBackground(String... params) {
      this.match = new Match();
      this.match.recentBalls = new ArrayList<>();
      this.match.innings = new ArrayList<>();
      this.match.currentBatters = new ArrayList<>();
      this.commentaryItems = new ArrayList<>();
      this.infoItems = new ArrayList<>();
      // The shared rows are emptied before any network call, so they hold no rows until a parser
      // adds them.
      this.appState.scorecardRows.clear();

      // the legacy feed is used when the live feed is missing, not ok or fails to load
      boolean useFallback = false;

      try {
         // String.replace swaps every occurrence of "id" in the URL template for matchId. The
         // template must therefore contain that text only at the placeholder.
         String liveJson = HttpHelper.get(null, ApiUrls.liveScoreUrl.replace("id", "" + this.matchId));
         if (liveJson == null) {
            useFallback = true;
         } else {
            JSONObject root = new JSONObject(liveJson);
            // getString throws if status is missing. That exception goes to the catch below, which
            // also sets the fallback.
            if (!root.getString("status").equals("ok")) {
               useFallback = true;
            } else {
               JSONObject response = root.optJSONObject("response");
               // Replaces the Match created above, so recentBalls, innings and currentBatters are reset to
               // the Match defaults before the live feed fills them.
               this.match = new Match();

               try {
                  // live_score must be present. Without it, the runRate line throws and the
                  // innings number, over balls and commentary are all skipped. Status text and
                  // summary are set before that line, so they survive.
                  JSONObject liveScore = response.optJSONObject("live_score");
                  this.match.statusText = response.optString("status_str", "");
                  this.match.summary = response.optString("status_note", "");
                  this.match.runRate = liveScore.optString("runrate", "");
                  this.match.requiredRunRate = liveScore.optString("required_runrate", "");

                  try {
                     // Defaults to innings 1 when the key is missing. parseScorecard compares this
                     // value with each innings number to choose the current batters, so it must be
                     // set before that call.
                     this.match.liveInningsNumber = response.optInt("live_inning_number", 1);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  try {
                     // loadOverBalls and parseCommentary each have their own try block, so a
                     // failure in one does not stop the other.
                     this.loadOverBalls(response);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  try {
                     this.parseCommentary(response);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // The scorecard request is made even when the parsing above failed. A null body is
               // ignored by parseScorecard, which leaves the scorecard empty without falling back.
               String scorecardJson = HttpHelper.get(null, ApiUrls.liveCommentaryUrl.replace("id", "" + this.matchId));

               try {
                  // parseScorecard may itself call loadFallback, which discards the live-score
                  // data parsed above.
                  this.parseScorecard(scorecardJson);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      } catch (Exception e) {
         // Any exception in the live path, including malformed JSON or a network error thrown by
         // the helper, requests the fallback.
         useFallback = true;
         e.printStackTrace();
      }

      if (useFallback) {
         // Called after the try block, so the fallback runs once no matter which branch asked for
         // it.
         this.loadFallback();
      }

      return null;
   }

   /**
    * Legacy counterpart of addMatchInfo, with the same labels and row order, reading flat fields
    * from the info endpoint. Optional rows are skipped only when their value is exactly "Not
    * Available", so empty strings still produce rows.
    */
   public final void addSeriesInfo(JSONObject data) {
      try {
         InfoRow seriesRow = new InfoRow();

         try {
            seriesRow.key = "Series";
            seriesRow.value = data.optString("series_name");
            this.infoItems.add(seriesRow);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            InfoRow row = new InfoRow();
            row.key = "Match";
            row.value = data.optString("subtitle");
            this.infoItems.add(row);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            InfoRow row = new InfoRow();
            row.key = "Date & Time";
            // Date and time are shown as received, joined by a comma, without passing through
            // formatDate.
            row.value = data.optString("dateOfMatch") + ", " + data.optString("timeOfMatch");
            this.infoItems.add(row);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            InfoRow row = new InfoRow();
            row.key = "Venue";
            row.value = data.optJSONObject("venue").optString("name") + ", " + data.optJSONObject("venue").optString("location") + ", " + data.optJSONObject("venue").optString("country");
            this.infoItems.add(row);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            if (!data.optString("umpires").equals("Not Available")) {
               InfoRow row = new InfoRow();
               row.key = "Umpires";
               row.value = data.optString("umpires");
               this.infoItems.add(row);
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            if (!data.optString("referee").equals("Not Available")) {
               InfoRow row = new InfoRow();
               row.key = "Referee";
               row.value = data.optString("referee");
               this.infoItems.add(row);
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         try {
            if (!data.optString("toss").equals("Not Available")) {
               InfoRow row = new InfoRow();
               row.key = "Toss";
               row.value = data.optString("toss");
               this.infoItems.add(row);
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }

      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Turns the live feed's commentaries into rows: type 1 for over ends with batter and bowler
    * lines, type 2 for balls and type 3 for wickets. Player ids are resolved to short names
    * through the players array. Entries with any other event still add a row carrying the
    * CommentaryItem defaults.
    */
   public final void parseCommentary(JSONObject response) {
      try {
         // Read first, so a missing live_inning aborts the whole method before any row is added.
         this.battingTeamId = response.optJSONObject("live_inning").optInt("batting_team_id");
         JSONArray players = response.optJSONArray("players");
         JSONArray commentaries = response.optJSONArray("commentaries");

         for (int i = 0; i < commentaries.length(); ++i) {
            CommentaryItem item = new CommentaryItem();
            boolean overEnd = commentaries.optJSONObject(i).optString("event").equals("overend");

            if (overEnd) {
               item.type = 1;
               item.over = commentaries.optJSONObject(i).optString("over");
               item.runs = commentaries.optJSONObject(i).optString("runs");
               item.score = commentaries.optJSONObject(i).optString("score");
               JSONArray bats = commentaries.optJSONObject(i).optJSONArray("bats");
               item.batters = new ArrayList<>();

               for (int k = 0; k < bats.length(); ++k) {
                  // Batter lines read "name: runs (balls)". For example, 45 runs from 30 balls
                  // gives "Name: 45 (30)", or "NF: 45 (30)" when the id is not in players.
                  String line = findPlayerShortName(players, bats.optJSONObject(k).optInt("batsman_id")) + ": " + bats.optJSONObject(k).optString("runs") + " (" + bats.optJSONObject(k).optString("balls_faced") + ")";
                  item.batters.add(line);
               }

               JSONArray bowls = commentaries.optJSONObject(i).optJSONArray("bowls");
               item.bowlers = new ArrayList<>();

               for (int k = 0; k < bowls.length(); ++k) {
                  // Bowler lines read overs-maidens-runs-wickets. For example, 4 overs, 0 maidens,
                  // 28 runs and 2 wickets give "Name: 4-0-28-2".
                  String line = findPlayerShortName(players, bowls.optJSONObject(k).optInt("bowler_id")) + ": " + bowls.optJSONObject(k).optString("overs") + "-" + bowls.optJSONObject(k).optString("maidens") + "-" + bowls.optJSONObject(k).optString("runs_conceded") + "-" + bowls.optJSONObject(k).optString("wickets");
                  item.bowlers.add(line);
               }
            } else if (commentaries.optJSONObject(i).optString("event").equals("ball")) {
               item.type = 2;
               item.over = commentaries.optJSONObject(i).optString("over");
               item.ball = commentaries.optJSONObject(i).optString("ball");
               item.text = commentaries.optJSONObject(i).optString("commentary");
               item.runs = commentaries.optJSONObject(i).optString("score");
               // Boundaries, meaning a score of exactly "4" or "6", get a white badge with green
               // text. Every other score, including "0", gets white text on black.
               if (!item.runs.equals("4") && !item.runs.equals("6")) {
                  item.backgroundColor = "#000000";
                  item.textColor = "#FFFFFF";
               } else {
                  item.backgroundColor = "#FFFFFF";
                  item.textColor = "#00AA50";
               }
            } else if (commentaries.optJSONObject(i).optString("event").equals("wicket")) {
               item.type = 3;
               item.over = commentaries.optJSONObject(i).optString("over");
               item.ball = commentaries.optJSONObject(i).optString("ball");
               item.text = commentaries.optJSONObject(i).optString("commentary");
               item.runs = commentaries.optJSONObject(i).optString("score");
               // Dismissal text combines the batter's short name and how_out, for example "out:
               // Name (bowled)".
               item.wicketText = "out: " + findPlayerShortName(players, commentaries.optJSONObject(i).optInt("wicket_batsman_id")) + " (" + commentaries.optJSONObject(i).optString("how_out") + ")";
               item.backgroundColor = "#FFFFFF";
               item.textColor = "#F1273C";
            }

            // Added whatever the event, so unmatched events also produce a row.
            this.commentaryItems.add(item);
         }

         if (this.commentaryItems.size() > 0) {
            // The feed's order is flipped before the link and end rows are appended, so those two
            // rows always stay at the bottom.
            Collections.reverse(this.commentaryItems);
            CommentaryItem moreItem = new CommentaryItem();
            // The type 4 and type 5 rows are added only when at least one commentary row exists,
            // so an empty feed yields an empty list.
            moreItem.type = 4;
            if (this.commentaryItems.size() > 0) {
               moreItem.text = "View Full Commentary";
            } else {
               moreItem.text = "View Commentary";
            }

            this.commentaryItems.add(moreItem);
            CommentaryItem endItem = new CommentaryItem();
            endItem.type = 5;
            this.commentaryItems.add(endItem);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Legacy commentary parser. Unlike parseCommentary, it keeps the feed order, reads player names
    * inline rather than by id, and maps wickets to type 2 with red colours instead of a separate
    * type 3.
    */
   public final void parseCommentaryFeed(String feedJson) {
      if (feedJson != null) {
         try {
            JSONObject root = new JSONObject(feedJson);
            if (root.getBoolean("status")) {
               JSONArray matchData = root.optJSONObject("data").optJSONArray("matchData");

               for (int i = 0; i < matchData.length(); ++i) {
                  try {
                     // Overwritten on every entry, so the last entry in matchData decides the
                     // batting team. A missing key gives 0.
                     this.battingTeamId = matchData.optJSONObject(i).optInt("batting_team_id");
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  CommentaryItem item = new CommentaryItem();
                  if (matchData.optJSONObject(i).optString("event").equals("overend")) {
                     item.type = 1;
                     item.over = matchData.optJSONObject(i).optString("overs");
                     item.runs = matchData.optJSONObject(i).optString("runs");
                     item.score = matchData.optJSONObject(i).optString("score");

                     // runs of the over are read from the "(N runs)" part of the commentary
                     try {
                        // Takes the text between the first "(" and "runs)". For example, "...over
                        // 12 (7 runs)" gives "7 " with a trailing space. Without a "(" the array
                        // index throws, and the runs field read just above is kept.
                        item.runs = matchData.optJSONObject(i).optString("commentary").split("\\(")[1].split("runs\\)")[0];
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     JSONArray currentBats = matchData.optJSONObject(i).optJSONArray("current_bats");
                     item.batters = new ArrayList<>();

                     for (int k = 0; k < currentBats.length(); ++k) {
                        String line = currentBats.optJSONObject(k).optString("player_name") + ": " + currentBats.optJSONObject(k).optString("runs") + " (" + currentBats.optJSONObject(k).optString("balls_faced") + ")";
                        item.batters.add(line);
                     }

                     // Only one bowler line is built. A missing current_bowler throws into the
                     // outer catch, which stops the whole feed at this entry: earlier rows stay,
                     // but no link or end row is added.
                     JSONObject currentBowler = matchData.optJSONObject(i).optJSONObject("current_bowler");
                     item.bowlers = new ArrayList<>();
                     String line = currentBowler.optString("player_name") + ": " + currentBowler.optString("overs") + "-" + currentBowler.optString("maidens") + "-" + currentBowler.optString("runs_conceded") + "-" + currentBowler.optString("wickets");
                     item.bowlers.add(line);
                  } else if (matchData.optJSONObject(i).optString("event").equals("wicket")) {
                     item.type = 2;
                     item.over = matchData.optJSONObject(i).optString("overs");
                     item.ball = matchData.optJSONObject(i).optString("ball");
                     item.text = matchData.optJSONObject(i).optString("commentary");
                     item.runs = matchData.optJSONObject(i).optString("score");
                     item.backgroundColor = "#FFFFFF";
                     item.textColor = "#F1273C";
                  } else if (matchData.optJSONObject(i).optString("event").equals("ball")) {
                     item.type = 2;
                     item.over = matchData.optJSONObject(i).optString("overs");
                     item.ball = matchData.optJSONObject(i).optString("ball");
                     item.text = matchData.optJSONObject(i).optString("commentary");
                     item.runs = matchData.optJSONObject(i).optString("score");
                     if (!item.runs.equals("4") && !item.runs.equals("6")) {
                        // A ball whose score is "w" gets the wicket colours, red text on white.
                        if (item.runs.equals("w")) {
                           item.backgroundColor = "#FFFFFF";
                           item.textColor = "#F1273C";
                        } else {
                           item.backgroundColor = "#000000";
                           item.textColor = "#FFFFFF";
                        }
                     } else {
                        item.backgroundColor = "#FFFFFF";
                        item.textColor = "#00AA50";
                     }
                  }

                  this.commentaryItems.add(item);
               }

               // Same trailing rows as the live parser, added only when the list is non-empty, but
               // without reversing the list first.
               if (this.commentaryItems.size() > 0) {
                  CommentaryItem moreItem = new CommentaryItem();
                  moreItem.type = 4;
                  if (this.commentaryItems.size() > 0) {
                     moreItem.text = "View Full Commentary";
                  } else {
                     moreItem.text = "View Commentary";
                  }

                  this.commentaryItems.add(moreItem);
                  CommentaryItem endItem = new CommentaryItem();
                  endItem.type = 5;
                  this.commentaryItems.add(endItem);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Parses the live scorecard response into info rows, status, summary, man of the match for
    * completed games, both teams, and, unless the match is scheduled, one block of rows per
    * innings in appState.scorecardRows. Errors outside the inner try blocks reach the final catch,
    * which calls loadFallback and replaces everything parsed so far.
    */
   public final void parseScorecard(String scorecardJson) {
      if (scorecardJson != null) {
         try {
            JSONObject root = new JSONObject(scorecardJson);
            if (root.getString("status").equals("ok")) {
               JSONObject response = root.optJSONObject("response");
               this.addMatchInfo(response);

               try {
                  // These values override the statusText and summary set from the live-score feed,
                  // so onPostExecute sees the scorecard feed's values.
                  this.match.statusText = response.optString("status_str", "");
                  this.match.summary = response.optString("status_note", "");
               } catch (Exception e) {
                  e.printStackTrace();
               }

               try {
                  // Man of the match is recorded only when the status is exactly "Completed" and
                  // the key exists. A non-object value makes momObj null, and the exception is
                  // caught.
                  if (response.optString("status_str").equals("Completed") && response.has("man_of_the_match")) {
                     this.match.statusText = response.optString("status_str", "");
                     this.match.summary = response.optString("status_note", "");
                     JSONObject momObj = response.optJSONObject("man_of_the_match");
                     ManOfTheMatch manOfTheMatch = new ManOfTheMatch();
                     manOfTheMatch.id = momObj.optInt("pid");
                     manOfTheMatch.name = momObj.optString("name");
                     this.match.manOfTheMatch = manOfTheMatch;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               this.match.parseHomeTeam(response.optJSONObject("teama"));
               this.match.parseAwayTeam(response.optJSONObject("teamb"));
               // Scheduled matches keep their teams and info rows but get no innings rows.
               if (!this.match.statusText.equals("Scheduled")) {
                  JSONArray inningsArray = response.optJSONArray("innings");
                  // A missing innings array sends the whole load to the legacy data. An empty
                  // array simply leaves the scorecard empty.
                  if (inningsArray == null) {
                     this.loadFallback();
                  } else if (inningsArray.length() > 0) {
                     boolean footerAdded = false;

                     for (int i = 0; i < inningsArray.length(); ++i) {
                        JSONObject inningsObj = inningsArray.optJSONObject(i);
                        Innings inningsModel = new Innings();
                        inningsModel.number = inningsObj.optInt("number");
                        inningsModel.inningsName = inningsObj.optString("name");
                        inningsModel.teamId = inningsObj.optInt("batting_team_id");
                        inningsModel.score = inningsObj.optString("scores");
                        inningsModel.scoreLine = inningsObj.optString("scores_full");
                        // teamName is set to the full score line, not to a separate team name
                        // field.
                        inningsModel.teamName = inningsModel.scoreLine;
                        inningsModel.overs = inningsObj.optString("overs");
                        // Row types in seriesList: 1 innings, 2 batting header, 3 batter, 4
                        // extras, 5 did not bat, 6 bowling header, 7 bowler, 8 fall-of-wicket
                        // header, 9 fall of wicket, 10 footer.
                        inningsModel.viewType = 1;

                        // Each innings goes into match.innings and also becomes the first row of
                        // its block in the shared scorecard rows.
                        this.match.innings.add(inningsModel);

                        //add innings row to scorecardRows
                        this.appState.scorecardRows.add(inningsModel);

                        //batsmen list
                        JSONArray batsmenArray = inningsObj.optJSONArray("batsmen");
                        //add header
                        if (batsmenArray.length() > 0) {
                           // Per innings, the rows follow in this order: batting header and
                           // batters, extras, did-not-bat, bowling header and bowlers,
                           // fall-of-wicket header and entries, then possibly a footer. A missing
                           // batsmen, extra_runs, did_not_bat, bowlers or fows key throws and
                           // triggers the fallback.
                           Batter batterHeader = new Batter();
                           batterHeader.viewType = 2;
                           this.appState.scorecardRows.add(batterHeader);

                           for (int k = 0; k < batsmenArray.length(); ++k) {
                              Batter batter = new Batter();
                              batter.name = batsmenArray.optJSONObject(k).optString("name");
                              batter.id = batsmenArray.optJSONObject(k).optString("batsman_id");
                              batter.batting = batsmenArray.optJSONObject(k).optString("batting");
                              batter.position = batsmenArray.optJSONObject(k).optString("position");
                              batter.role = batsmenArray.optJSONObject(k).optString("role_str");
                              batter.runs = batsmenArray.optJSONObject(k).optString("runs");
                              batter.balls = batsmenArray.optJSONObject(k).optString("balls_faced");
                              batter.fours = batsmenArray.optJSONObject(k).optString("fours");
                              batter.sixes = batsmenArray.optJSONObject(k).optString("sixes");
                              batter.howOut = batsmenArray.optJSONObject(k).optString("how_out");

                              try {
                                 // Strike rate is shown to one decimal, so "133.333" becomes
                                 // "133.3". A non-numeric value such as "-" throws and is kept as
                                 // received. String.format uses the default locale, so the decimal
                                 // separator follows the device.
                                 batter.strikeRate = String.format("%.1f", Double.parseDouble(batsmenArray.optJSONObject(k).optString("strike_rate")));
                              } catch (Exception e) {
                                 e.printStackTrace();
                                 batter.strikeRate = batsmenArray.optJSONObject(k).optString("strike_rate");
                              }

                              batter.viewType = 3;
                              this.appState.scorecardRows.add(batter);
                              // A batter is current only when its innings number equals
                              // liveInningsNumber and the feed marks it batting "true". For
                              // example, with live innings 2, a first-innings batter flagged true
                              // is not added.
                              if (this.match.liveInningsNumber == inningsModel.number &&
                                      batter.batting.equals("true")) {
                                 this.match.currentBatters.add(batter);
                              }
                           }
                        }
                        //extras object
                        JSONObject extrasObj = inningsObj.optJSONObject("extra_runs");
                        Extras extras = new Extras();
                        extras.byes = extrasObj.optString("byes");
                        extras.legByes = extrasObj.optString("legbyes");
                        extras.wides = extrasObj.optString("wides");
                        extras.noBalls = extrasObj.optString("noballs");
                        extras.total = extrasObj.optString("total");
                        extras.viewType = 4;
                        this.appState.scorecardRows.add(extras);
                        //add did not bat
                        JSONArray dnbArray = inningsObj.optJSONArray("did_not_bat");
                        if (dnbArray.length() > 0) {
                           ArrayList<String> dnbNames = new ArrayList<>();

                           for (int k = 0; k < dnbArray.length(); ++k) {
                              dnbNames.add(dnbArray.optJSONObject(k).optString("name"));
                           }

                           DidNotBat didNotBat = new DidNotBat();
                           didNotBat.label = "Did not Bat:";
                           // Names are joined into a single row with ", ", so entries "A" and "B"
                           // give "A, B".
                           didNotBat.names = TextUtils.join(", ", dnbNames);
                           didNotBat.viewType = 5;
                           this.appState.scorecardRows.add(didNotBat);
                        }
                        //add bowlers
                        JSONArray bowlerArr = inningsObj.optJSONArray("bowlers");
                        if (bowlerArr.length() > 0) {
                           Bowler bowlerHeader = new Bowler();
                           bowlerHeader.viewType = 6;
                           this.appState.scorecardRows.add(bowlerHeader);

                           for (int k = 0; k < bowlerArr.length(); ++k) {
                              Bowler bowler = new Bowler();
                              bowler.name = bowlerArr.optJSONObject(k).optString("name");
                              bowler.id = bowlerArr.optJSONObject(k).optString("bowler_id");
                              bowler.bowling = bowlerArr.optJSONObject(k).optString("bowling");
                              bowler.overs = bowlerArr.optJSONObject(k).optString("overs");
                              bowler.maidens = bowlerArr.optJSONObject(k).optString("maidens");
                              bowler.runs = bowlerArr.optJSONObject(k).optString("runs_conceded");
                              bowler.wickets = bowlerArr.optJSONObject(k).optString("wickets");
                              bowler.economy = bowlerArr.optJSONObject(k).optString("econ");
                              bowler.viewType = 7;
                              this.appState.scorecardRows.add(bowler);

                              try {
                                 if (bowler.bowling.equals("true")) {
                                    // Checked across all innings in order, so the last bowler
                                    // flagged "true" anywhere in the response becomes
                                    // currentBowler.
                                    this.match.currentBowler = bowler;
                                 }
                              } catch (Exception e) {
                                 e.printStackTrace();
                              }
                           }
                        }
                        //add fows
                        JSONArray fowArray = inningsObj.optJSONArray("fows");
                        if (fowArray.length() > 0) {
                           FallOfWicket fowHeader = new FallOfWicket();
                           fowHeader.viewType = 8;
                           this.appState.scorecardRows.add(fowHeader);

                           for (int k = 0; k < fowArray.length(); ++k) {
                              FallOfWicket fow = new FallOfWicket();
                              fow.batsmanName = fowArray.optJSONObject(k).optString("name");
                              fow.batsmanId = fowArray.optJSONObject(k).optString("batsman_id");
                              fow.score = fowArray.optJSONObject(k).optString("score_at_dismissal");
                              fow.overs = fowArray.optJSONObject(k).optString("overs_at_dismissal");
                              fow.wicketNumber = fowArray.optJSONObject(k).optInt("number");
                              fow.viewType = 9;
                              this.appState.scorecardRows.add(fow);
                           }
                        }

                        // With showBanner set every innings gets a footer row; otherwise only the
                        // first innings gets one, tracked by footerAdded.
                        if (this.appState.showBanner) {
                           FallOfWicket footer = new FallOfWicket();
                           footer.viewType = 10;
                           this.appState.scorecardRows.add(footer);
                        } else if (!footerAdded) {
                           FallOfWicket footer = new FallOfWicket();
                           footer.viewType = 10;
                           this.appState.scorecardRows.add(footer);
                           footerAdded = true;
                        }
                     }
                  }
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
            this.loadFallback();
         }
      }

   }

   /**
    * Legacy scorecard parser that builds the same row sequence as parseScorecard, minus the
    * fall-of-wicket rows. It uses different field names, marks each innings as not live, and
    * derives the batting flag itself. Errors are printed without a further fallback, so rows added
    * before a failure remain.
    */
   public final void parseLegacyScorecard(String scorecardJson) {
      if (scorecardJson != null) {
         try {
            JSONObject root = new JSONObject(scorecardJson);
            if (root.getBoolean("status")) {
               JSONObject data = root.optJSONObject("data");

               try {
                  // Overwrites the summary that loadFallback took from the info endpoint.
                  this.match.summary = data.optString("comment", "");
               } catch (Exception e) {
                  e.printStackTrace();
               }

               JSONArray scoreCard = data.optJSONArray("score_card");
               // A missing score_card throws and is caught below, leaving only the info and status
               // already gathered.
               if (scoreCard.length() > 0) {
                  boolean footerAdded = false;

                  for (int i = 0; i < scoreCard.length(); ++i) {
                     JSONObject inningsObj = scoreCard.optJSONObject(i);
                     Innings innings = new Innings();
                     innings.teamId = inningsObj.optInt("team_id");
                     innings.inningsName = inningsObj.optString("short_name");
                     innings.flagUrl = inningsObj.optString("image");
                     innings.score = inningsObj.optString("teamScore");
                     innings.overs = inningsObj.optString("teamOvers");
                     innings.live = false;
                     innings.viewType = 1;
                     this.match.innings.add(innings);
                     this.appState.scorecardRows.add(innings);

                     JSONArray battArr = inningsObj.optJSONArray("battArr");
                     if (battArr.length() > 0) {
                        Batter batterHeader = new Batter();
                        batterHeader.viewType = 2;
                        this.appState.scorecardRows.add(batterHeader);

                        for (int k = 0; k < battArr.length(); ++k) {
                           Batter batter = new Batter();
                           batter.id = battArr.optJSONObject(k).optString("player_id");
                           batter.name = battArr.optJSONObject(k).optString("player_name");
                           batter.runs = battArr.optJSONObject(k).optString("runs");
                           batter.balls = battArr.optJSONObject(k).optString("balls_faced");
                           batter.fours = battArr.optJSONObject(k).optString("fours");
                           batter.sixes = battArr.optJSONObject(k).optString("sixes");

                           try {
                              batter.strikeRate = String.format("%.1f", Double.valueOf(Double.parseDouble(battArr.optJSONObject(k).optString("strike_rate"))));
                           } catch (Exception e) {
                              e.printStackTrace();
                              batter.strikeRate = battArr.optJSONObject(k).optString("strike_rate");
                           }

                           batter.howOut = battArr.optJSONObject(k).optString("how_out");
                           batter.position = battArr.optJSONObject(k).optString("bat_position");

                           try {
                              // A batter counts as batting when how_out is exactly "Not out" and
                              // the row's inning number equals its live inning number, both
                              // compared as strings. For example, "2" and "2" match, while "not
                              // out" in other capitalisation does not.
                              String inNo = battArr.optJSONObject(k).optString("inning_number");
                              String lInNo = battArr.optJSONObject(k).optString("live_inning_number");
                              if (batter.howOut.equals("Not out") && inNo.equals(lInNo)) {
                                 batter.batting = "true";
                              }
                           } catch (Exception e) {
                              e.printStackTrace();
                           }

                           batter.viewType = 3;
                           this.appState.scorecardRows.add(batter);

                           try {
                              // The row is already added before this check, so a failure here
                              // still leaves the batter listed in the scorecard.
                              if (batter.batting.equals("true")) {
                                 this.match.currentBatters.add(batter);
                              }
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                     }

                     JSONObject extrasObj = inningsObj.optJSONObject("extra_run");
                     Extras extras = new Extras();
                     extras.byes = extrasObj.optString("byes");
                     extras.legByes = extrasObj.optString("legbyes");
                     extras.wides = extrasObj.optString("wides");
                     extras.noBalls = extrasObj.optString("noballs");
                     extras.total = extrasObj.optString("total");
                     extras.viewType = 4;
                     this.appState.scorecardRows.add(extras);

                     JSONArray didNotBatArr = inningsObj.optJSONArray("didNotBat");
                     if (didNotBatArr.length() > 0) {
                        ArrayList<String> names = new ArrayList<>();

                        for (int k = 0; k < didNotBatArr.length(); ++k) {
                           // Legacy did-not-bat entries are plain strings, not objects as in the
                           // live feed.
                           names.add(didNotBatArr.optString(k));
                        }

                        DidNotBat didNotBat = new DidNotBat();
                        didNotBat.label = "Did not Bat:";
                        didNotBat.names = TextUtils.join(", ", names);
                        didNotBat.viewType = 5;
                        this.appState.scorecardRows.add(didNotBat);
                     }

                     JSONArray bowlArr = inningsObj.optJSONArray("bowlArr");
                     if (bowlArr.length() > 0) {
                        Bowler bowlerHeader = new Bowler();
                        bowlerHeader.viewType = 6;
                        this.appState.scorecardRows.add(bowlerHeader);

                        for (int k = 0; k < bowlArr.length(); ++k) {
                           JSONObject bowlerObj = bowlArr.optJSONObject(k);
                           Bowler bowler = new Bowler();
                           bowler.id = bowlerObj.optString("player_id");
                           bowler.name = bowlerObj.optString("player_name");
                           bowler.overs = bowlerObj.optString("overs");
                           bowler.maidens = bowlerObj.optString("maidens");
                           bowler.runs = bowlerObj.optString("runs_conceded");
                           // Wicket counts come from wickets_taken here, not from wickets as in
                           // the live feed.
                           bowler.wickets = bowlerObj.optString("wickets_taken");
                           bowler.economy = bowlerObj.optString("econ");
                           bowler.viewType = 7;
                           this.appState.scorecardRows.add(bowler);

                           try {
                              if (bowler.bowling.equals("true")) {
                                 this.match.currentBowler = bowler;
                              }
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                     }

                     // Same footer rule as the live scorecard: one footer per innings when
                     // showBanner is set, else only after the first innings.
                     if (this.appState.showBanner) {
                        FallOfWicket footer = new FallOfWicket();
                        footer.viewType = 10;
                        this.appState.scorecardRows.add(footer);
                     } else if (!footerAdded) {
                        FallOfWicket footer = new FallOfWicket();
                        footer.viewType = 10;
                        this.appState.scorecardRows.add(footer);
                        footerAdded = true;
                     }
                  }
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Builds colour badges for the balls of the current over from the live commentaries, using the
    * previous over when the current one has none yet. The result goes into match.recentBalls.
    */
   public final void loadOverBalls(JSONObject response) {
      try {
         JSONObject liveScore = response.optJSONObject("live_score");
         JSONArray commentaries = response.optJSONArray("commentaries");
         String overs = liveScore.optString("overs");
         ArrayList<Badge> balls = new ArrayList<>();
         // Takes the whole-over part of the overs figure, so "12.3" gives "12". This is compared
         // as text with each commentary's over field.
         String currentOver = overs.split("\\.")[0];
         boolean found = false;

         for (int i = 0; i < commentaries.length(); ++i) {
            // Over-end summaries are skipped, so only ball and wicket entries become badges, in
            // feed order.
            if (!commentaries.optJSONObject(i).optString("event").equals("overend") && commentaries.optJSONObject(i).optString("over").equals(currentOver)) {
               Badge badge = new Badge();
               badge.text = commentaries.optJSONObject(i).optString("score");
               // The wicket check comes first, so a wicket entry scoring 4 still gets red text.
               if (commentaries.optJSONObject(i).optString("event").equals("wicket")) {
                  badge.background = "#FFFFFF";
                  badge.textColor = "#F1273C";
               } else if (badge.text.equals("4") || badge.text.equals("6")) {
                  badge.background = "#FFFFFF";
                  badge.textColor = "#00AA50";
               } else {
                  badge.background = "#000000";
                  badge.textColor = "#FFFFFF";
               }

               balls.add(badge);
               found = true;
            }
         }

         // no ball of the current over yet, so show the previous over
         if (!found) {
            // For example, overs "12.0" with no over-12 entry yet looks up over "11". At "0.0" it
            // looks for "-1" and finds nothing, giving an empty list. A non-numeric over makes
            // parseInt throw, and the catch leaves recentBalls unchanged.
            String previousOver = String.valueOf(Integer.parseInt(currentOver) - 1);
            balls = new ArrayList<>();

            for (int i = 0; i < commentaries.length(); ++i) {
               if (!commentaries.optJSONObject(i).optString("event").equals("overend") && commentaries.optJSONObject(i).optString("over").equals(previousOver)) {
                  Badge badge = new Badge();
                  badge.text = commentaries.optJSONObject(i).optString("score");
                  if (commentaries.optJSONObject(i).optString("event").equals("wicket")) {
                     badge.background = "#FFFFFF";
                     badge.textColor = "#F1273C";
                  } else if (badge.text.equals("4") || badge.text.equals("6")) {
                     badge.background = "#FFFFFF";
                     badge.textColor = "#00AA50";
                  } else {
                     badge.background = "#000000";
                     badge.textColor = "#FFFFFF";
                  }

                  balls.add(badge);
               }
            }
         }

         // Assigned only at the end, so a failure part way through leaves the earlier recentBalls
         // in place.
         this.match.recentBalls = balls;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Runs on the main thread after doInBackground. It updates the pager fragment only if that
    * fragment's activity still exists and is not finishing. It shows the content, picks the
    * batting team's name, fills the tabs, sets isLive, and either schedules the next load or
    * disables swipe refresh.
    */
   @Override
   public final void onPostExecute(String object) {
      super.onPostExecute(object);
      Listener currentListener = this.listener;
      if (currentListener != null) {
         Match loadedMatch = this.match;
         ArrayList<InfoRow> loadedInfo = this.infoItems;
         ArrayList<CommentaryItem> loadedCommentary = this.commentaryItems;
         int loadedBattingTeamId = this.battingTeamId;
         // The listener must be a BioHost whose target is a MatchPagerFragment. This cast sits
         // outside the try block below.
         MatchPagerFragment fragment = (MatchPagerFragment) ((BioHost) currentListener).target;
         // When fragment.loading is true, only the refresh spinner is stopped. Otherwise the tabs
         // are set up and the info tab is filled, so the info rows reach the screen only on that
         // path.
         boolean refreshing = fragment.loading;
         if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            try {
               fragment.binding.swipeRefresh.setVisibility(View.VISIBLE);
               fragment.binding.loaderBinding.imageView.setVisibility(View.GONE);
               MatchSummary currentMatch = this.appState.selectedMatch;
               // Defaults to the visitor team and switches to the local team only when
               // battingTeamId equals its id. For example, an id of 0 from a feed without one
               // shows the visitor's name.
               String battingTeamName = currentMatch.visitorTeam.name;
               MatchTeam teamA = currentMatch.localTeam;
               if (loadedBattingTeamId == teamA.teamId) {
                  battingTeamName = teamA.name;
               }

               if (refreshing) {
                  fragment.binding.swipeRefresh.setRefreshing(false);
               } else {
                  fragment.setupTabs();
                  fragment.infoFragment.showItems(loadedInfo);
               }

               LiveFragment liveFragment = fragment.liveFragment;
               if (liveFragment != null) {
                  liveFragment.showCommentary(loadedMatch, loadedCommentary, battingTeamName);
               }

               MatchScorecardFragment scorecardFragment = fragment.scoreFragment;
               if (scorecardFragment != null) {
                  scorecardFragment.updateStatus(loadedMatch);
               }

               // Only the exact status "Live" turns auto-refresh on. The live feed's status_str
               // must use that word, and the legacy path maps "In Progress" to it.
               if (loadedMatch != null && loadedMatch.statusText.equals("Live")) {
                  fragment.isLive = true;
               } else {
                  fragment.isLive = false;
               }

               // live matches are reloaded again after a delay
               if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && fragment.isLive) {
                  fragment.binding.swipeRefresh.setEnabled(true);
                  // new Handler() binds to the current thread's looper, which is the main looper
                  // here. After 10000 ms it runs a DeferredTask built with the fragment and 0, and
                  // each completed live load schedules the next.
                  Handler handler = new Handler();
                  DeferredTask reloadTask = new DeferredTask(fragment, 0);
                  handler.postDelayed(reloadTask, 10000);
               } else {
                  fragment.binding.swipeRefresh.setEnabled(false);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

   }

   /**
    * Marker type with no methods. The constructor stores a BioHost in this field, and
    * onPostExecute casts it back to BioHost.
    */
   public interface Listener {
   }
}
