package server;

import static server.DataServer.date;
import static server.DataServer.obj;
import static server.DataServer.page;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the data server stand-in: the cricket data of data.json, with every innings played out
 * ball by ball from its delivery string ("0"-"6" runs, W wicket, R run out, w wide, n no ball,
 * b bye, l leg bye), and the answers computed from it.
 */
final class Cricket {
    /**
     * Role by squad position (Player.index): places 0-3 bat, 4 keeps wicket, 5-6 are all-rounders
     * and 7-11 bowl. A squad of more than twelve names makes role() throw for the extra players.
     */
    static final String[] ROLES = {"bat", "bat", "bat", "bat", "wk", "all", "all", "bowl", "bowl", "bowl", "bowl", "bowl"};
    /**
     * XI positions that bowl, one per over in turn: over 0 goes to position 7, over 4 to position
     * 5, and over 5 back to 7. matchups reads the same five.
     */
    static final int[] BOWLERS = {7, 8, 9, 10, 5};
    final JSONObject config;
    final JSONArray venues, officials, statGroups, sports;
    final List<Team> teams = new ArrayList<>();
    final List<Player> players = new ArrayList<>();
    final List<Series> series = new ArrayList<>();
    final List<Match> matches = new ArrayList<>();
    /**
     * Prefix of every logo and player image URL. With the empty default these are relative paths.
     */
    volatile String base = "";

    static final class Team {
        int tid;
        String title, abbr, country, sex;
        final List<Player> squad = new ArrayList<>();
    }

    static final class Player {
        int pid, index;
        String name;
        Team team;

        String role() {
            return ROLES[index];
        }
    }

    static final class Series {
        int cid;
        String title, abbr, format, season;
        final List<Team> teams = new ArrayList<>();
        final List<Match> matches = new ArrayList<>();
    }

    static final class Match {
        /**
         * state is 1 scheduled, 2 completed, 3 live or 4 abandoned, as status() and note() read
         * it. A state of 0 or above 4 makes status() throw.
         */
        int mid, number, venue, state;
        long start;
        Series series;
        Team a, b;
        final List<Inn> inns = new ArrayList<>();
    }

    /**
     * over is zero-based. ball is this delivery's place 1-6 among the legal balls of the over (see
     * play). total and wickets are the score after this ball. atStrike and atOther are the pair
     * for the next ball, and are null once the side is all out.
     */
    static final class Ball {
        int over, ball, bat, extra, total, wickets;
        char c;
        Player bowler, striker, out, fielder, atStrike, atOther;
        String how, text;
    }

    /** One innings: batters {runs, balls, 4s, 6s, position}, bowlers {balls, runs, wickets, maidens, wides, no balls}. */
    static final class Inn {
        int number, runs, wickets, legal, byes, legByes, wides, noBalls;
        Match match;
        Team bat, bowl;
        Player striker, nonStriker;
        final List<Ball> balls = new ArrayList<>();
        final List<Ball> fows = new ArrayList<>();
        final Map<Player, int[]> batters = new LinkedHashMap<>();
        final Map<Player, String> howOut = new LinkedHashMap<>();
        final Map<Player, int[]> bowlers = new LinkedHashMap<>();
    }

