/*
 * Loads data.json once into a shared Cricket model and serves it over HTTP on the loopback
 * address, using a four-thread pool, until stop() shuts both down and clears appOverrides. A
 * request's query parameters, plus form parameters for a POST, go into one map. Paths ending in
 * .png or .jpg, or starting with pred/, return a bundled PNG. Other paths go to route(), which
 * dispatches on the first two path segments to Cricket methods or to the config builders, and
 * wraps most results as {"status":"ok","response":...} or {"status":true,"data":...}. An unknown
 * route gives 404 and any exception gives 500, both with {"status":"error"}; start() must run
 * first, since route() reads the loaded data and sets its base URL from the request's Host header.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the cricket data server the app reads: a replacement that answers every endpoint
 * the app's loaders call (see the URL table below) by computing it from data.json beside this
 * file (teams, players, series, matches with their ball-by-ball innings), plus the Remote Config
 * values (/remote_config), the app config with its "con" URLs encrypted the way
 * app.callback.StringCrypto decrypts them (/config) and placeholder images. Every URL it hands out
 * is built from the base URL it was reached at. Start: main() (port of the data_server setting) or
 * start(port) in-process.
 */
public final class DataServer {
    /** Test hook: values merged over the config's "app" object on each request; stop() clears it. */
    public static final Map<String, Object> appOverrides = new ConcurrentHashMap<>();
    static HttpServer server;
    static ExecutorService pool;
    static Cricket data;

    /** Remote Config keys and app-config "con" keys -> the paths they point at ("" = not served). */
    static final String[][] URLS = {
            {"livescore", "v2/matches/id/live"}, {"liveball", "v2/matches/id/scorecard"}, {"fixtures", "v2/matches"},
            {"series", "v2/teams/id/series"}, {"match_info", "legacy/matchinfo"}, {"squad", "v2/squads/id"},
            {"points", "v2/series/id/points"}, {"stats", "v2/series/id/stats/key"}, {"rankings", "v2/ranks"},
            {"team_search", "v2/series/id/teams"}, {"scorecard", "legacy/scorecard"}, {"commentary", "legacy/commentary"},
            {"history", "legacy/history"}, {"news", "news"}, {"video", "clips"}, {"profile", "bio/players/id"},
            {"players_search", "v2/players"}, {"partnershipinfo", "fantasy/matchups/id"}};
    static final String[][] CON = {
            {"gab", ""}, {"gm", "v2/matches"}, {"gl", "v2/matches/id/live"}, {"sc", "v2/matches/id/scorecard"},
            {"sq", "v2/squads/id"}, {"cm", "v2/matches/id/innings/key/commentary"}, {"sml", "v2/series/id/matches"},
            {"stl", "v2/series/id/teams"}, {"ssl", "v2/series/id/stattypes"}, {"pt", "v2/series/id/points"},
            {"pc", "v2/players/id/stats"}, {"pse", "v2/players"}, {"ss", "v2/series/id/stats/key"}, {"ssi", null},
            {"sp", null}, {"rk", "v2/ranks"}, {"tl", null}, {"tml", "v2/teams/id/matches"}, {"td", null}, {"iu", null},
            {"ad", "fantasy/api"}, {"fi", null}, {"ft", null}, {"rf", null}, {"cp", null},
            {"cfml", "legacy/matchlist"}, {"cfmi", "legacy/matchinfo"}, {"cfmsn", "legacy/matchsquads"},
            {"cfmd", "legacy/commentary"}, {"cfmb", "cf/ballbyball"}, {"cfcm", "cf/commentary/token"},
            {"cfms", "legacy/scorecard"}, {"cfrn", "legacy/ranks"}, {"cfts", "legacy/teamsquad"}, {"cfmls", null},
            {"cept", null}, {"cet", "legacy/history"}, {"cepi", "legacy/matchplayers"}};

    private DataServer() {
    }

