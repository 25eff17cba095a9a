/*
 * Serves a JSON API on the JDK HttpServer from state built in the constructor, where each seed
 * shape also gets a reversed copy under id + "-r" and each line's stops are projected onto its
 * forward shape. handle parses the body into a JsonObject (a non-object body goes under "value")
 * and calls the synchronized route, which maps paths like api/stops/X/departures to an {id} key
 * and dispatches on method plus key, so the four pool threads reach the shared maps one at a time.
 * ApiError becomes its status and {"error": code}; other RuntimeExceptions become 500. Vehicle
 * positions are recomputed from the clock by locate on each call.
 */
package stubs;

/*
 * StubServer: a small stand-in for the app's own HTTP server, which cannot be had here. It answers
 * every path the app calls (BrnoApiService's api/... endpoints and api/app/releases for the update
 * check) from in-memory state seeded from seed.json; each answer is computed from that state, the
 * clock and the request (bbox/category/line filters, departures relative to now, vehicles moving
 * along their shapes, hazards, accounts, chat, rides, points, recovery, feedback).
 *
 * Start (from /work/main):
 *   javac -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar -d /tmp/stubsrv stubs/server/StubServer.java
 *   java -cp /tmp/stubsrv:~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubs.StubServer [PORT]
 * It binds 127.0.0.1 (PORT 0 = any free port, default 8080) and prints its base URL. In tests:
 *   StubServer s = StubServer.start(0); ... s.baseUrl() ... s.stop();
 * Seed: system property stub.seed, else stubs/server/seed.json relative to the working directory.
 * Auth: "Authorization: Bearer <token>" (or "X-Social-Token: <token>"); the token comes from
 * api/social/session, register or recovery/claim. Errors: HTTP status + {"error":"<code>"}.
 * The JSON shape of every answer is listed in stubs/server/README.md.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.of("Europe/Prague");
    static final double[] BRNO = {49.1951, 16.6068};
    static final long MIN = 60_000L, DAY = 86_400_000L;
    /** Points (last 12 months) at which level 1, 2, ... starts: the app's six levels (SocialViewModel.LEVELS). */
    static final int[] LEVELS = {0, 200, 1000, 4000, 10000, 25000};
    static final Set<String> RESERVED = Set.of("admin", "administrator", "moderator", "system", "root");
    static final Pattern NICK = Pattern.compile("[\\p{L}\\p{N}_.-][\\p{L}\\p{N}_. -]{1,18}[\\p{L}\\p{N}_.-]");

    // ---- seed file ----
    static final class Seed {
        boolean chatEnabled = true;
        int feedbackStart;
        List<LineS> lines = List.of();
        List<StopS> stops = List.of();
        Map<String, double[][]> shapes = Map.of();
        Map<String, TripS> trips = Map.of();
        List<VehicleS> vehicles = List.of();
        List<Tt> timetable = List.of();
        List<JsonObject> alerts = List.of();
        List<SeedAccount> accounts = List.of();
        List<SeedMsg> chat = List.of();
        List<JsonObject> releases = List.of();
    }
    static final class LineS { String name, longName, category, color; }
    static final class StopS { String id, name; Map<String, String> names; double[] geo; }
    static final class TripS { String shape; List<String> stops; }
    /** speed in m/s along the shape, offset in m; the vehicle shuttles there and back. delay in s. */
    static final class VehicleS { String id, line, type; boolean lowFloor; double speed = 8, offset; int delay; }
    /** Minutes past each hour: either the list, or offset, offset + every, ... */
    static final class Tt { String stop, line, headsign; List<Integer> minutes; int every, offset; }
    static final class SeedAccount {
        String nick, avatar, color, onVehicle, recoveryCode; double[] at; boolean online, admin;
        List<long[]> points = List.of(); // [days ago, points]
    }
    static final class SeedMsg { String from, text; }

    // ---- live state ----
    static final class Shape {
        final String id; final double[][] pts; final double[] cum; final String encoded;
        Shape(String id, double[][] pts) {
            this.id = id; this.pts = pts; cum = new double[pts.length];
            for (int i = 1; i < pts.length; i++) cum[i] = cum[i - 1] + dist(pts[i - 1][0], pts[i - 1][1], pts[i][0], pts[i][1]);
            encoded = encode(pts);
        }
        double length() { return cum[cum.length - 1]; }
        Shape reversed(String rid) {
            double[][] r = new double[pts.length][];
            for (int i = 0; i < pts.length; i++) r[i] = pts[pts.length - 1 - i];
            return new Shape(rid, r);
        }
        /** {lat, lon, bearing} at distance s along the shape. */
        double[] at(double s) {
            int i = 0;
            while (i < pts.length - 2 && cum[i + 1] < s) i++;
            double seg = cum[i + 1] - cum[i], f = seg <= 0 ? 0 : Math.max(0, Math.min(1, (s - cum[i]) / seg));
            double[] a = pts[i], b = pts[i + 1];
            double dx = (b[1] - a[1]) * Math.cos(Math.toRadians(a[0])), dy = b[0] - a[0];
            double bearing = (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360;
            return new double[]{round6(a[0] + (b[0] - a[0]) * f), round6(a[1] + (b[1] - a[1]) * f), round1(bearing)};
        }
        /** Distance along the shape of the point of it nearest to (lat, lon). */
        double project(double lat, double lon) {
            double best = Double.MAX_VALUE, along = 0, kx = Math.cos(Math.toRadians(lat)) * 111_320, ky = 110_540;
            for (int i = 0; i + 1 < pts.length; i++) {
                double bx = (pts[i + 1][1] - pts[i][1]) * kx, by = (pts[i + 1][0] - pts[i][0]) * ky;
                double px = (lon - pts[i][1]) * kx, py = (lat - pts[i][0]) * ky, len2 = bx * bx + by * by;
                double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
                double d = Math.hypot(px - t * bx, py - t * by);
                if (d < best) { best = d; along = cum[i] + t * (cum[i + 1] - cum[i]); }
            }
            return along;
        }
    }
    static final class Trip { Shape fwd, rev; List<StopS> stops = new ArrayList<>(); double[] dist; }
    /** Where a vehicle is now: shape of its current direction, distance along it, lat/lon/bearing. */
    record Loc(Shape shape, double s, boolean fwd, double[] p) {}
    static final class Account {
        long id, createdAt, locAt, mutedUntil, bestLevelAt, lastChatAt;
        String nick, avatar, color, visibility = "hidden", lang = "cs", recoveryCode, onVehicle, lastChatText, dismissedVehicle;
        boolean showRide = true, earnPoints, admin, deleted, online, mock;
        Boolean locationSharing;
        Double lat, lon; double accuracy; int bestLevel = 1;
        final List<long[]> pointLog = new ArrayList<>(); // [time, points]
        final List<RideRec> rides = new ArrayList<>();
        RideRec ride;
    }
    static final class RideRec {
        long id, start, end; String vehicleId, line, category, status = "active";
        double distanceM, lastLat, lastLon; int points; boolean verified;
    }
    static final class Hazard {
        long id, reporter, createdAt, expiresAt, resolvedAt; double lat, lon;
        String kind, line, note, target, vehicleId;
        final Map<Long, String> votes = new LinkedHashMap<>();
    }
    static final class Msg {
        long id, userId, ts, reactedAt, deletedAt; String text; boolean system; Long replyTo;
        final Map<Long, Integer> reactions = new HashMap<>(); final Set<Long> reports = new HashSet<>();
    }
    static final class RecReq { long id, created, decided; String nickname, message, note, status = "pending"; }
    static final class ApiError extends RuntimeException {
        final int status; final String code;
        ApiError(int status, String code) { super(code, null, false, false); this.status = status; this.code = code; }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private final long startedAt = System.currentTimeMillis();
    private final boolean chatEnabled;
    private final Map<String, LineS> lines = new LinkedHashMap<>();
    private final Map<String, StopS> stops = new LinkedHashMap<>();
    private final Map<String, List<String>> stopLines = new LinkedHashMap<>();
    private final Map<String, Shape> shapes = new HashMap<>();
    private final Map<String, Trip> trips = new HashMap<>();
    private final List<VehicleS> vehicles;
    private final List<Tt> timetable;
    private final List<JsonObject> alerts, releases;
    private final String networkVersion;
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final List<Hazard> hazards = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private final Map<String, RecReq> recoveryRequests = new HashMap<>(); // by requesting token
    private final Map<String, List<Long>> claimFailures = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final long recoveryApproveMs = Long.getLong("stub.recoveryApproveMs", 60_000L);
    private long accountSeq, hazardSeq, msgSeq, rideSeq, requestSeq, deviceSeq;
    private int feedbackSeq;

    private StubServer(int port, Seed seed) throws IOException {
        chatEnabled = seed.chatEnabled;
        feedbackSeq = seed.feedbackStart;
        for (LineS l : seed.lines) lines.put(l.name, l);
        for (StopS s : seed.stops) stops.put(s.id, s);
        seed.shapes.forEach((id, pts) -> {
            Shape s = new Shape(id, pts);
            shapes.put(id, s);
            shapes.put(id + "-r", s.reversed(id + "-r"));
        });
        seed.trips.forEach((line, ts) -> {
            Trip t = new Trip();
            t.fwd = shapes.get(ts.shape);
            t.rev = shapes.get(ts.shape + "-r");
            t.dist = new double[ts.stops.size()];
            for (int i = 0; i < ts.stops.size(); i++) {
                StopS s = stops.get(ts.stops.get(i));
                t.stops.add(s);
                t.dist[i] = t.fwd.project(s.geo[0], s.geo[1]);
                stopLines.computeIfAbsent(s.id, k -> new ArrayList<>()).add(line);
            }
            trips.put(line, t);
        });
        vehicles = seed.vehicles;
        timetable = seed.timetable;
        alerts = seed.alerts;
        releases = new ArrayList<>(seed.releases);
        releases.sort(Comparator.comparingLong((JsonObject r) -> r.get("versionCode").getAsLong()).reversed());
        networkVersion = Integer.toHexString(GSON.toJson(List.of(seed.lines, seed.stops, stopLines)).hashCode());
        for (SeedAccount sa : seed.accounts) {
            Account a = newAccount(startedAt);
            a.nick = sa.nick; a.avatar = sa.avatar; a.color = sa.color; a.visibility = "public"; a.earnPoints = true;
            a.online = sa.online; a.admin = sa.admin; a.onVehicle = sa.onVehicle; a.recoveryCode = sa.recoveryCode;
            if (sa.at != null) { a.lat = sa.at[0]; a.lon = sa.at[1]; a.accuracy = 10; }
            for (long[] p : sa.points) a.pointLog.add(new long[]{startedAt - p[0] * DAY, p[1]});
            level(a, startedAt);
        }
        for (SeedMsg sm : seed.chat) {
            Msg m = new Msg();
            m.id = ++msgSeq; m.ts = startedAt; m.text = sm.text; m.system = sm.from == null;
            if (sm.from != null) m.userId = accounts.values().stream().filter(a -> sm.from.equals(a.nick)).findFirst().orElseThrow().id;
            messages.add(m);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the seed from stub.seed or stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        String path = System.getProperty("stub.seed", "stubs/server/seed.json");
        return new StubServer(port, GSON.fromJson(Files.readString(Paths.get(path), UTF_8), Seed.class));
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonObject in = new JsonObject();
            if (!body.isBlank()) {
                JsonElement e;
                try { e = JsonParser.parseString(body); } catch (JsonParseException x) { throw new ApiError(400, "bad_request"); }
                if (e.isJsonObject()) in = e.getAsJsonObject(); else in.add("value", e);
            }
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            out = route(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), in, token(ex.getRequestHeaders()));
        } catch (ApiError e) {
            status = e.status; out = Map.of("error", e.code);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500; out = Map.of("error", "server_error");
        }
        byte[] bytes = GSON.toJson(out).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static String token(Headers h) {
        String auth = h.getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) return auth.substring(7).trim();
        return h.getFirst("X-Social-Token");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) q.put(dec(kv), ""); else q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return q;
    }

    private synchronized Object route(String method, String path, Map<String, String> q, JsonObject in, String token) {
        long now = System.currentTimeMillis();
        String[] seg = path.split("/");
        String id = null, key = path;
        if (seg.length == 4 && seg[0].equals("api") && Set.of("stops", "vehicles", "hazards").contains(seg[1])) {
            id = dec(seg[2]); key = "api/" + seg[1] + "/{id}/" + seg[3];
        } else if (seg.length == 5 && path.startsWith("api/social/chat/")) {
            id = dec(seg[3]); key = "api/social/chat/{id}/" + seg[4];
        }
        return switch (method + " " + key) {
            case "GET api/data" -> data(q, tokens.get(token == null ? "" : token), now);
            case "GET api/network" -> network(q.getOrDefault("since", ""));
            case "GET api/alerts" -> m("alerts", alerts);
            case "GET api/stops/{id}/departures" -> departures(id, intParam(q, "limit", 12), now);
            case "GET api/vehicles/{id}/trip" -> trip(id, now);
            case "GET api/shapes" -> shapes(q.getOrDefault("ids", ""));
            case "POST api/hazards" -> createHazard(auth(token), in, now);
            case "POST api/hazards/{id}/vote" -> voteHazard(auth(token), hazard(id, now), in, now);
            case "POST api/hazards/{id}/resolve" -> resolveHazard(auth(token), hazard(id, now), now);
            case "POST api/feedback" -> feedback(in, now);
            case "GET api/app/releases" -> m("releases", releases);
            case "POST api/social/session" -> session(now);
            case "GET api/social/me" -> meResponse(auth(token), token, now);
            case "POST api/social/register" -> register(auth(token), token, in, now);
            case "POST api/social/me/update" -> updateProfile(auth(token), token, in, now);
            case "POST api/social/me/delete" -> deleteAccount(auth(token), now);
            case "POST api/social/sync" -> sync(auth(token), token, in, now);
            case "POST api/social/chat" -> postChat(auth(token), in, now);
            case "POST api/social/chat/{id}/react" -> react(auth(token), message(id), in, now);
            case "POST api/social/chat/{id}/report" -> report(auth(token), message(id), now);
            case "GET api/social/leaderboard" -> leaderboard(auth(token), q.getOrDefault("period", "week"), now);
            case "GET api/social/rides" -> m("rides", auth(token).rides.stream().map(StubServer::rideJson).toList());
            case "POST api/social/ride/dismiss" -> dismissRide(auth(token), token, now);
            case "POST api/social/recovery/create" -> createRecovery(auth(token));
            case "POST api/social/recovery/claim" -> claimRecovery(token, in, now);
            case "POST api/social/recovery/request" -> requestRecovery(auth(token), token, in, now);
            case "GET api/social/recovery/request" -> getRecoveryRequest(auth(token), token, now);
            default -> throw new ApiError(404, "not_found");
        };
    }

    private Account auth(String token) {
        Account a = token == null ? null : tokens.get(token);
        if (a == null || a.deleted) throw new ApiError(401, "invalid_token");
        return a;
    }

    // ---- transit ----
    private Object data(Map<String, String> q, Account me, long now) {
        double[] box = bbox(q.get("bbox"));
        Set<String> types = csv(q.get("types")), track = csv(q.get("track"));
        String line = q.getOrDefault("line", "");
        boolean motion = !"0".equals(q.get("nowcast"));
        Map<String, Object> vs = new LinkedHashMap<>();
        for (VehicleS v : vehicles) {
            Loc l = locate(v, now);
            // Tracked vehicles and those of the selected line come wherever they are.
            if (track.contains(v.id) || v.line.equals(line)
                    || (inBox(box, l.p[0], l.p[1]) && (types.isEmpty() || types.contains(lines.get(v.line).category))))
                vs.put(v.id, vehicleJson(v, l, now, motion));
        }
        Map<String, Object> ss = new LinkedHashMap<>();
        for (StopS s : stops.values()) {
            boolean served = types.isEmpty() || stopLines.getOrDefault(s.id, List.of()).stream().anyMatch(n -> types.contains(lines.get(n).category));
            if (served && inBox(box, s.geo[0], s.geo[1])) ss.put(s.id, stopJson(s));
        }
        Map<String, Object> rs = new LinkedHashMap<>();
        for (Map<String, Object> r : riders(box, me, now)) rs.put(String.valueOf(r.get("id")), r);
        List<Object> hs = hazards.stream().filter(h -> active(h, now) && inBox(box, h.lat, h.lon)).map(h -> (Object) hazardJson(h, me, now)).toList();
        double[] c = box == null ? BRNO : new double[]{round6((box[0] + box[2]) / 2), round6((box[1] + box[3]) / 2)};
        return m("timestamp", now, "interval", 5, "lat", c[0], "lon", c[1], "vehicles", vs, "stops", ss, "riders", rs,
                "hazards", hs, "feed", m("stale", vehicles.isEmpty(), "status", vehicles.isEmpty() ? "no_data" : "ok", "updatedAt", now));
    }

    private Object network(String since) {
        if (since.equals(networkVersion)) return m("unchanged", true, "version", networkVersion);
        List<Object> ls = lines.values().stream().map(l -> (Object) m("id", l.name, "name", l.name, "longName", l.longName,
                "category", l.category, "type", l.category, "color", l.color)).toList();
        return m("version", networkVersion, "deviceNo", ++deviceSeq, "unchanged", false, "lines", ls,
                "stops", stops.values().stream().map(StubServer::stopJson).toList(), "stopLines", stopLines);
    }

    private static Map<String, Object> stopJson(StopS s) {
        return m("id", s.id, "name", s.name, "names", s.names, "geo", m("type", "Point", "coordinates", List.of(s.geo[0], s.geo[1])));
    }

    private Loc locate(VehicleS v, long now) {
        Trip t = trips.get(v.line);
        double len = t.fwd.length(), p = (v.offset + v.speed * (now / 1000.0)) % (2 * len);
        boolean fwd = p < len;
        double s = fwd ? p : p - len;
        Shape sh = fwd ? t.fwd : t.rev;
        return new Loc(sh, s, fwd, sh.at(s));
    }

    private List<StopS> dirStops(Trip t, boolean fwd) {
        List<StopS> r = new ArrayList<>(t.stops);
        if (!fwd) Collections.reverse(r);
        return r;
    }

    private double[] dirDist(Trip t, boolean fwd) {
        double[] d = new double[t.dist.length];
        for (int i = 0; i < d.length; i++) d[i] = fwd ? t.dist[i] : t.fwd.length() - t.dist[d.length - 1 - i];
        return d;
    }

    private Map<String, Object> vehicleJson(VehicleS v, Loc l, long now, boolean withMotion) {
        LineS line = lines.get(v.line);
        Trip t = trips.get(v.line);
        List<StopS> dir = dirStops(t, l.fwd);
        Object motion = null;
        if (withMotion) {
            double back = Math.min(l.s, v.speed * 10);
            List<Double> st = Arrays.stream(dirDist(t, l.fwd)).map(d -> Math.round(d * 10) / 10.0).boxed().toList();
            motion = m("sh", l.shape.id, "s0", round1(l.s - back), "t0", now - Math.round(back / v.speed * 1000),
                    "s1", round1(l.s), "t1", now, "vc", v.speed, "st", st);
        }
        return m("id", v.id, "line", v.line, "lineName", v.line, "category", line.category, "color", line.color,
                "position", List.of(l.p[0], l.p[1]), "bearing", l.p[2], "speed", round1(v.speed * 3.6),
                "destination", dir.get(dir.size() - 1).name, "carId", v.id, "vehicleNumber", v.id, "vehicleType", v.type,
                "lowFloor", v.lowFloor, "wheelchairAccessible", v.lowFloor, "delaySeconds", v.delay,
                "updatedAt", now, "lastUpdated", now, "motion", motion);
    }

    private Object departures(String stopId, int limit, long now) {
        StopS stop = stops.get(stopId);
        if (stop == null) throw new ApiError(404, "not_found");
        List<Map<String, Object>> out = new ArrayList<>();
        ZonedDateTime hour = Instant.ofEpochMilli(now).atZone(ZONE).truncatedTo(ChronoUnit.HOURS).minusHours(1);
        for (Tt t : timetable) {
            if (!t.stop.equals(stopId)) continue;
            LineS line = lines.get(t.line);
            List<VehicleS> fleet = vehicles.stream().filter(v -> v.line.equals(t.line)).toList();
            List<Integer> mins = t.minutes != null ? t.minutes : new ArrayList<>();
            if (t.minutes == null && t.every > 0) for (int mm = t.offset; mm < 60; mm += t.every) mins.add(mm);
            for (int h = 0; h < 5; h++) for (int mm : mins) {
                long sched = hour.plusHours(h).plusMinutes(mm).toInstant().toEpochMilli();
                if (sched > now + 180 * MIN) continue;
                // Departures within the next hour of a line with vehicles are live: the line's
                // delay varied per departure; later ones are timetable only.
                boolean live = !fleet.isEmpty() && sched >= now - 15 * MIN && sched <= now + 60 * MIN;
                Integer delay = live ? fleet.get(0).delay + (int) Math.floorMod(sched / MIN * 7919, 91L) - 30 : null;
                long departs = live ? sched + delay * 1000L : sched;
                if (departs < now - 30_000) continue;
                String vid = live ? fleet.get(Math.floorMod(Long.hashCode(sched) * 31 + t.headsign.hashCode(), fleet.size())).id : null;
                out.add(m("stopId", stopId, "line", t.line, "category", line.category, "color", line.color,
                        "headsign", t.headsign, "scheduledAt", sched, "realtimeAt", live ? departs : null,
                        "departsAt", departs, "delaySeconds", delay, "vehicleId", vid));
            }
        }
        out.sort(Comparator.comparingLong(d -> (Long) d.get("departsAt")));
        List<Object> same = stops.values().stream().filter(s -> s.name.equals(stop.name)).map(s -> (Object) stopJson(s)).toList();
        return m("departures", out.subList(0, Math.min(out.size(), Math.max(1, Math.min(limit, 50)))), "stops", same);
    }

    private Object trip(String vehicleId, long now) {
        VehicleS v = vehicle(vehicleId);
        if (v == null) throw new ApiError(404, "not_found");
        Loc l = locate(v, now);
        Trip t = trips.get(v.line);
        List<StopS> ss = dirStops(t, l.fwd);
        double[] d = dirDist(t, l.fwd);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < ss.size(); i++) {
            boolean passed = d[i] < l.s - 15;
            long at = now + Math.round((d[i] - l.s) / v.speed * 1000) + (passed ? 0 : v.delay * 1000L);
            out.add(m("stopId", ss.get(i).id, "name", ss.get(i).name, "isPassed", passed, "arrivesAt", at, "distanceM", Math.round(d[i])));
        }
        return m("vehicleId", v.id, "line", v.line, "destination", ss.get(ss.size() - 1).name, "stops", out);
    }

    private Object shapes(String ids) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String id : csv(ids)) {
            Shape s = shapes.get(id);
            if (s != null) out.put(id, m("points", s.encoded, "length", round1(s.length())));
        }
        return m("shapes", out);
    }

    private VehicleS vehicle(String id) {
        return vehicles.stream().filter(v -> v.id.equals(id)).findFirst().orElse(null);
    }

    // ---- hazards ----
    private boolean active(Hazard h, long now) { return h.resolvedAt == 0 && h.expiresAt > now; }

    private Hazard hazard(String id, long now) {
        Hazard h = hazards.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "not_found"));
        if (!active(h, now)) throw new ApiError(410, "hazard_gone");
        return h;
    }

    private Object createHazard(Account a, JsonObject in, long now) {
        String kind = str(in, "kind");
        Double lat = num(in, "lat"), lon = num(in, "lon"), gpsLat = num(in, "gps_lat"), gpsLon = num(in, "gps_lon");
        if (kind == null || kind.isBlank()) throw new ApiError(422, "bad_request");
        if (lat == null || lon == null) throw new ApiError(422, "location_required");
        if (Boolean.TRUE.equals(bool(in, "is_mock"))) throw new ApiError(422, "mock_location");
        if (dist(lat, lon, BRNO[0], BRNO[1]) > 40_000) throw new ApiError(422, "out_of_area");
        if (gpsLat != null && gpsLon != null && dist(lat, lon, gpsLat, gpsLon) > 3_000) throw new ApiError(422, "too_far");
        if (hazards.stream().filter(h -> h.reporter == a.id && h.createdAt > now - 10 * MIN).count() >= 5)
            throw new ApiError(429, "too_many_reports");
        for (Hazard h : hazards) {
            if (active(h, now) && h.kind.equals(kind) && dist(h.lat, h.lon, lat, lon) <= 100) {
                h.votes.put(a.id, "confirm");
                h.expiresAt = Math.max(h.expiresAt, now + 30 * MIN);
                return m("hazard", hazardJson(h, a, now), "merged", true);
            }
        }
        Hazard h = new Hazard();
        h.id = ++hazardSeq; h.kind = kind; h.lat = lat; h.lon = lon; h.reporter = a.id; h.createdAt = now;
        h.expiresAt = now + 45 * MIN; h.line = blankToNull(str(in, "line")); h.note = Objects.requireNonNullElse(str(in, "note"), "");
        h.target = "vehicle".equals(str(in, "transport_scope")) ? "vehicle" : "map";
        h.vehicleId = h.target.equals("vehicle") ? blankToNull(str(in, "vehicle_id")) : null;
        h.votes.put(a.id, "confirm");
        hazards.add(h);
        a.pointLog.add(new long[]{now, 2});
        return m("hazard", hazardJson(h, a, now), "merged", false);
    }

    private Object voteHazard(Account a, Hazard h, JsonObject in, long now) {
        String vote = str(in, "vote");
        if ("gone".equals(vote) || "cleared".equals(vote)) vote = "clear";
        if (!"confirm".equals(vote) && !"clear".equals(vote)) throw new ApiError(422, "bad_request");
        h.votes.put(a.id, vote);
        if (vote.equals("confirm")) h.expiresAt = Math.max(h.expiresAt, now + 30 * MIN);
        long clear = h.votes.values().stream().filter("clear"::equals).count();
        if (clear >= 2 && clear > h.votes.size() - clear) h.resolvedAt = now;
        return m("hazard", hazardJson(h, a, now));
    }

    private Object resolveHazard(Account a, Hazard h, long now) {
        if (h.reporter != a.id && !a.admin) throw new ApiError(403, "not_authorized");
        h.resolvedAt = now;
        return m("hazard", hazardJson(h, a, now), "ok", true);
    }

    private Map<String, Object> hazardJson(Hazard h, Account me, long now) {
        long confirm = h.votes.values().stream().filter("confirm"::equals).count(), clear = h.votes.size() - confirm;
        Account rep = accounts.get(h.reporter);
        boolean mine = me != null && me.id == h.reporter;
        VehicleS v = h.vehicleId == null ? null : vehicle(h.vehicleId);
        String near = stops.values().stream().filter(s -> dist(s.geo[0], s.geo[1], h.lat, h.lon) <= 400)
                .min(Comparator.comparingDouble(s -> dist(s.geo[0], s.geo[1], h.lat, h.lon))).map(s -> s.name).orElse(null);
        return m("id", h.id, "kind", h.kind, "latitude", h.lat, "longitude", h.lon, "line", h.line, "note", h.note,
                "target", h.target, "targetType", h.target, "vehicleId", h.vehicleId,
                "vehicleName", v != null ? v.line + " #" + v.id : h.vehicleId, "location", near,
                "reporterName", rep == null ? null : rep.nick, "isOwn", mine, "isMine", mine,
                "isTrusted", rep != null && rep.admin, "isPermanent", false,
                "confirmations", confirm, "confirmCount", confirm, "stillThereCount", confirm, "clearedCount", clear,
                "myVote", me == null ? null : h.votes.get(me.id), "createdAt", h.createdAt, "expiresAt", h.expiresAt,
                "active", active(h, now));
    }

    private Object feedback(JsonObject in, long now) {
        String type = str(in, "type");
        if (!"idea".equals(type) && !"bug".equals(type)) throw new ApiError(422, "bad_request");
        if (isBlank(str(in, "title")) && isBlank(str(in, "description"))) throw new ApiError(422, "empty");
        JsonObject f = in.deepCopy();
        f.addProperty("number", ++feedbackSeq);
        f.addProperty("receivedAt", now);
        feedback.add(f);
        return m("number", feedbackSeq, "ok", true);
    }

    // ---- accounts ----
    private Account newAccount(long now) {
        Account a = new Account();
        a.id = ++accountSeq; a.createdAt = now; a.bestLevelAt = now;
        accounts.put(a.id, a);
        return a;
    }

    private String newToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a);
        return t;
    }

    private Object session(long now) {
        Account a = newAccount(now);
        return meResponse(a, newToken(a), now);
    }

    private Map<String, Object> meResponse(Account a, String token, long now) {
        return m("me", meJson(a, token, now), "profile", profileJson(a, now));
    }

    private Object register(Account a, String token, JsonObject in, long now) {
        if (a.nick != null) throw new ApiError(409, "account_exists");
        if (!Boolean.TRUE.equals(bool(in, "ageConfirmed")) || !Boolean.TRUE.equals(bool(in, "termsAccepted")))
            throw new ApiError(422, "consent_required");
        a.nick = checkNick(str(in, "nickname"), a);
        if (str(in, "avatar") != null) a.avatar = str(in, "avatar");
        if (str(in, "color") != null) a.color = str(in, "color");
        if (str(in, "visibility") != null) a.visibility = str(in, "visibility");
        if (str(in, "lang") != null) a.lang = str(in, "lang");
        a.showRide = !Boolean.FALSE.equals(bool(in, "showRide"));
        a.earnPoints = Boolean.TRUE.equals(bool(in, "earnPoints"));
        Map<String, Object> r = meResponse(a, token, now);
        r.put("user", r.get("me"));
        return r;
    }

    private String checkNick(String nick, Account self) {
        String n = nick == null ? "" : nick.trim();
        if (!NICK.matcher(n).matches()) throw new ApiError(422, "nickname_invalid");
        if (RESERVED.contains(n.toLowerCase(Locale.ROOT))) throw new ApiError(422, "nickname_reserved");
        if (accounts.values().stream().anyMatch(o -> o != self && !o.deleted && n.equalsIgnoreCase(o.nick)))
            throw new ApiError(409, "nickname_taken");
        return n;
    }

    private Object updateProfile(Account a, String token, JsonObject in, long now) {
        String nick = str(in, "nickname", "displayName");
        if (nick != null && !nick.trim().equals(a.nick)) {
            if (a.nick == null) throw new ApiError(403, "consent_required");
            a.nick = checkNick(nick, a);
        }
        String v;
        if ((v = str(in, "avatar", "avatarKey")) != null) a.avatar = v;
        if ((v = str(in, "color", "colorKey")) != null) a.color = v;
        if ((v = str(in, "visibility")) != null) a.visibility = v;
        if ((v = str(in, "lang")) != null) a.lang = v;
        Boolean b;
        if ((b = bool(in, "showRide")) != null) a.showRide = b;
        if ((b = bool(in, "earnPoints")) != null) a.earnPoints = b;
        if ((b = bool(in, "locationSharing")) != null) a.locationSharing = b;
        return meResponse(a, token, now);
    }

    private Object deleteAccount(Account a, long now) {
        endRide(a, now, "dismissed");
        a.deleted = true;
        tokens.values().removeIf(x -> x == a);
        for (Msg m : messages) if (m.userId == a.id && m.deletedAt == 0) m.deletedAt = now;
        return m("ok", true);
    }

    private Map<String, Object> meJson(Account a, String token, long now) {
        RideRec r = a.ride;
        Object ride = r == null ? null : m("vehicleId", r.vehicleId, "line", r.line, "lineName", r.line, "category", r.category,
                "startedAt", r.start, "since", r.start, "distanceM", Math.round(r.distanceM), "points", ridePoints(a, r),
                "verified", r.verified, "waiting", false);
        return m("id", a.id, "userId", a.id, "token", token, "displayName", a.nick, "avatarKey", a.avatar, "colorKey", a.color,
                "visibility", a.visibility, "showRide", a.showRide, "earnPoints", a.earnPoints, "live", a.earnPoints,
                "locationSharing", a.locationSharing != null ? a.locationSharing : !"hidden".equals(a.visibility) || a.earnPoints,
                "lang", a.lang, "points", points(a, Long.MIN_VALUE), "level", level(a, now),
                "hasRecoveryCode", a.recoveryCode != null, "isAdmin", a.admin, "isModerator", a.admin,
                "mutedUntil", a.mutedUntil, "line", ride, "ride", ride);
    }

    private static int points(Account a, long since) {
        return (int) a.pointLog.stream().filter(p -> p[0] >= since).mapToLong(p -> p[1]).sum();
    }

    private Map<String, Object> level(Account a, long now) {
        int pts = points(a, now - 365 * DAY), n = levelOf(pts);
        if (n > a.bestLevel) { a.bestLevel = n; a.bestLevelAt = now; }
        return m("number", n, "level", n, "points", pts, "levelStartPoints", LEVELS[n - 1],
                "nextLevelPoints", n < LEVELS.length ? LEVELS[n] : null, "bestLevel", a.bestLevel,
                "bestLevelDate", a.bestLevelAt, "isActive", levelActive(a, now));
    }

    private static int levelOf(int pts) {
        int n = 1;
        while (n < LEVELS.length && pts >= LEVELS[n]) n++;
        return n;
    }

    private static boolean levelActive(Account a, long now) {
        return a.pointLog.stream().anyMatch(p -> p[0] >= now - 30 * DAY);
    }

    private Map<String, Object> profileJson(Account a, long now) {
        // The rank on the week leaderboard, the one the profile shows first.
        int rank = board("week", now).indexOf(a) + 1;
        double km = a.rides.stream().filter(r -> r.status.equals("done")).mapToDouble(r -> r.distanceM).sum() / 1000;
        return m("distanceKm", Math.round(km * 10) / 10.0, "rank", rank > 0 ? rank : null,
                "rides", a.rides.stream().filter(r -> r.status.equals("done")).count(),
                "weekPoints", points(a, now - 7 * DAY), "points", points(a, Long.MIN_VALUE));
    }

    private List<Account> board(String period, long now) {
        long since = period.equals("week") ? now - 7 * DAY : Long.MIN_VALUE;
        return accounts.values().stream().filter(a -> !a.deleted && a.nick != null && points(a, since) > 0)
                .sorted(Comparator.comparingInt((Account a) -> -points(a, since)).thenComparingLong(a -> a.id)).toList();
    }

    private Object leaderboard(Account me, String period, long now) {
        if (!period.equals("week") && !period.equals("all")) throw new ApiError(422, "bad_request");
        long since = period.equals("week") ? now - 7 * DAY : Long.MIN_VALUE;
        List<Account> b = board(period, now);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Math.min(50, b.size()); i++) {
            Account a = b.get(i);
            list.add(m("rank", i + 1, "id", a.id, "nick", a.nick, "avatar", a.avatar, "color", a.color,
                    "points", points(a, since), "level", levelOf(points(a, now - 365 * DAY)), "isMe", a == me));
        }
        return m("period", period, "list", list);
    }

    // ---- rides and riders ----
    private void trackRide(Account a, long now) {
        if (a.ride != null) {
            VehicleS rv = vehicle(a.ride.vehicleId);
            if (rv != null) {
                double[] p = locate(rv, now).p;
                if (dist(a.lat, a.lon, p[0], p[1]) <= 150) {
                    a.ride.distanceM += dist(a.ride.lastLat, a.ride.lastLon, a.lat, a.lon);
                    a.ride.lastLat = a.lat; a.ride.lastLon = a.lon;
                    return;
                }
            }
            endRide(a, now, "done");
        }
        if (a.mock) return;
        // A dismissed vehicle starts no ride again until the account has been more than 150 m from it.
        if (a.dismissedVehicle != null) {
            VehicleS dv = vehicle(a.dismissedVehicle);
            double[] p = dv == null ? null : locate(dv, now).p;
            if (p == null || dist(a.lat, a.lon, p[0], p[1]) > 150) a.dismissedVehicle = null;
        }
        VehicleS near = null;
        double best = 60;
        for (VehicleS v : vehicles) {
            if (v.id.equals(a.dismissedVehicle)) continue;
            double[] p = locate(v, now).p;
            double d = dist(a.lat, a.lon, p[0], p[1]);
            if (d <= best) { best = d; near = v; }
        }
        if (near == null) return;
        RideRec r = new RideRec();
        r.id = ++rideSeq; r.start = now; r.vehicleId = near.id; r.line = near.line; r.category = lines.get(near.line).category;
        r.lastLat = a.lat; r.lastLon = a.lon; r.verified = a.accuracy <= 50;
        a.rides.add(0, r);
        a.ride = r;
    }

    private static int ridePoints(Account a, RideRec r) { return a.earnPoints ? 1 + (int) (r.distanceM / 250) : 0; }

    private void endRide(Account a, long now, String status) {
        RideRec r = a.ride;
        if (r == null) return;
        r.end = now; r.status = status;
        if (status.equals("done")) {
            r.points = ridePoints(a, r);
            if (r.points > 0) a.pointLog.add(new long[]{now, r.points});
        }
        a.ride = null;
    }

    private Object dismissRide(Account a, String token, long now) {
        if (a.ride != null) a.dismissedVehicle = a.ride.vehicleId;
        endRide(a, now, "dismissed");
        return m("me", meJson(a, token, now));
    }

    private static Map<String, Object> rideJson(RideRec r) {
        return m("id", r.id, "line", r.line, "category", r.category, "start", r.start, "end", r.end,
                "distanceM", Math.round(r.distanceM * 10) / 10.0, "points", r.points, "status", r.status);
    }

    /** Registered, visible accounts with a location of the last two minutes (seeded "online" ones always). */
    private List<Map<String, Object>> riders(double[] box, Account me, long now) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a == me || a.deleted || a.nick == null || "hidden".equals(a.visibility)) continue;
            double lat, lon;
            Object ride = null;
            if (a.onVehicle != null && vehicle(a.onVehicle) != null) {
                VehicleS v = vehicle(a.onVehicle);
                double[] p = locate(v, now).p;
                lat = p[0]; lon = p[1];
                ride = m("vehicleId", v.id, "line", v.line, "category", lines.get(v.line).category, "since", startedAt,
                        "distanceM", (int) Math.min(v.speed * (now - startedAt) / 1000, 20_000), "waiting", false);
            } else {
                if (a.lat == null || (!a.online && now - a.locAt > 2 * MIN)) continue;
                lat = a.lat; lon = a.lon;
                RideRec r = a.ride;
                if (r != null) ride = m("vehicleId", r.vehicleId, "line", r.line, "category", r.category, "since", r.start,
                        "distanceM", (int) r.distanceM, "waiting", false);
            }
            if (!inBox(box, lat, lon)) continue;
            if (!a.showRide) ride = null;
            out.add(m("id", a.id, "nick", a.nick, "avatar", a.avatar, "color", a.color, "points", points(a, Long.MIN_VALUE),
                    "lat", lat, "lon", lon, "mode", ride != null ? "ride" : "walk", "ride", ride,
                    "age", a.online ? 0 : (int) ((now - a.locAt) / 1000), "admin", a.admin,
                    "level", levelOf(points(a, now - 365 * DAY)), "levelActive", levelActive(a, now)));
        }
        return out;
    }

    // ---- chat ----
    private Object sync(Account a, String token, JsonObject in, long now) {
        JsonObject rep = in.has("report") && in.get("report").isJsonObject() ? in.getAsJsonObject("report") : null;
        if (rep != null && num(rep, "lat") != null && num(rep, "lon") != null) {
            a.lat = num(rep, "lat"); a.lon = num(rep, "lon");
            a.accuracy = Objects.requireNonNullElse(num(rep, "accuracy"), 50.0);
            a.mock = Boolean.TRUE.equals(bool(rep, "mock"));
            a.locAt = now - Math.max(0, Objects.requireNonNullElse(num(rep, "ageMs"), 0.0).longValue());
            trackRide(a, now);
        }
        long last = Objects.requireNonNullElse(num(in, "lastMessageId"), 0.0).longValue();
        long since = Objects.requireNonNullElse(num(in, "reactSince"), 0.0).longValue();
        List<Msg> fresh = messages.stream().filter(m -> m.id > last && m.deletedAt == 0).toList();
        fresh = fresh.subList(Math.max(0, fresh.size() - (last == 0 ? 50 : 100)), fresh.size());
        List<Object> reactions = messages.stream().filter(m -> m.deletedAt == 0 && m.reactedAt > 0 && m.reactedAt >= since)
                .map(m -> (Object) reactionJson(m, a)).toList();
        List<Long> deleted = messages.stream().filter(m -> m.deletedAt > 0 && m.deletedAt >= since).map(m -> m.id).toList();
        return m("messages", fresh.stream().map(m -> msgJson(m, a, now)).toList(), "reactSince", now, "deleted", deleted,
                "reactions", reactions, "me", meJson(a, token, now), "riders", riders(viewport(in.get("viewport")), a, now),
                "chatEnabled", chatEnabled);
    }

    private Msg message(String id) {
        return messages.stream().filter(m -> String.valueOf(m.id).equals(id) && m.deletedAt == 0).findFirst()
                .orElseThrow(() -> new ApiError(404, "not_found"));
    }

    private Object postChat(Account a, JsonObject in, long now) {
        if (!chatEnabled) throw new ApiError(403, "chat_disabled");
        if (a.nick == null) throw new ApiError(403, "consent_required");
        if (a.mutedUntil > now) throw new ApiError(403, "muted");
        String text = Objects.requireNonNullElse(str(in, "text"), "").trim();
        if (text.isEmpty() || text.length() > 500) throw new ApiError(422, "bad_request");
        if (now - a.lastChatAt < 2_000) throw new ApiError(429, "too_fast");
        if (text.equals(a.lastChatText) && now - a.lastChatAt < 10 * MIN) throw new ApiError(422, "duplicate");
        if (messages.stream().filter(m -> m.userId == a.id && m.ts > now - MIN).count() >= 6) throw new ApiError(429, "flood");
        Double reply = num(in, "replyTo");
        if (reply != null) {
            Msg target = messages.stream().filter(m -> m.id == reply.longValue()).findFirst()
                    .orElseThrow(() -> new ApiError(422, "reply_invalid"));
            if (target.deletedAt != 0) throw new ApiError(410, "reply_gone");
        }
        Msg m = new Msg();
        m.id = ++msgSeq; m.userId = a.id; m.ts = now; m.text = text; m.replyTo = reply == null ? null : reply.longValue();
        messages.add(m);
        a.lastChatAt = now; a.lastChatText = text;
        return m("message", msgJson(m, a, now));
    }

    private Map<String, Object> msgJson(Msg m, Account viewer, long now) {
        Account u = m.system ? null : accounts.get(m.userId);
        Object reply = null;
        if (m.replyTo != null) {
            Msg r = messages.stream().filter(x -> x.id == m.replyTo).findFirst().orElse(null);
            Account ru = r == null || r.system ? null : accounts.get(r.userId);
            boolean gone = r == null || r.deletedAt != 0;
            reply = m("id", m.replyTo, "userId", ru == null ? null : ru.id, "nick", ru == null ? null : ru.nick,
                    "color", ru == null ? null : ru.color, "text", gone ? null : r.text, "gone", gone);
        }
        Map<String, Object> j = m("id", m.id, "userId", u == null ? null : u.id, "nick", u == null ? null : u.nick,
                "avatar", u == null ? null : u.avatar, "color", u == null ? null : u.color, "text", m.text, "ts", m.ts,
                "system", m.system, "admin", u != null && u.admin,
                "level", u == null ? null : levelOf(points(u, now - 365 * DAY)), "levelActive", u == null ? null : levelActive(u, now),
                "replyTo", reply);
        j.putAll(reactionJson(m, viewer));
        j.remove("messageId");
        return j;
    }

    private static Map<String, Object> reactionJson(Msg m, Account viewer) {
        long up = m.reactions.values().stream().filter(v -> v > 0).count(), down = m.reactions.values().stream().filter(v -> v < 0).count();
        return m("messageId", m.id, "up", up, "down", down, "myReaction", m.reactions.getOrDefault(viewer.id, 0));
    }

    private Object react(Account a, Msg m, JsonObject in, long now) {
        Double v = num(in, "value");
        for (String k : List.of("target", "reaction", "myReaction")) if (v == null) v = num(in, k);
        if (v == null || Math.abs(v) > 1) throw new ApiError(422, "bad_request");
        if (v.intValue() == 0) m.reactions.remove(a.id); else m.reactions.put(a.id, v.intValue());
        m.reactedAt = now;
        return reactionJson(m, a);
    }

    private Object report(Account a, Msg m, long now) {
        m.reports.add(a.id);
        // Three reporters take a message down.
        if (m.reports.size() >= 3) m.deletedAt = now;
        return m("ok", true);
    }

    // ---- recovery ----
    private Object createRecovery(Account a) {
        if (a.nick == null) throw new ApiError(403, "consent_required");
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(i > 0 && i % 4 == 0 ? "-" : "").append(abc.charAt(random.nextInt(abc.length())));
        a.recoveryCode = sb.toString();
        return m("recoveryCode", a.recoveryCode, "code", a.recoveryCode);
    }

    private Object claimRecovery(String token, JsonObject in, long now) {
        List<Long> fails = claimFailures.computeIfAbsent(token == null ? "" : token, k -> new ArrayList<>());
        fails.removeIf(t -> t < now - 10 * MIN);
        if (fails.size() >= 5) throw new ApiError(429, "too_many_attempts");
        String code = norm(str(in, "code"));
        Account a = accounts.values().stream().filter(x -> !x.deleted && x.recoveryCode != null && norm(x.recoveryCode).equals(code))
                .findFirst().orElse(null);
        if (code.isEmpty() || a == null) {
            fails.add(now);
            throw new ApiError(422, "recovery_invalid");
        }
        return meResponse(a, newToken(a), now);
    }

    private Object requestRecovery(Account a, String token, JsonObject in, long now) {
        String nick = Objects.requireNonNullElse(str(in, "nickname"), "").trim();
        if (nick.isEmpty()) throw new ApiError(422, "nickname_invalid");
        RecReq r = new RecReq();
        r.id = ++requestSeq; r.nickname = nick; r.message = Objects.requireNonNullElse(str(in, "message", "note"), ""); r.created = now;
        recoveryRequests.put(token, r);
        return m("request", reqJson(r));
    }

    /** A pending request is decided stub.recoveryApproveMs (default 60 s) after it was sent: approved when the
     *  nickname belongs to an account, whose identity the requesting token then carries; declined otherwise, with
     *  the admin's note in the requester's language. */
    private Object getRecoveryRequest(Account a, String token, long now) {
        RecReq r = recoveryRequests.get(token);
        if (r != null && r.status.equals("pending") && now - r.created >= recoveryApproveMs) {
            Account target = accounts.values().stream().filter(x -> !x.deleted && r.nickname.equalsIgnoreCase(x.nick)).findFirst().orElse(null);
            r.status = target != null ? "approved" : "declined";
            if (target == null) r.note = a.lang.equals("en") ? "No profile has this nickname." : "Profil s touto přezdívkou neexistuje.";
            r.decided = now;
            if (target != null) tokens.put(token, target);
        }
        return m("request", r == null ? null : reqJson(r));
    }

    private static Map<String, Object> reqJson(RecReq r) {
        return m("id", r.id, "nickname", r.nickname, "status", r.status, "message", r.message, "note", r.note,
                "created", r.created, "decided", r.decided);
    }

    // ---- helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static double dist(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** Encoded polyline (precision 1e5, lat before lon per point, deltas zig-zag coded in 5-bit groups + 63). */
    static String encode(double[][] pts) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLon = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            for (long d : new long[]{lat - pLat, lon - pLon}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                while (v >= 0x20) { sb.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
                sb.append((char) (v + 63));
            }
            pLat = lat; pLon = lon;
        }
        return sb.toString();
    }

    static double[] bbox(String s) {
        if (s == null || s.isBlank()) return null;
        String[] p = s.split(",");
        if (p.length != 4) throw new ApiError(400, "bad_request");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                    Double.parseDouble(p[2].trim()), Double.parseDouble(p[3].trim())};
        } catch (NumberFormatException e) {
            throw new ApiError(400, "bad_request");
        }
    }

    /** The sync viewport as "S,W,N,E" or [S,W,N,E]; anything else means no filter. */
    static double[] viewport(JsonElement e) {
        try {
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) return bbox(e.getAsString());
            if (e.isJsonArray() && e.getAsJsonArray().size() == 4) {
                double[] b = new double[4];
                for (int i = 0; i < 4; i++) b[i] = e.getAsJsonArray().get(i).getAsDouble();
                return b;
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    static boolean inBox(double[] b, double lat, double lon) {
        return b == null || (lat >= b[0] && lat <= b[2] && lon >= b[1] && lon <= b[3]);
    }

    static Set<String> csv(String s) {
        Set<String> out = new LinkedHashSet<>();
        if (s != null) for (String p : s.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    static int intParam(Map<String, String> q, String k, int def) {
        try { return q.containsKey(k) ? Integer.parseInt(q.get(k)) : def; } catch (NumberFormatException e) { throw new ApiError(400, "bad_request"); }
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        return null;
    }

    static Double num(JsonObject o, String k) {
        try { return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsDouble() : null; } catch (NumberFormatException e) { return null; }
    }

    static Boolean bool(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsBoolean() : null;
    }

    static boolean isBlank(String s) { return s == null || s.isBlank(); }

    static String blankToNull(String s) { return isBlank(s) ? null : s.trim(); }

    static String norm(String code) { return code == null ? "" : code.replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT); }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static double round6(double v) { return Math.round(v * 1e6) / 1e6; }

    static String dec(String s) { return URLDecoder.decode(s, UTF_8); }
}