    /**
     * teams, series and matches are required arrays. A match's cid, a and b must name entries read
     * before it; only "inn" may be absent.
     */
    Cricket(JSONObject d) {
        config = d.optJSONObject("config");
        venues = d.optJSONArray("venues");
        officials = d.optJSONArray("officials");
        statGroups = d.optJSONArray("stats");
        sports = d.optJSONArray("sports");
        JSONArray list = d.optJSONArray("teams");
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            Team t = new Team();
            t.tid = o.optInt("tid");
            t.title = o.optString("title");
            t.abbr = o.optString("abbr");
            t.country = o.optString("country");
            t.sex = o.optString("sex");
            String[] names = o.optString("players").split(",");
            for (int j = 0; j < names.length; j++) {
                Player p = new Player();
                // Ids are tid * 100 + place from 1, so the second name of team 3 gets 302. A squad
                // of 100 names or more runs into the next team's ids.
                p.pid = t.tid * 100 + j + 1;
                p.index = j;
                p.name = names[j];
                p.team = t;
                t.squad.add(p);
                players.add(p);
            }
            teams.add(t);
        }
        list = d.optJSONArray("series");
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            Series s = new Series();
            s.cid = o.optInt("cid");
            s.title = o.optString("title");
            s.abbr = o.optString("abbr");
            s.format = o.optString("format");
            s.season = o.optString("season");
            for (int j = 0; j < o.optJSONArray("teams").length(); j++) {
                s.teams.add(team(o.optJSONArray("teams").optInt(j)));
            }
            series.add(s);
        }
        // Today's date in UTC, at 14:00.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.set(Calendar.HOUR_OF_DAY, 14);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        list = d.optJSONArray("matches");
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            Match m = new Match();
            m.mid = o.optInt("mid");
            m.series = series(o.optInt("cid"));
            m.a = team(o.optInt("a"));
            m.b = team(o.optInt("b"));
            m.venue = o.optInt("venue");
            m.state = o.optInt("state");
            // A live match started two hours before this load. Any other starts at 14:00 UTC on
            // today plus "day" days, and "day" may be negative.
            m.start = m.state == 3 ? System.currentTimeMillis() - 2 * 3600000L : day.getTimeInMillis() + o.optInt("day") * 86400000L;
            m.series.matches.add(m);
            // The match number within its series, from 1, in data.json order.
            m.number = m.series.matches.size();
            JSONArray inns = o.optJSONArray("inn");
            // Innings alternate starting with team a, so a always bats first, as toss() says.
            for (int j = 0; inns != null && j < inns.length(); j++) {
                m.inns.add(play(m, j + 1, j % 2 == 0 ? m.a : m.b, j % 2 == 0 ? m.b : m.a, inns.optString(j)));
            }
            matches.add(m);
        }
    }

    /**
     * This lookup, like series, match and player below, is a linear search that gives null when no
     * entry has the id.
     */
    Team team(int tid) {
        for (Team t : teams) {
            if (t.tid == tid) {
                return t;
            }
        }
        return null;
    }

    Series series(int cid) {
        for (Series s : series) {
            if (s.cid == cid) {
                return s;
            }
        }
        return null;
    }

    Match match(int mid) {
        for (Match m : matches) {
            if (m.mid == mid) {
                return m;
            }
        }
        return null;
    }

    Player player(int pid) {
        for (Player p : players) {
            if (p.pid == pid) {
                return p;
            }
        }
        return null;
    }

    /**
     * The playing XI is the first eleven names. A squad of fewer than eleven throws here.
     */
    static List<Player> xi(Team t) {
        return t.squad.subList(0, 11);
    }

    // ---- playing the innings out ----

    static Inn play(Match m, int number, Team bat, Team bowl, String deliveries) {
        // The delivery string has one character per delivery and must end by the tenth wicket.
        // After that wicket there is no striker, so any further delivery throws.
        Inn in = new Inn();
        in.match = m;
        in.number = number;
        in.bat = bat;
        in.bowl = bowl;
        List<Player> order = xi(bat), field = xi(bowl);
        Player st = order.get(0), ns = order.get(1);
        // Openers get batting positions 1 and 2. Later batters take the position at which they
        // come in.
        in.batters.put(st, new int[]{0, 0, 0, 0, 1});
        in.batters.put(ns, new int[]{0, 0, 0, 0, 2});
        // next is the XI place of the next batter in. overCharged adds up the runs charged to the
        // bowler in the current over, to decide maidens.
        int next = 2, overCharged = 0;
        for (int i = 0; i < deliveries.length(); i++) {
            char c = deliveries.charAt(i);
            Ball b = new Ball();
            b.c = c;
            // This is counted before the current ball, so it gives the zero-based over the ball
            // belongs to; the bowler follows from it.
            b.over = in.legal / 6;
            b.bowler = field.get(BOWLERS[b.over % BOWLERS.length]);
            b.striker = st;
            int[] bw = in.bowlers.computeIfAbsent(b.bowler, x -> new int[6]);
            int[] bt = in.batters.get(st);
            // Wides and no balls are not among the six balls of an over.
            boolean legal = c != 'w' && c != 'n';
            // Digits are runs off the bat, W and R score nothing, and every other character is one
            // extra.
            if (Character.isDigit(c)) {
                b.bat = c - '0';
            } else if (c != 'W' && c != 'R') {
                b.extra = 1;
            }
            in.wides += c == 'w' ? 1 : 0;
            in.noBalls += c == 'n' ? 1 : 0;
            in.byes += c == 'b' ? 1 : 0;
            in.legByes += c == 'l' ? 1 : 0;
            bw[4] += c == 'w' ? 1 : 0;
            bw[5] += c == 'n' ? 1 : 0;
            bt[0] += b.bat;
            // A batter is counted as facing every delivery except a wide.
            bt[1] += c == 'w' ? 0 : 1;
            bt[2] += b.bat == 4 ? 1 : 0;
            bt[3] += b.bat == 6 ? 1 : 0;
            // Wides and no balls are charged to the bowler along with the bat's runs; byes and leg
            // byes are not.
            int charged = b.bat + (c == 'w' || c == 'n' ? 1 : 0);
            bw[1] += charged;
            overCharged += charged;
            in.runs += b.bat + b.extra;
            if (legal) {
                in.legal++;
                bw[0]++;
            }
            // The seventh legal ball of the innings gets over 1, ball 1. A wide or no ball takes
            // the place of the last legal ball, so one bowled straight after that ball is also
            // over 1, ball 1, and one bowled at the start of an over gets 0.
            b.ball = legal ? (in.legal - 1) % 6 + 1 : in.legal % 6;
            String desc = c == '0' ? "no run" : c == '1' ? "1 run" : c == '4' ? "FOUR" : c == '6' ? "SIX"
                    : Character.isDigit(c) ? c + " runs" : c == 'w' ? "wide" : c == 'n' ? "no ball" : c == 'b' ? "1 bye" : "1 leg bye";
            if (c == 'W' || c == 'R') {
                // The fielder and the kind of dismissal follow the delivery's place in the string.
                // i * 7 % 11 picks from the fielding XI, and i % 4 gives 0 caught, 1 bowled, 2 lbw
                // and 3 caught, so the same string always yields the same card.
                Player fielder = field.get(i * 7 % 11);
                int kind = i % 4;
                b.out = st;
                // Only catches and run outs name a fielder. A catch taken by the bowler is written
                // "c & b".
                b.fielder = c == 'R' || kind == 0 || kind == 3 ? fielder : null;
                b.how = c == 'R' ? "run out (" + fielder.name + ")" : kind == 1 ? "b " + b.bowler.name
                        : kind == 2 ? "lbw b " + b.bowler.name : fielder == b.bowler ? "c & b " + b.bowler.name
                        : "c " + fielder.name + " b " + b.bowler.name;
                // Run outs are not credited to the bowler.
                bw[2] += c == 'W' ? 1 : 0;
                in.wickets++;
                in.howOut.put(st, b.how);
                in.fows.add(b);
                desc = "OUT! " + b.how;
                // The new batter comes in on strike. After the increment, next is that batter's
                // position, so the third batter in gets 3. After the tenth wicket there is no new
                // batter.
                st = next < 11 ? order.get(next++) : null;
                if (st != null) {
                    in.batters.put(st, new int[]{0, 0, 0, 0, next});
                }
            }
            // b.striker still names the batter who faced, not the replacement.
            b.text = b.bowler.name + " to " + b.striker.name + ", " + desc;
            b.total = in.runs;
            b.wickets = in.wickets;
            // Odd runs, a bye or a leg bye swap ends. Wides and no balls, each worth 1 run, do
            // not.
            if (b.bat % 2 == 1 || c == 'b' || c == 'l') {
                Player t = st;
                st = ns;
                ns = t;
            }
            // After the sixth legal ball the ends swap again. The over is a maiden if nothing was
            // charged to its bowler; each over has one bowler, so the total is that bowler's
            // alone.
            if (legal && in.legal % 6 == 0) {
                bw[3] += overCharged == 0 ? 1 : 0;
                overCharged = 0;
                Player t = st;
                st = ns;
                ns = t;
            }
            b.atStrike = st;
            b.atOther = ns;
            in.balls.add(b);
        }
        // The pair left by the last ball; for a live innings this is the pair at the crease.
        in.striker = st;
        in.nonStriker = ns;
        return in;
    }

    // ---- small formatters ----

    static String overs(int legal) {
        // 123 legal balls give "20.3", and 120 give "20".
        return legal / 6 + (legal % 6 == 0 ? "" : "." + legal % 6);
    }

    static String score(Inn in) {
        return in.runs + "/" + in.wickets;
    }

    static String rate(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    static String ordinal(int n) {
        // 11-13 and 111-113 take "th", so 21 gives "21st" and 112 gives "112th".
        return n + (n % 100 / 10 == 1 ? "th" : n % 10 == 1 ? "st" : n % 10 == 2 ? "nd" : n % 10 == 3 ? "rd" : "th");
    }

    static boolean limited(Match m) {
        // Every format except "test" is limited overs.
        return !m.series.format.equals("test");
    }

    static int quota(Match m) {
        // Balls in an innings: 300 for "odi" and 120 for any other format, "test" included.
        return m.series.format.equals("odi") ? 300 : 120;
    }

    static String status(Match m) {
        return new String[]{"", "Scheduled", "Completed", "Live", "Cancelled"}[m.state];
    }

    String logo(Team t) {
        return base + "logos/" + t.tid + ".png";
    }

    static List<Inn> innsOf(Match m, Team t) {
        List<Inn> out = new ArrayList<>();
        for (Inn in : m.inns) {
            if (in.bat == t) {
                out.add(in);
            }
        }
        return out;
    }

    static int total(Match m, Team t) {
        int runs = 0;
        for (Inn in : innsOf(m, t)) {
            runs += in.runs;
        }
        return runs;
    }

    /** "145/6 (20 ov)" for the side's innings, joined with " & " in a Test; "" before it bats. */
    static String scoresFull(Match m, Team t, String ov) {
        StringBuilder sb = new StringBuilder();
        for (Inn in : innsOf(m, t)) {
            sb.append(sb.length() > 0 ? " & " : "").append(score(in));
            if (limited(m)) {
                sb.append(" (").append(overs(in.legal)).append(" ").append(ov).append(")");
            }
        }
        return sb.toString();
    }

    static String scores(Match m, Team t) {
        StringBuilder sb = new StringBuilder();
        for (Inn in : innsOf(m, t)) {
            sb.append(sb.length() > 0 ? " & " : "").append(score(in));
        }
        return sb.toString();
    }

    /**
     * Winners exist only for completed matches, comparing each side's innings summed. The side
     * batting last wins by passing the other's total. The other side wins when ahead, but only if
     * the format is limited or the last side is all out. Otherwise, and on equal totals, the
     * result is null: a tie or a draw.
     */
    Team winner(Match m) {
        if (m.state != 2) {
            return null;
        }
        Inn last = m.inns.get(m.inns.size() - 1);
        Team other = last.bat == m.a ? m.b : m.a;
        int chase = total(m, last.bat), set = total(m, other);
        return chase > set ? last.bat : set > chase && (limited(m) || last.wickets == 10) ? other : null;
    }

    /** The result, the live equation or the start, as the status note shows it. */
    String note(Match m) {
        if (m.state == 4) {
            return "Match abandoned";
        }
        if (m.state == 1) {
            return "Match starts at " + date(m.start, "dd MMM, HH:mm", true) + " GMT";
        }
        // A live or completed match needs at least one innings, or this get throws. need is the
        // target: with 150 set and 120 scored it is 31.
        Inn last = m.inns.get(m.inns.size() - 1);
        Team other = last.bat == m.a ? m.b : m.a;
        int need = total(m, other) - total(m, last.bat) + 1;
        if (m.state == 3) {
            // In a live match, after one innings the note shows the toss. A limited second innings
            // shows the runs needed and the balls left out of quota.
            return m.inns.size() == 1 ? toss(m) : limited(m) && m.inns.size() == 2 ? last.bat.title + " need " + need + " runs in " + (quota(m) - last.legal) + " balls"
                    : last.bat.title + " trail by " + need + " runs";
        }
        Team w = winner(m);
        // No winner with need 1 means the totals are equal, which is a tie. A chasing winner's
        // margin is wickets in hand; the other side's is need - 1 runs, so 150 against 120 reads
        // "won by 30 runs".
        return w == null ? (need == 1 ? "Match tied" : "Match drawn") : w == last.bat
                ? w.title + " won by " + (10 - last.wickets) + " wickets" : w.title + " won by " + (need - 1) + " runs";
    }

    String venue(Match m) {
        // m.venue indexes venues, and each entry is [name, location, country]. An index with no
        // entry throws.
        JSONArray v = venues.optJSONArray(m.venue);
        return v.optString(0) + ", " + v.optString(1) + ", " + v.optString(2);
    }

    String umpires(Match m) {
        // The umpires, and the referee in scorecard at mid + 2, are picked around the officials
        // list by match id. With fewer than three names, names repeat.
        return officials.optString(m.mid % officials.length()) + ", " + officials.optString((m.mid + 1) % officials.length());
    }

    String toss(Match m) {
        // Every played match reads as team a batting first, matching the order used by play.
        return m.state == 1 || m.state == 4 ? "" : m.a.title + " won the toss and elected to bat";
    }

    // ---- primary feed: match lists ----

    JSONObject teamJson(Match m, Team t) throws Exception {
        // overs comes from the side's latest innings, and is "" before the side bats.
        Inn last = innsOf(m, t).isEmpty() ? null : innsOf(m, t).get(innsOf(m, t).size() - 1);
        return obj("team_id", t.tid, "name", t.title, "short_name", t.abbr, "logo_url", logo(t), "scores_full", scoresFull(m, t, "ov"),
                "scores", scores(m, t), "overs", last == null ? "" : overs(last.legal));
    }

    JSONObject competition(Series s) throws Exception {
        return obj("cid", s.cid, "title", s.title, "abbr", s.abbr, "type", "tour", "season", s.season);
    }

    JSONObject matchJson(Match m) throws Exception {
        // "result" is filled only for completed or abandoned matches. "live" is blank only before
        // the start.
        return obj("match_id", m.mid, "title", m.a.title + " vs " + m.b.title, "short_title", m.a.abbr + " vs " + m.b.abbr,
                "subtitle", ordinal(m.number) + " Match", "format_str", m.series.format.toUpperCase(Locale.US), "status_str", status(m),
                "timestamp_start", m.start / 1000, "status_note", note(m), "teama", teamJson(m, m.a), "teamb", teamJson(m, m.b),
                "competition", competition(m.series), "date_start", date(m.start, "yyyy-MM-dd HH:mm:ss", true),
                "result", m.state == 2 || m.state == 4 ? note(m) : "", "live", m.state == 1 ? "" : note(m));
    }

    /** status 1 scheduled, 2 completed, 3 live, 0 all; page from 1. */
    JSONArray matchList(List<Match> list, int status, int paged, int perPage) throws Exception {
        List<Match> out = new ArrayList<>();
        for (Match m : list) {
            if (status == 0 || m.state == status) {
                out.add(m);
            }
        }
        JSONArray a = new JSONArray();
        for (Object m : page(out, paged, perPage)) {
            a.put(matchJson((Match) m));
        }
        return a;
    }

    List<Match> teamMatches(int tid) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) {
            if (m.a.tid == tid || m.b.tid == tid) {
                out.add(m);
            }
        }
        return out;
    }

    JSONArray teamSeries(int tid) throws Exception {
        JSONArray a = new JSONArray();
        for (Series s : series) {
            // A tid with no team matches nothing. The dates come from the first and last match in
            // data.json order, so each listed series must have a match. "country" is taken from
            // the first team.
            if (s.teams.contains(team(tid))) {
                a.put(obj("cid", s.cid, "title", s.title, "abbr", s.abbr, "category", "international", "game_format", s.format,
                        "status", "live", "season", s.season, "datestart", date(s.matches.get(0).start, "yyyy-MM-dd", true),
                        "dateend", date(s.matches.get(s.matches.size() - 1).start, "yyyy-MM-dd", true), "total_matches",
                        s.matches.size(), "total_rounds", 1, "total_teams", s.teams.size(), "country", s.teams.get(0).country));
            }
        }
        return a;
    }

    JSONArray seriesTeams(int cid) throws Exception {
        JSONArray a = new JSONArray();
        // An unknown cid throws.
        for (Team t : series(cid).teams) {
            a.put(obj("tid", t.tid, "title", t.title, "abbr", t.abbr, "thumb_url", logo(t), "logo_url", logo(t), "country", t.country,
                    "alt_name", t.abbr, "sex", t.sex));
        }
        return a;
    }

    // ---- primary feed: match centre ----

    JSONArray commentary(Inn in, boolean legacy) throws Exception {
        JSONArray a = new JSONArray();
        // Runs in the current over, extras included; reset at each over end.
        int overRuns = 0;
        for (Ball b : in.balls) {
            boolean out = b.out != null;
            // The score symbol is the digit, "w" for any dismissal, or "1wd", "1nb", "1b" or "1lb"
            // for the one-run extras.
            String outcome = Character.isDigit(b.c) ? "" + b.c : out ? "w" : "1" + (b.c == 'w' ? "wd" : b.c == 'n' ? "nb" : b.c == 'b' ? "b" : "lb");
            overRuns += b.bat + b.extra;
            // The legacy form keys the over as "overs" with "over.ball". The current form keys it
            // as "over" with the zero-based over alone.
            a.put(obj("event", out ? "wicket" : "ball", legacy ? "overs" : "over", legacy ? b.over + "." + b.ball : "" + b.over,
                    "ball", "" + b.ball, "commentary", b.text, "score", outcome, "run", "" + (b.bat + b.extra), "runs", "" + (b.bat + b.extra),
                    "wicket_batsman_id", out ? b.out.pid : 0, "how_out", out ? b.how : "", "batting_team_id", in.bat.tid));
            // An innings is closed once the match is over or a later innings exists.
            boolean closed = in.match.state == 2 || in != in.match.inns.get(in.match.inns.size() - 1);
            // An over end follows each sixth legal ball, and also the last ball of a closed
            // innings wherever it falls. The unfinished over of a live innings gets none. The
            // over-end "over" is one-based.
            if (b.c != 'w' && b.c != 'n' && b.ball == 6 || b == in.balls.get(in.balls.size() - 1) && closed) {
                JSONArray bats = new JSONArray(), bowls = new JSONArray(), lines = new JSONArray();
                for (Player p : new Player[]{b.atStrike, b.atOther}) {
                    // After the tenth wicket atStrike is null.
                    if (p != null && in.batters.containsKey(p)) {
                        int[] s = in.batters.get(p);
                        bats.put(obj("batsman_id", p.pid, "runs", "" + s[0], "balls_faced", "" + s[1]));
                        lines.put(obj("player_name", p.name, "runs", "" + s[0], "balls_faced", "" + s[1]));
                    }
                }
                int[] w = in.bowlers.get(b.bowler);
                bowls.put(obj("bowler_id", b.bowler.pid, "overs", overs(w[0]), "maidens", "" + w[3], "runs_conceded", "" + w[1], "wickets", "" + w[2]));
                a.put(obj("event", "overend", legacy ? "overs" : "over", "" + (b.over + 1), "runs", "" + overRuns,
                        "score", b.total + "/" + b.wickets, "bats", bats, "bowls", bowls, "current_bats", lines, "current_bowler",
                        obj("player_name", b.bowler.name, "overs", overs(w[0]), "maidens", "" + w[3], "runs_conceded", "" + w[1], "wickets", "" + w[2]),
                        "commentary", "End of over " + (b.over + 1) + " (" + overRuns + " runs)", "batting_team_id", in.bat.tid));
                overRuns = 0;
            }
        }
        return a;
    }

    JSONObject live(Match m) throws Exception {
        JSONObject o = obj("status_str", status(m), "game_state_str", "", "status_note", note(m), "live_inning_number", m.inns.size(),
                "latest_inning_number", m.inns.size());
        // Before the first innings the feed shows a zero score and empty lists.
        if (m.inns.isEmpty()) {
            return o.put("live_score", obj("runs", 0, "overs", overs(0), "wickets", 0, "runrate", "", "required_runrate", ""))
                    .put("live_inning", new JSONObject()).put("commentaries", new JSONArray()).put("players", new JSONArray());
        }
        Inn in = m.inns.get(m.inns.size() - 1);
        Inn first = m.inns.get(0);
        // A required rate is given only in the live second innings of a limited match.
        boolean chase = m.state == 3 && limited(m) && m.inns.size() == 2;
        // The required rate is target minus runs, per six of the balls left, with at least one
        // ball assumed. Chasing 151 with 100 scored after 90 of 120 balls gives 51 * 6 / 30 =
        // "10.20".
        o.put("live_score", obj("runs", in.runs, "overs", overs(in.legal), "wickets", in.wickets,
                "runrate", rate(in.legal == 0 ? 0 : in.runs * 6.0 / in.legal),
                "required_runrate", chase ? rate((first.runs + 1 - in.runs) * 6.0 / Math.max(1, quota(m) - in.legal)) : ""));
        o.put("live_inning", obj("batting_team_id", in.bat.tid, "fielding_team_id", in.bowl.tid));
        JSONArray ps = new JSONArray();
        for (Player p : m.a.squad.subList(0, 11)) {
            ps.put(obj("pid", p.pid, "short_name", p.name));
        }
        for (Player p : m.b.squad.subList(0, 11)) {
            ps.put(obj("pid", p.pid, "short_name", p.name));
        }
        return o.put("players", ps).put("commentaries", commentary(in, false));
    }

    JSONObject inningsCommentary(Match m, int number) throws Exception {
        // number is one-based; a number outside the innings throws.
        Inn in = m.inns.get(number - 1);
        JSONArray bats = new JSONArray(), bowls = new JSONArray();
        for (Player p : in.batters.keySet()) {
            bats.put(obj("batsman_id", "" + p.pid, "name", p.name));
        }
        for (Player p : in.bowlers.keySet()) {
            bowls.put(obj("bowler_id", "" + p.pid, "name", p.name));
        }
        return obj("inning", obj("number", number, "batsmen", bats, "bowlers", bowls), "commentaries", commentary(in, false));
    }

    boolean atCrease(Inn in, Player p) {
        // Only the last innings of a live match has batters at the crease.
        return in.match.state == 3 && in == in.match.inns.get(in.match.inns.size() - 1) && (p == in.striker || p == in.nonStriker);
    }

    JSONObject innJson(Inn in) throws Exception {
        Match m = in.match;
        JSONArray bats = new JSONArray(), dnb = new JSONArray(), bowls = new JSONArray(), fows = new JSONArray();
        for (Map.Entry<Player, int[]> e : in.batters.entrySet()) {
            Player p = e.getKey();
            int[] s = e.getValue();
            // At the crease, the position reads "striker" or "non striker"; otherwise it is the
            // place in the batting order.
            String position = !atCrease(in, p) ? "" + s[4] : p == in.striker ? "striker" : "non striker";
            bats.put(obj("name", p.name, "batsman_id", "" + p.pid, "batting", "" + atCrease(in, p), "position", position,
                    "role", p.role(), "role_str", p.role().equals("wk") ? "(wk)" : "", "runs", "" + s[0], "balls_faced", "" + s[1],
                    "fours", "" + s[2], "sixes", "" + s[3], "how_out", in.howOut.containsKey(p) ? in.howOut.get(p) : "not out",
                    "strike_rate", rate(s[1] == 0 ? 0 : s[0] * 100.0 / s[1])));
        }
        // Did not bat lists the XI members who never came in.
        for (Player p : xi(in.bat)) {
            if (!in.batters.containsKey(p)) {
                dnb.put(obj("name", p.name));
            }
        }
        Player current = in.balls.isEmpty() ? null : in.balls.get(in.balls.size() - 1).bowler;
        int position = 0;
        // Bowlers are listed, and numbered from 1, in the order they first bowled.
        for (Map.Entry<Player, int[]> e : in.bowlers.entrySet()) {
            int[] s = e.getValue();
            bowls.put(obj("name", e.getKey().name, "bowler_id", "" + e.getKey().pid, "bowling", "" + (atCrease(in, in.striker) && e.getKey() == current),
                    "position", "" + ++position, "overs", overs(s[0]), "maidens", "" + s[3], "runs_conceded", "" + s[1], "wickets", "" + s[2],
                    "noballs", "" + s[5], "wides", "" + s[4], "econ", rate(s[0] == 0 ? 0 : s[1] * 6.0 / s[0])));
        }
        // One row per wicket, in order. The score and over are as the dismissal ball left them,
        // and "number" is the wicket count at that point.
        for (Ball b : in.fows) {
            int[] s = in.batters.get(b.out);
            fows.put(obj("name", b.out.name, "batsman_id", "" + b.out.pid, "runs", "" + s[0], "balls", "" + s[1], "how_out", b.how,
                    "score_at_dismissal", b.total, "overs_at_dismissal", b.over + "." + b.ball, "number", b.wickets));
        }
        // Gives each side's first or second innings: innings 1-2 read "1st", 3-4 read "2nd".
        String name = in.bat.title + " " + ordinal((in.number + 1) / 2) + " Innings";
        return obj("number", in.number, "name", name, "short_name", in.bat.abbr + " " + ordinal((in.number + 1) / 2) + " Inning",
                "status", m.state == 3 && in == m.inns.get(m.inns.size() - 1) ? 3 : 2, "result", 0, "batting_team_id", in.bat.tid,
                "fielding_team_id", in.bowl.tid, "scores", score(in), "scores_full", score(in) + " (" + overs(in.legal) + " ov)",
                "overs", overs(in.legal),
                "batsmen", bats, "extra_runs", obj("byes", in.byes, "legbyes", in.legByes, "wides", in.wides, "noballs", in.noBalls,
                        "penalty", 0, "total", in.byes + in.legByes + in.wides + in.noBalls), "did_not_bat", dnb, "bowlers", bowls, "fows", fows);
    }

    /** The player of the match: the most runs plus 25 a wicket over the whole match. */
    Player best(Match m) {
        // Ties keep the first player in players order. Only players in either XI count.
        Player best = null;
        int top = -1;
        for (Player p : players) {
            Agg g = agg(p, m.inns);
            if (g.matches > 0 && g.runs + 25 * g.wickets > top) {
                top = g.runs + 25 * g.wickets;
                best = p;
            }
        }
        return best;
    }

    JSONObject scorecard(Match m) throws Exception {
        JSONArray inns = new JSONArray();
        for (Inn in : m.inns) {
            inns.put(innJson(in));
        }
        JSONArray v = venues.optJSONArray(m.venue);
        JSONObject o = obj("competition", competition(m.series), "subtitle", ordinal(m.number) + " Match", "date_start",
                date(m.start, "yyyy-MM-dd HH:mm:ss", true), "venue", obj("name", v.optString(0), "location", v.optString(1),
                        "country", v.optString(2)), "umpires", umpires(m), "referee", officials.optString((m.mid + 2) % officials.length()),
                "toss", obj("text", toss(m)), "status_str", status(m), "status_note", note(m), "teama", teamJson(m, m.a),
                "teamb", teamJson(m, m.b), "innings", inns);
        // Only completed matches name a player of the match.
        if (m.state == 2) {
            Player p = best(m);
            o.put("man_of_the_match", obj("pid", p.pid, "name", p.name, "thumb_url", base + "players/" + p.pid + ".png"));
        }
        return o;
    }

    // ---- squads and players ----

    static String legacyRole(Player p) {
        // Each role starts at a multiple of four in "bat wk  all bowl" (bat 0, wk 4, all 8, bowl
        // 12), so dividing by four picks the label. The padding must stay; bio and fantasy use the
        // same string.
        return new String[]{"Batsman", "Wicketkeeper", "Allrounder", "Bowler"}["bat wk  all bowl".indexOf(p.role()) / 4];
    }

    JSONObject playerJson(Player p) throws Exception {
        // A name with no space gives the whole name as both first and last name.
        return obj("pid", p.pid, "title", p.name, "short_name", p.name, "first_name", p.name.split(" ")[0],
                "last_name", p.name.substring(p.name.indexOf(' ') + 1), "country", p.team.country, "playing_role", p.role(),
                "nationality", p.team.title.replace(" Women", ""));
    }

    JSONArray squadRows(Team t) throws Exception {
        JSONArray a = new JSONArray();
        for (Player p : t.squad) {
            String xi = p.index < 11 ? "1" : "0";
            a.put(obj("player_id", "" + p.pid, "playing11", "" + (p.index < 11), "is_playing", xi, "probable", xi, "player_name", p.name,
                    "player_role", legacyRole(p), "name", p.name, "role", p.role(), "role_str", legacyRole(p)));
        }
        return a;
    }

    JSONObject matchSquads(Match m) throws Exception {
        JSONArray ps = new JSONArray();
        for (Team t : new Team[]{m.a, m.b}) {
            for (Player p : t.squad) {
                ps.put(playerJson(p));
            }
        }
        return obj("teams", new JSONArray().put(obj("tid", "" + m.a.tid, "title", m.a.title, "abbr", m.a.abbr))
                        .put(obj("tid", "" + m.b.tid, "title", m.b.title, "abbr", m.b.abbr)),
                "teama", obj("team_id", "" + m.a.tid, "squads", squadRows(m.a)), "teamb", obj("team_id", "" + m.b.tid, "squads", squadRows(m.b)),
                "players", ps);
    }

    JSONArray seriesSquads(Series s) throws Exception {
        JSONArray a = new JSONArray();
        for (Team t : s.teams) {
            JSONArray ps = new JSONArray();
            for (Player p : t.squad) {
                ps.put(playerJson(p));
            }
            a.put(obj("team_id", "" + t.tid, "title", t.title, "players", ps));
        }
        return a;
    }

    JSONArray players(String search, String country, int paged, int perPage) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (Player p : players) {
            // A search, matched as a case-insensitive substring, takes precedence over country.
            // With neither given, no player matches.
            if (search != null ? p.name.toLowerCase(Locale.US).contains(search.toLowerCase(Locale.US)) : p.team.country.equals(country)) {
                out.add(playerJson(p));
            }
        }
        return new JSONArray(page(out, paged, perPage));
    }

    String bio(Player p) {
        return "<p><b>" + p.name + "</b> plays for " + p.team.title + " as " + new String[]{"a batter", "a wicket-keeper batter",
                "an all-rounder", "a bowler"}["bat wk  all bowl".indexOf(p.role()) / 4] + ".</p><p>" + careerLine(p) + "</p>";
    }

    String careerLine(Player p) {
        Agg g = agg(p, allInns());
        return "Across " + g.matches + " matches: " + g.runs + " runs and " + g.wickets + " wickets.";
    }

    // ---- aggregates: career, series, innings ----

    /** A player's (or a side's) figures over some innings. */
    static final class Agg {
        Player player;
        Team team;
        int matches, innings, notOut, runs, balls, highest, run100, run50, run4, run6, catches;
        /**
         * A bestW or bestMatchW of -1 means no figures yet.
         */
        int bowlInnings, bowlBalls, conceded, wickets, maidens, wicket4i, wicket5i, bestW = -1, bestR, bestMatchW = -1, bestMatchR;

        String average() {
            // The average is over dismissals. With innings but no dismissal it is the runs as a
            // whole number; with no innings it is "".
            return innings - notOut > 0 ? rate(runs / (double) (innings - notOut)) : innings > 0 ? "" + runs : "";
        }

        String strike() {
            return balls > 0 ? rate(runs * 100.0 / balls) : "";
        }

        String econ() {
            return bowlBalls > 0 ? rate(conceded * 6.0 / bowlBalls) : "";
        }

        String bowlAverage() {
            return wickets > 0 ? rate(conceded / (double) wickets) : "";
        }

        String bowlStrike() {
            return wickets > 0 ? rate(bowlBalls / (double) wickets) : "";
        }
    }

    List<Inn> allInns() {
        List<Inn> out = new ArrayList<>();
        for (Match m : matches) {
            out.addAll(m.inns);
        }
        return out;
    }

    static Agg agg(Player p, List<Inn> inns) {
        Agg g = new Agg();
        g.player = p;
        Match last = null;
        int matchW = 0, matchR = 0;
        for (Inn in : inns) {
            // The innings of one match must be adjacent in inns, because a match is counted, and
            // its best-match figures closed, each time in.match changes. A player counts a match
            // when in either XI, whether or not they batted.
            if (in.match != last) {
                if (last != null && matchW > g.bestMatchW) {
                    g.bestMatchW = matchW;
                    g.bestMatchR = matchR;
                }
                last = in.match;
                matchW = 0;
                matchR = 0;
                g.matches += xi(in.match.a).contains(p) || xi(in.match.b).contains(p) ? 1 : 0;
            }
            int[] s = in.batters.get(p);
            if (s != null) {
                g.innings++;
                // Not out means the player batted and no dismissal is recorded.
                g.notOut += in.howOut.containsKey(p) ? 0 : 1;
                g.runs += s[0];
                g.balls += s[1];
                g.highest = Math.max(g.highest, s[0]);
                g.run100 += s[0] >= 100 ? 1 : 0;
                g.run50 += s[0] >= 50 && s[0] < 100 ? 1 : 0;
                g.run4 += s[2];
                g.run6 += s[3];
            }
            for (Ball b : in.fows) {
                // Catches count only W dismissals naming the player as fielder, "c & b" included;
                // run outs do not count.
                g.catches += b.fielder == p && b.c == 'W' ? 1 : 0;
            }
            int[] w = in.bowlers.get(p);
            if (w != null) {
                g.bowlInnings++;
                g.bowlBalls += w[0];
                g.conceded += w[1];
                g.wickets += w[2];
                g.maidens += w[3];
                g.wicket4i += w[2] == 4 ? 1 : 0;
                g.wicket5i += w[2] >= 5 ? 1 : 0;
                matchW += w[2];
                matchR += w[1];
                // The best innings has more wickets, or as many wickets for fewer runs.
                if (w[2] > g.bestW || w[2] == g.bestW && w[1] < g.bestR) {
                    g.bestW = w[2];
                    g.bestR = w[1];
                }
            }
        }
        // The last match is closed here, since no match change follows it.
        if (last != null && matchW > g.bestMatchW) {
            g.bestMatchW = matchW;
            g.bestMatchR = matchR;
        }
        return g;
    }

    static List<Inn> played(List<Match> list) {
        List<Inn> out = new ArrayList<>();
        for (Match m : list) {
            out.addAll(m.inns);
        }
        return out;
    }

    JSONObject battingJson(Agg g) throws Exception {
        return obj("matches", g.matches, "innings", g.innings, "notout", g.notOut, "runs", g.runs, "balls", g.balls, "highest", g.highest,
                "run100", g.run100, "run50", g.run50, "run4", g.run4, "run6", g.run6, "average", g.average(), "strike", g.strike(),
                "catches", g.catches, "stumpings", 0, "fastest50balls", "", "fastest100balls", "", "match_id", "", "inning_id", "");
    }

    JSONObject bowlingJson(Agg g) throws Exception {
        return obj("matches", g.matches, "innings", g.bowlInnings, "balls", g.bowlBalls, "overs", overs(g.bowlBalls), "runs", g.conceded,
                "wickets", g.wickets, "bestinning", g.bestW < 0 ? "" : g.bestW + "/" + g.bestR, "bestmatch", g.bestMatchW < 0 ? ""
                        : g.bestMatchW + "/" + g.bestMatchR, "econ", g.econ(), "average", g.bowlAverage(), "strike", g.bowlStrike(),
                "wicket4i", g.wicket4i, "wicket5i", g.wicket5i, "wicket10m", 0, "hattrick", 0, "expensive_over_runs", "", "maidens", g.maidens,
                "match_id", "", "inning_id", "");
    }

    List<Match> ofFormat(String format) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) {
            if (m.series.format.equals(format)) {
                out.add(m);
            }
        }
        return out;
    }

    JSONObject playerStats(Player p) throws Exception {
        JSONObject batting = new JSONObject(), bowling = new JSONObject();
        for (String f : new String[]{"test", "odi", "t20i", "t20"}) {
            Agg g = agg(p, played(ofFormat(f)));
            batting.put(f, battingJson(g));
            bowling.put(f, bowlingJson(g));
        }
        String[] hands = {"Right Hand Bat", "Left Hand Bat"}, styles = {"", "Right-arm medium", "Right-arm fast", "Left-arm fast",
                "Right-arm offbreak", "Legbreak"};
        // The birthdate comes from the pid: 302 gives 1988 + 3, month 05 and day 12, so
        // "1991-05-12". The fixed "0" and "1" keep month and day two digits. Bowling style is none
        // for positions 0-4, medium for 5-6, and index % 4 for the rest.
        JSONObject info = playerJson(p).put("middle_name", "").put("birthdate", (1988 + p.pid % 13) + "-0" + (1 + p.pid % 9) + "-1" + p.pid % 10)
                .put("birthplace", venues.optJSONArray(p.pid % venues.length()).optString(1)).put("batting_style", hands[p.pid % 2])
                .put("bowling_style", styles[p.index < 5 ? 0 : p.index < 7 ? 1 : 2 + p.index % 4]);
        return obj("player", info, "batting", batting, "bowling", bowling);
    }

    JSONArray statTypes() throws Exception {
        JSONArray a = new JSONArray();
        for (int i = 0; i < statGroups.length(); i++) {
            JSONObject types = new JSONObject();
            JSONArray list = statGroups.optJSONObject(i).optJSONArray("types");
            for (int j = 0; j < list.length(); j++) {
                types.put(list.optJSONArray(j).optString(0), list.optJSONArray(j).optString(1));
            }
            a.put(obj("group_title", statGroups.optJSONObject(i).optString("group"), "types", types));
        }
        return a;
    }

    /** The leaderboard of one stat over a series: its sort spec in data.json ("i:" = per innings, -/+ = order). */
    JSONArray stats(Series s, String key, int perPage) throws Exception {
        String group = "", spec = "";
        for (int i = 0; i < statGroups.length(); i++) {
            JSONArray list = statGroups.optJSONObject(i).optJSONArray("types");
            for (int j = 0; j < list.length(); j++) {
                // The last type with this key wins. An unknown key leaves group and spec empty,
                // and the empty field below then filters out every row.
                if (list.optJSONArray(j).optString(0).equals(key)) {
                    group = statGroups.optJSONObject(i).optString("group");
                    spec = list.optJSONArray(j).optString(2);
                }
            }
        }
        List<Inn> inns = played(s.matches);
        List<JSONObject> rows = new ArrayList<>();
        if (group.equals("Team")) {
            for (Team t : s.teams) {
                Agg sum = new Agg();
                for (Player p : t.squad) {
                    Agg g = agg(p, inns);
                    sum.run100 += g.run100;
                    sum.run50 += g.run50;
                    sum.wickets += g.wickets;
                    sum.wicket4i += g.wicket4i;
                    sum.wicket5i += g.wicket5i;
                }
                for (Inn in : inns) {
                    sum.runs += in.bat == t ? in.runs : 0;
                }
                rows.add(obj("team", obj("tid", t.tid, "abbr", t.abbr, "title", t.title), "runs", sum.runs, "run100", sum.run100,
                        "run50", sum.run50, "wickets", sum.wickets, "wicket4i", sum.wicket4i, "wicket5i", sum.wicket5i));
            }
        } else {
            for (Team t : s.teams) {
                for (Player p : t.squad) {
                    List<List<Inn>> scopes = new ArrayList<>();
                    // "i:" ranks single innings: each innings is its own scope, so one player can
                    // hold several rows.
                    if (spec.startsWith("i:")) {
                        for (Inn in : inns) {
                            scopes.add(Collections.singletonList(in));
                        }
                    } else {
                        scopes.add(inns);
                    }
                    for (List<Inn> scope : scopes) {
                        Agg g = agg(p, scope);
                        if (group.equals("Batting") ? g.innings > 0 : g.bowlInnings > 0) {
                            JSONObject row = group.equals("Batting") ? battingJson(g) : bowlingJson(g);
                            if (group.equals("Bowling")) {
                                row.put("bestinning", g.bestW + "/" + g.bestR);
                            }
                            rows.add(row.put("player", obj("pid", p.pid, "title", p.name, "nationality", t.title)));
                        }
                    }
                }
            }
        }
        // "i:runs-" gives field "runs", sorted descending. A trailing "+" sorts ascending, and no
        // sign sorts descending.
        final String field = spec.replaceAll("^i:|[-+]$", "");
        final int sign = spec.endsWith("+") ? 1 : -1;
        List<JSONObject> ranked = new ArrayList<>();
        for (JSONObject r : rows) {
            // Rows with no value for the field drop out, such as an average with no dismissal or
            // an economy with no balls. Per-innings wicket rows with 0 wickets drop out too.
            if (!r.optString(field).isEmpty() && !(field.equals("wickets") && spec.startsWith("i:") && r.optInt("wickets") == 0)) {
                ranked.add(r);
            }
        }
        // Equal values are ordered by "runs" ascending; for bowling rows that means runs conceded.
        ranked.sort(Comparator.comparingDouble((JSONObject r) -> sign * r.optDouble(field)).thenComparingDouble(r -> r.optDouble("runs")));
        // Only the first page is returned: 20 rows unless perPage is positive.
        return new JSONArray(page(ranked, 1, perPage > 0 ? perPage : 20));
    }

    JSONArray standings(Series s) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (Team t : s.teams) {
            int played = 0, win = 0, loss = 0, draw = 0, rf = 0, bf = 0, ra = 0, ba = 0;
            for (Match m : s.matches) {
                if (m.state == 2 && (m.a == t || m.b == t)) {
                    played++;
                    Team w = winner(m);
                    win += w == t ? 1 : 0;
                    loss += w != null && w != t ? 1 : 0;
                    draw += w == null ? 1 : 0;
                    for (Inn in : m.inns) {
                        // A side that is all out is charged its full quota: 150 all out in 100
                        // balls counts as 120 balls in a T20.
                        int balls = in.wickets == 10 ? quota(m) : in.legal;
                        if (in.bat == t) {
                            rf += in.runs;
                            bf += balls;
                        } else {
                            ra += in.runs;
                            ba += balls;
                        }
                    }
                }
            }
            // Net run rate is runs per over scored less runs per over conceded. 150 in 120 balls
            // against 140 in 120 gives 7.5 - 7.0 = "0.500".
            double nrr = (bf == 0 ? 0 : rf * 6.0 / bf) - (ba == 0 ? 0 : ra * 6.0 / ba);
            // Points are 2 for a win and 1 for a tie or draw.
            rows.add(obj("team", obj("tid", t.tid, "title", t.title, "abbr", t.abbr), "played", "" + played, "win", "" + win,
                    "draw", "" + draw, "loss", "" + loss, "netrr", played == 0 ? "0" : String.format(Locale.US, "%.3f", nrr),
                    "points", "" + (2 * win + draw)));
        }
        // Sorted by points, then by net run rate as it was formatted.
        rows.sort(Comparator.comparingInt((JSONObject r) -> -r.optInt("points")).thenComparingDouble(r -> -r.optDouble("netrr")));
        return new JSONArray().put(obj("round", obj("name", "League", "order", 1), "standings", new JSONArray(rows)));
    }

    // ---- rankings ----

    /** Ranked rows of one category (batsmen, bowlers, all-rounders, teams) in one format, from its matches. */
    List<JSONObject> rankRows(String category, String format) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        List<Match> list = ofFormat(format);
        if (category.equals("teams")) {
            for (Team t : teams) {
                int points = 0, played = 0;
                for (Match m : list) {
                    if (m.state == 2 && (m.a == t || m.b == t)) {
                        played++;
                        points += winner(m) == t ? 2 : winner(m) == null ? 1 : 0;
                    }
                }
                if (played > 0 && t.sex.equals("male")) {
                    // Integer arithmetic: 3 points from 2 games give 100 + 75 / 2 = 137. Only male
                    // sides are listed.
                    rows.add(obj("team", t.title, "rating", "" + (100 + 25 * points / played), "points", "" + points, "tid", "" + t.tid));
                }
            }
        } else {
            List<Inn> inns = played(list);
            for (Player p : players) {
                Agg g = agg(p, inns);
                // The cast applies to the sum before the whole-number division. 200 runs off 160
                // balls in 4 matches give (1200 + 125) / 4 = 331.
                int bat = g.balls == 0 ? 0 : (int) (g.runs * 6.0 + g.runs * 100.0 / g.balls) / Math.max(1, g.matches);
                // 300, plus 60 per wicket per match, less ten times the economy. 8 wickets in 4
                // matches at 6 an over give 300 + 120 - 60 = 360. Bowling implies an XI place, so
                // matches is not 0 here.
                int bowl = g.bowlBalls == 0 ? 0 : (int) (300 + 60.0 * g.wickets / g.matches - g.conceded * 6.0 / g.bowlBalls * 10);
                // Only role "all" players are rated as all-rounders, at the mean of both ratings.
                // A rating of 0 or less leaves the row out.
                int rating = category.equals("batsmen") ? bat : category.equals("bowlers") ? bowl : p.role().equals("all") ? (bat + bowl) / 2 : 0;
                if (rating > 0 && p.team.sex.equals("male") && g.matches > 0) {
                    rows.add(obj("team", p.team.abbr, "rating", "" + rating, "player", p.name, "pid", "" + p.pid));
                }
            }
        }
        // List.sort is stable, so equal ratings keep their input order. Ranks run from 1.
        rows.sort(Comparator.comparingInt(r -> -r.optInt("rating")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rank", "" + (i + 1));
        }
        return rows;
    }

    JSONObject ranks() throws Exception {
        JSONObject o = new JSONObject();
        for (String c : new String[]{"batsmen", "bowlers", "all-rounders", "teams"}) {
            o.put(c, obj("odis", new JSONArray(rankRows(c, "odi")), "tests", new JSONArray(rankRows(c, "test")),
                    "t20s", new JSONArray(rankRows(c, "t20i"))));
        }
        return o;
    }

    JSONObject legacyRanks(String type) throws Exception {
        // "bastman" is matched as spelled. A null type gives "", which rankRows rates as
        // all-rounders; any other unknown type gives teams.
        String c = type == null ? "" : type.equals("bastman") ? "batsmen" : type.equals("bowler") ? "bowlers"
                : type.equals("allrounder") ? "all-rounders" : "teams";
        JSONObject o = new JSONObject();
        String[][] formats = {{"odiRankMen", "odi"}, {"testRankMen", "test"}, {"t20RankMen", "t20i"}};
        for (String[] f : formats) {
            JSONArray a = new JSONArray();
            for (JSONObject r : rankRows(c, f[1])) {
                // "points" is set only on team rows, so player rows give "".
                a.put(obj("rank", r.optString("rank"), "ratings", r.optString("rating"), "player_name", r.optString("player"),
                        "team", r.optString("team"), "name", r.optString("team"), "points", r.optString("points")));
            }
            o.put(f[0], a);
        }
        return o;
    }

    // ---- legacy feed ----

    JSONObject legacyMatch(Match m) throws Exception {
        JSONObject o = obj("match_id", m.mid, "match_title", m.a.title + " vs " + m.b.title, "match_short_title", m.a.abbr + " vs " + m.b.abbr,
                "subtitle", ordinal(m.number) + " Match", "match_type", m.series.format.toUpperCase(Locale.US),
                "match_status", new String[]{"", "Not Started", "Finished", "In Progress", "Cancelled"}[m.state], "comment", note(m),
                "start_date", date(m.start, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true), "crick_match_id", "" + m.mid,
                "crick_series_id", "" + m.series.cid, "crick_token", "t" + m.mid);
        // Team a is the local team.
        for (String side : new String[]{"localteam", "visitorteam"}) {
            Team t = side.equals("localteam") ? m.a : m.b;
            o.put(side + "_id", t.tid).put(side + "_name", t.title).put(side + "_short_name", t.abbr).put(side + "_image", logo(t))
                    .put(side + "_score", scoresFull(m, t, "Over"));
        }
        return o;
    }

    JSONArray legacyList(List<Match> list, int page, int size) throws Exception {
        JSONArray a = new JSONArray();
        for (Object m : page(list, page, size)) {
            a.put(legacyMatch((Match) m));
        }
        return a;
    }

    /** match_type live / upcoming / finished (or none: all), grouped by series. */
    JSONObject matchGroups(String type) throws Exception {
        // An unknown or null type lists all matches. Series with no matching match are left out.
        int state = "live".equals(type) ? 3 : "upcoming".equals(type) ? 1 : "finished".equals(type) ? 2 : 0;
        JSONArray groups = new JSONArray();
        for (Series s : series) {
            JSONArray a = new JSONArray();
            for (Match m : s.matches) {
                if (state == 0 || m.state == state) {
                    a.put(legacyMatch(m));
                }
            }
            if (a.length() > 0) {
                groups.put(obj("seriesName", s.title, "series_id", s.cid, "matches", a));
            }
        }
        return obj("matchGroup", groups);
    }

    JSONObject legacyInfo(Match m) throws Exception {
        JSONArray v = venues.optJSONArray(m.venue);
        // Before the start, the officials and toss read "Not Available".
        String na = m.state == 1 ? "Not Available" : null;
        return obj("match_status", legacyMatch(m).optString("match_status"), "series_name", m.series.title, "subtitle",
                ordinal(m.number) + " Match", "dateOfMatch", date(m.start, "dd MMM yyyy", true), "timeOfMatch", date(m.start, "HH:mm", true),
                "venue", obj("name", v.optString(0), "location", v.optString(1), "country", v.optString(2)), "umpires",
                na != null ? na : umpires(m), "referee", na != null ? na : officials.optString((m.mid + 2) % officials.length()),
                "toss", na != null ? na : toss(m), "comment", note(m));
    }

    JSONObject legacyScorecard(Match m) throws Exception {
        JSONArray cards = new JSONArray();
        for (Inn in : m.inns) {
            JSONObject i = innJson(in);
            JSONArray batt = new JSONArray(), bowl = new JSONArray(), dnb = new JSONArray();
            for (int j = 0; j < i.optJSONArray("batsmen").length(); j++) {
                JSONObject b = i.optJSONArray("batsmen").optJSONObject(j);
                batt.put(obj("player_id", b.optString("batsman_id"), "player_name", b.optString("name"), "runs", b.optString("runs"),
                        "balls_faced", b.optString("balls_faced"), "fours", b.optString("fours"), "sixes", b.optString("sixes"),
                        "strike_rate", b.optString("strike_rate"), "how_out", b.optString("how_out").equals("not out") ? "Not out"
                                : b.optString("how_out"), "bat_position", b.optString("position"), "inning_number", "" + in.number,
                        "live_inning_number", "" + (m.state == 3 ? m.inns.size() : 0)));
            }
            for (int j = 0; j < i.optJSONArray("bowlers").length(); j++) {
                JSONObject b = i.optJSONArray("bowlers").optJSONObject(j);
                // These key spellings are part of the output, so renaming them changes the feed.
                bowl.put(obj("player_id", b.optString("bowler_id"), "player_name", b.optString("name"), "overs", b.optString("overs"),
                        "maidens", b.optString("maidens"), "runs_conceded", b.optString("runs_conceded"), "wickets_taken", b.optString("wickets"),
                        "econ", b.optString("econ"), "bolwer_pos", b.optString("position")));
            }
            for (int j = 0; j < i.optJSONArray("did_not_bat").length(); j++) {
                dnb.put(i.optJSONArray("did_not_bat").optJSONObject(j).optString("name"));
            }
            cards.put(obj("team_id", in.bat.tid, "short_name", in.bat.abbr, "full_name", in.bat.title, "image", logo(in.bat),
                    "teamScore", score(in), "teamOvers", overs(in.legal), "battArr", batt, "extra_run", i.optJSONObject("extra_runs"),
                    "didNotBat", dnb, "bowlArr", bowl));
        }
        return obj("comment", note(m), "score_card", cards);
    }

    /** The last innings' commentary, newest first. */
    JSONArray legacyCommentary(Match m) throws Exception {
        // Reversed, so the newest event comes first.
        JSONArray a = m.inns.isEmpty() ? new JSONArray() : commentary(m.inns.get(m.inns.size() - 1), true);
        JSONArray out = new JSONArray();
        for (int i = a.length() - 1; i >= 0; i--) {
            out.put(a.opt(i));
        }
        return out;
    }

    JSONObject legacySquads(Match m) throws Exception {
        return obj("team1_name", m.a.title, "team1_short_name", m.a.abbr, "team2_name", m.b.title, "team2_short_name", m.b.abbr,
                "team1", squadRows(m.a), "team2", squadRows(m.b));
    }

    JSONArray teamSquad(Team t) throws Exception {
        JSONArray a = new JSONArray();
        for (Player p : t.squad) {
            a.put(obj("player_id", p.pid, "player_name", p.name, "player_role", legacyRole(p)));
        }
        return a;
    }

    /** The fantasy analysis of a match: each squad by form over every match played. */
    JSONObject matchPlayers(Match m) throws Exception {
        JSONObject o = obj("localteam_short_name", m.a.abbr, "visitorteam_short_name", m.b.abbr);
        for (Team t : new Team[]{m.a, m.b}) {
            JSONArray a = new JSONArray();
            for (Player p : t.squad) {
                Agg g = agg(p, allInns());
                // A bowler here is role "bowl", or an all-rounder with at least one wicket.
                // Everyone else is judged on runs per innings.
                boolean bowler = p.role().equals("bowl") || p.role().equals("all") && g.wickets > 0;
                // Uses the bowling average, or 99 with no wicket, which reads as "poor".
                double avg = bowler ? (g.wickets > 0 ? g.conceded / (double) g.wickets : 99) : g.innings > 0 ? g.runs / (double) g.innings : 0;
                String form = bowler ? (avg < 20 ? "terrific" : avg < 28 ? "excellent" : avg < 36 ? "good" : avg < 50 ? "average" : "poor")
                        : (avg >= 40 ? "terrific" : avg >= 30 ? "excellent" : avg >= 20 ? "good" : avg >= 10 ? "average" : "poor");
                a.put(obj("series_id", m.series.cid, "match_id", m.mid, "team_id", t.tid, "player_id", p.pid, "player_name", p.name,
                        "player_role", legacyRole(p), "performance", form, "bat_avg", nul(g.average()), "bat_sr", nul(g.strike()),
                        "bowl_avg", nul(g.bowlAverage()), "bowl_sr", nul(g.bowlStrike()), "player_image", ""));
            }
            o.put(t == m.a ? "localteam" : "visitorteam", a);
        }
        return o;
    }

    static String nul(String value) {
        // Empty figures are sent as the string "null".
        return value.isEmpty() ? "null" : value;
    }

    JSONArray history(Series s, int... tids) throws Exception {
        JSONArray a = new JSONArray();
        for (int tid : tids) {
            JSONArray rows = new JSONArray();
            for (Match m : s.matches) {
                if (m.state == 2 && (m.a.tid == tid || m.b.tid == tid)) {
                    rows.put(obj("teams", obj("teamName", (m.a.tid == tid ? m.b : m.a).title), "comment", note(m)));
                }
            }
            // A tid with no team throws here.
            a.put(obj("team_short_name", team(tid).abbr, "series_team_history", rows));
        }
        return a;
    }

    /** Each top-seven batter of both sides against the other side's bowlers, over every ball bowled. */
    JSONArray matchups(Match m) throws Exception {
        JSONArray a = new JSONArray();
        List<Inn> inns = allInns();
        for (Team t : new Team[]{m.a, m.b}) {
            Team other = t == m.a ? m.b : m.a;
            // The top seven of each side are set against the five BOWLERS positions of the other
            // side, over every ball of every match.
            for (Player bat : t.squad.subList(0, 7)) {
                JSONArray bowlers = new JSONArray();
                for (int index : BOWLERS) {
                    Player bowl = other.squad.get(index);
                    int balls = 0, runs = 0, outs = 0;
                    for (Inn in : inns) {
                        for (Ball b : in.balls) {
                            if (b.striker == bat && b.bowler == bowl) {
                                // Balls exclude wides, runs count only the bat's, and outs count
                                // only W dismissals by this bowler.
                                balls += b.c == 'w' ? 0 : 1;
                                runs += b.bat;
                                outs += b.out == bat && b.c == 'W' ? 1 : 0;
                            }
                        }
                    }
                    // result is 1 when the batter was never out and scored at least a run a ball.
                    bowlers.put(obj("player_id", bowl.pid, "player_name", bowl.name, "team_id", other.tid, "balls", "" + balls, "runs", "" + runs,
                            "wickets", "" + outs, "title", bat.name + " v " + bowl.name + ": " + runs + " off " + balls,
                            "result", outs == 0 && runs >= balls && balls > 0 ? 1 : 0));
                }
                a.put(obj("id", bat.pid, "match_id", m.mid, "batsman", obj("player_id", bat.pid, "player_name", bat.name, "team_id", t.tid),
                        "bowler", bowlers));
            }
        }
        return a;
    }

    /** The fantasy API: f=catnew (sports), f=maker (teams for the team maker), else one sport's upcoming matches. */
    Object fantasy(String f) throws Exception {
        if ("catnew".equals(f)) {
            return sports;
        }
        if ("maker".equals(f)) {
            JSONArray a = new JSONArray();
            for (Team t : teams) {
                Match lastPlayed = null;
                for (Match m : teamMatches(t.tid)) {
                    // Only whether the team has a completed match is used below.
                    lastPlayed = m.state == 2 && (lastPlayed == null || m.start > lastPlayed.start) ? m : lastPlayed;
                }
                JSONArray ps = new JSONArray();
                for (Player p : t.squad) {
                    // "BWAO" is indexed the same way as legacyRole: bat gives B, wk W, all A and
                    // bowl O.
                    ps.put(obj("name", p.name, "image", "" + p.pid, "role", "" + "BWAO".charAt("bat wk  all bowl".indexOf(p.role()) / 4),
                            "lp", lastPlayed != null && p.index < 11 ? 1 : 0));
                }
                a.put(obj("n", t.title, "t", ps));
            }
            return a;
        }
        JSONArray a = new JSONArray();
        // Only f "cricket" lists matches, and then only scheduled ones. Any other f gives Result
        // false and an empty list.
        for (Match m : "cricket".equals(f) ? matches : new ArrayList<Match>()) {
            if (m.state == 1) {
                String id = "" + m.mid;
                a.put(obj("match_id", id, "match_date", date(m.start, "yyyy-MM-dd HH:mm:ss", false), "tournament_name", m.series.title,
                        "team1data", new JSONArray().put(obj("team_name", m.a.title, "team_logo", logo(m.a), "team_short_name", m.a.abbr)),
                        "team2data", new JSONArray().put(obj("team_name", m.b.title, "team_logo", logo(m.b), "team_short_name", m.b.abbr)),
                        "prediction_img", "premium_" + id + ".png,mega_" + id + ".png,h2h_" + id + ".png,small_" + id + ".png",
                        "match_category", m.series.format.toUpperCase(Locale.US), "category_name", "Cricket", "s_id", m.series.cid, "a_id", 1,
                        "local_id", m.a.tid, "visitor_id", m.b.tid));
            }
        }
        return obj("Result", a.length() > 0, "ResultData", a);
    }

    // ---- the older commentary services (cf) ----

    JSONObject cfCommentary(Match m) throws Exception {
        JSONObject data = new JSONObject();
        for (Inn in : m.inns) {
            JSONObject overs = new JSONObject();
            JSONArray a = commentary(in, true);
            for (int i = 0; i < a.length(); i++) {
                JSONObject e = a.optJSONObject(i);
                // Ball events carry "over.ball" with a zero-based over, while over ends carry the
                // one-based over alone. Each over end is therefore filed under the key of the next
                // over's balls: the end of the first over goes with over "1".
                String over = e.optString("overs").split("\\.")[0];
                boolean end = e.optString("event").equals("overend");
                JSONArray bats = e.optJSONArray("current_bats");
                // The title is the commentary up to the first comma (bowler to batter); the
                // description is what follows ", ".
                JSONObject d = end ? obj("over", e.optString("overs"), "runs", e.optString("runs"), "team_score", e.optString("score").split("/")[0],
                        "team_wicket", e.optString("score").split("/")[1]) : obj("overs", e.optString("overs"), "title",
                        e.optString("commentary").split(",")[0], "description", e.optString("commentary").substring(e.optString("commentary").indexOf(',') + 2),
                        "runs", e.optString("run"), "wicket", e.optString("event").equals("wicket") ? "1" : "0");
                // Both batter slots are always written, left empty when a batter is missing.
                for (int j = 0; end && j < 2; j++) {
                    JSONObject b = j < bats.length() ? bats.optJSONObject(j) : new JSONObject();
                    d.put("batsman_" + (j + 1) + "_name", b.optString("player_name")).put("batsman_" + (j + 1) + "_runs", b.optString("runs"))
                            .put("batsman_" + (j + 1) + "_balls", b.optString("balls_faced"));
                }
                if (end) {
                    JSONObject w = e.optJSONObject("current_bowler");
                    d.put("bolwer_name", w.optString("player_name")).put("bolwer_overs", w.optString("overs"))
                            .put("bolwer_maidens", w.optString("maidens")).put("bolwer_runs", w.optString("runs_conceded"))
                            .put("bolwer_wickets", w.optString("wickets"));
                }
                if (!overs.has(over)) {
                    overs.put(over, new JSONArray());
                }
                overs.optJSONArray(over).put(obj("inning", in.number, "type", end ? 2 : 1, "data", d));
            }
            data.put("" + in.number, overs);
        }
        return data;
    }

    JSONArray cfBallByBall(Match m, int number) throws Exception {
        JSONArray out = new JSONArray(), balls = new JSONArray();
        // number is one-based; a number out of range gives an empty list.
        if (number < 1 || number > m.inns.size()) {
            return out;
        }
        JSONArray a = commentary(m.inns.get(number - 1), true);
        // Balls collect until an over end. Balls after the last over end, as in a live innings'
        // unfinished over, are not output.
        for (int i = 0; i < a.length(); i++) {
            JSONObject e = a.optJSONObject(i);
            if (e.optString("event").equals("overend")) {
                out.put(obj("event", "overend", "overs", e.optString("overs"), "score", e.optString("runs"), "scores_full", e.optString("score"),
                        "ball_by_ball", balls));
                balls = new JSONArray();
            } else {
                balls.put(obj("event", e.optString("event"), "overs", e.optString("overs"), "ball", e.optString("ball"),
                        "commentary", e.optString("commentary"), "ball_run", e.optString("run")));
            }
        }
        return out;
    }
}