    /** Serves on 127.0.0.1 (the loopback address) at port (0 = a free one); returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        if (data == null) {
            try {
                data = new Cricket(new JSONObject(read(DataServer.class.getResourceAsStream("data.json"))));
            } catch (Exception e) {
                throw new IOException("data.json", e);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", DataServer::handle);
        server.start();
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
        appOverrides.clear();
    }

    /** Serves on the port of the data_server setting (JVM property, else the app's settings.xml). */
    public static void main(String[] args) throws IOException {
        String url = System.getProperty("data_server");
        if (url == null) {
            Matcher m = Pattern.compile("name=\"data_server\"[^>]*>([^<]+)<")
                    .matcher(new String(Files.readAllBytes(Paths.get("src/main/res/values/settings.xml")), StandardCharsets.UTF_8));
            url = m.find() ? m.group(1).trim() : "";
        }
        System.out.println("Cricket data server replacement at " + start(URI.create(url).getPort()));
    }

    static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    static String read(InputStream in) throws IOException {
        return new String(bytes(in), StandardCharsets.UTF_8);
    }

    static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json";
        try {
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(params(read(ex.getRequestBody())));
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String image = image(path);
            if (image != null) {
                type = "image/png";
                body = bytes(DataServer.class.getResourceAsStream(image));
            } else {
                Object answer = route(path.split("/"), q, base);
                if (answer == null) {
                    code = 404;
                    answer = obj("status", "error");
                }
                body = answer.toString().getBytes(StandardCharsets.US_ASCII);
            }
        } catch (Exception e) {
            code = 500;
            body = obj("status", "error").toString().getBytes(StandardCharsets.US_ASCII);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The placeholder picture for an image path, or null when the path is not an image. */
    static String image(String path) {
        if (!path.endsWith(".png") && !path.endsWith(".jpg") && !path.startsWith("pred/")) {
            return null;
        }
        return path.startsWith("logos/") ? "logo.png" : path.startsWith("players/") || path.startsWith("cricket/p/") ? "player.png" : "ad.png";
    }

    static Map<String, String> params(String query) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    static int num(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }

    static Object route(String[] p, Map<String, String> q, String base) throws Exception {
        String a = p[0], b = p.length > 1 ? p[1] : "", c = p.length > 2 ? p[2] : "", d = p.length > 3 ? p[3] : "";
        int id = p.length > 2 ? num(p[2]) : 0;
        Cricket k = data;
        k.base = base;
        switch (a + "/" + b) {
            case "remote_config/":
                return remoteConfig(base);
            case "config/":
                return appConfig(base);
            case "v2/matches":
                if (p.length == 2) {
                    return ok("items", k.matchList(k.matches, num(q.get("status")), 1, num(q.get("per_page"))));
                }
                return c.isEmpty() || k.match(id) == null ? null : p.length == 4 && d.equals("live") ? ok(k.live(k.match(id)))
                        : d.equals("scorecard") ? ok(k.scorecard(k.match(id)))
                        : d.equals("innings") ? ok(k.inningsCommentary(k.match(id), num(p[4]))) : null;
            case "v2/teams":
                return d.equals("matches") ? ok("items", k.matchList(k.teamMatches(id), num(q.get("status")), num(q.get("paged")), num(q.get("per_page"))))
                        : ok("items", k.teamSeries(id));
            case "v2/series":
                if (d.equals("matches")) {
                    return c.equals("id") || q.containsKey("match_type") ? legacy(k.matchGroups(q.get("match_type")))
                            : ok("items", k.matchList(k.series(id).matches, 0, num(q.get("paged")), num(q.get("per_page"))));
                }
                return d.equals("teams") ? ok("teams", k.seriesTeams(id)) : d.equals("stattypes") ? ok("stat_types", k.statTypes())
                        : d.equals("stats") ? ok("stats", k.stats(k.series(id), p[4], num(q.get("per_page"))))
                        : d.equals("points") ? ok("standings", k.standings(k.series(id))) : null;
            case "v2/squads":
                return ok(k.match(id) != null ? k.matchSquads(k.match(id)) : new JSONObject().put("squads", k.seriesSquads(k.series(id))));
            case "v2/players":
                return c.isEmpty() ? ok("items", k.players(q.get("search"), q.get("country"), num(q.get("paged")), num(q.get("per_page"))))
                        : ok(k.playerStats(k.player(id)));
            case "v2/ranks":
                return ok("ranks", k.ranks());
            case "bio/players":
                return k.player(id) == null ? new JSONObject().put("error", true)
                        : new JSONObject().put("error", false).put("player", new JSONObject().put("description", k.bio(k.player(id))));
            case "legacy/matchinfo":
                return legacy(k.legacyInfo(k.match(num(q.get("match_id")))));
            case "legacy/scorecard":
                return legacy(k.legacyScorecard(k.match(num(q.get("match_id")))));
            case "legacy/commentary":
                return legacy(new JSONObject().put("matchData", k.legacyCommentary(k.match(num(q.get("match_id"))))));
            case "legacy/matchlist":
                return legacy(new JSONObject().put("matchListData", k.legacyList(k.series(num(q.get("series_id"))).matches, num(q.get("page")), num(q.get("size")))));
            case "legacy/matchsquads":
                return legacy(k.legacySquads(k.match(num(q.get("match_id")))));
            case "legacy/teamsquad":
                return legacy(new JSONObject().put("playerList", k.teamSquad(k.team(num(q.get("team_id"))))));
            case "legacy/matchplayers":
                return legacy(k.matchPlayers(k.match(num(q.get("match_id")))));
            case "legacy/history":
                return new JSONObject().put("data", k.history(k.series(num(q.get("series_id"))), num(q.get("localteam_id")), num(q.get("visitorteam_id"))));
            case "legacy/ranks":
                return legacy(k.legacyRanks(q.get("type")));
            case "fantasy/matchups":
                return legacy(k.matchups(k.match(id)));
            case "fantasy/api":
                return k.fantasy(q.get("f"));
            case "cf/commentary":
                return legacy(k.cfCommentary(k.match(num(q.get("match_id")))));
            case "cf/ballbyball":
                return legacy(k.cfBallByBall(k.match(num(q.get("crick_match_id"))), num(q.get("inning_number"))));
            default:
                return null;
        }
    }

    static JSONObject ok(Object response) throws Exception {
        return new JSONObject().put("status", "ok").put("response", response);
    }

    static JSONObject ok(String name, Object list) throws Exception {
        return ok(new JSONObject().put(name, list));
    }

    static JSONObject legacy(Object value) throws Exception {
        return new JSONObject().put("status", true).put("data", value);
    }

    static JSONObject remoteConfig(String base) throws Exception {
        JSONObject o = new JSONObject().put("fam_server", base);
        for (String[] u : URLS) {
            o.put(u[0], base + u[1]);
        }
        JSONObject extra = data.config.optJSONObject("remote");
        for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
            String key = it.next();
            o.put(key, extra.optString(key).replace("{base}", base));
        }
        return o;
    }

    static JSONObject appConfig(String base) throws Exception {
        JSONObject root = new JSONObject(data.config.toString().replace("{base}", base));
        JSONObject app = root.optJSONObject("app");
        for (Map.Entry<String, Object> e : appOverrides.entrySet()) {
            app.put(e.getKey(), e.getValue() instanceof List ? new JSONArray((List<?>) e.getValue()) : e.getValue());
        }
        JSONObject con = new JSONObject();
        for (String[] u : CON) {
            con.put(u[0], encrypt(app.optString("k"), u[1] == null ? "" : base + u[1]));
        }
        root.remove("remote");
        return root.put("con", con);
    }

    /** salt]iv]ciphertext in Base64, AES-256-CBC with a PBKDF2WithHmacSHA1 key: what StringCrypto reads. */
    static String encrypt(String password, String text) throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[32];
        byte[] iv = new byte[16];
        random.nextBytes(salt);
        random.nextBytes(iv);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        Base64.Encoder b64 = Base64.getEncoder();
        return b64.encodeToString(salt) + "]" + b64.encodeToString(iv) + "]"
                + b64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String date(long time, String pattern, boolean utc) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, java.util.Locale.US);
        if (utc) {
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return f.format(new Date(time));
    }

    static List<Object> page(List<?> list, int page, int size) {
        List<Object> out = new ArrayList<>();
        int from = Math.max(page, 1) * (size > 0 ? size : list.size()) - (size > 0 ? size : list.size());
        for (int i = from; i < list.size() && (size <= 0 || i < from + size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** A JSON object of name/value pairs, in order. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                o.put((String) kv[i], kv[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }
}
