/*
 * Stores app settings in a private SharedPreferences file and caches the transit network as JSON
 * in the app's files directory. Each getter reads one key with a fixed default, and each setter
 * writes it back with apply(), which updates the in-memory values at once and persists them later.
 * A device id is computed lazily on first use, either by hashing the Android ID or from a random
 * id persisted the first time it is needed. saveNetwork writes a temp file and renames it to
 * network.json, and loadCachedNetwork reads that file back into a CachedNetworkData, returning
 * null on any failure or when the stops list is empty.
 */
package com.brinenia.brnomhd.data;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import kotlin.LazyKt;

import com.brinenia.brnomhd.BuildConfig;
import com.brinenia.brnomhd.Line;
import com.brinenia.brnomhd.Stop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonIOException;
import com.google.gson.Gson;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import kotlin.Lazy;

import kotlin.io.FilesKt;

/**
 * Local app preferences backed by SharedPreferences.
 *
 * Manages user preferences including theme mode, background rides, enabled categories, favorites,
 * dark map, last-selected line, and timestamps. Also reads and writes cached network data as JSON
 * in the app's files directory.
 *
 */
public final class AppPreferences {
    /**
     * These strings are the persisted key names, so renaming one makes existing installs read that
     * setting's default.
     */
    private static final String KEY_CATEGORIES = "enabled_categories";
    private static final String KEY_THEME = "theme_mode";
    private static final String KEY_DARK_MAP = "dark_map";
    private static final String KEY_BACKGROUND_RIDES = "background_rides";
    private static final String KEY_LAST_UPDATE_CHECK = "last_update_check";
    private static final String KEY_CHECK_UPDATES = "check_updates";
    private static final String KEY_INCLUDE_BETA = "include_beta_updates";
    private static final String KEY_SKIPPED_VERSION = "skipped_version";
    private static final String KEY_LANGUAGE = "language";

    /** Language used when none is stored. */
    public static final String DEFAULT_LANGUAGE = "cs";
    private static final String KEY_LAST_LINE = "last_selected_line";
    private static final String KEY_LOCATION_PROMPT_SHOWN = "location_prompt_shown";
    private static final String KEY_LOCATION_DISCLOSURE = "location_disclosure_accepted";
    private static final String KEY_FAV_LINES = "favourite_lines";
    private static final String KEY_FAV_STOPS = "favourite_stops";
    private static final String KEY_EARN_POINTS = "earn_points";
    private static final String KEY_SOCIAL_TOKEN = "social_token";
    private static final String KEY_SHOW_RIDERS = "show_riders";
    private static final String KEY_SHOW_STOPS = "show_stops";
    private static final String KEY_SHOW_HAZARDS = "show_hazards";
    /**
     * Blocked ids are stored as decimal strings because SharedPreferences string sets cannot hold
     * longs.
     */
    private static final String KEY_BLOCKED = "blocked_chat_users";
    /**
     * Holds the random id used when the Android ID is unusable, so that fallback stays the same
     * across launches.
     */
    private static final String KEY_FALLBACK_ID = "fallback_device_id";

    private static final String PREFS_NAME = "brnomhd_prefs";
    public static final Companion Companion = new Companion(null);
    private final Context appContext;
    private final SharedPreferences prefs;
    private final Gson gson;
    /**
     * Defers computeDeviceId until getDeviceId is first called and then returns that first
     * successful result on every later call.
     */
    private final Lazy<String> deviceIdDelegate;

    /**
     * Device id: "bm-" plus the hex of the first 10 bytes of a SHA-256 over the Android ID, or a
     * stored random id when the Android ID is missing or the known shared emulator value.
     */
    public static String computeDeviceId(AppPreferences preferences) throws NoSuchAlgorithmException {
        String androidId = null;
        try {
            // Any exception while reading the secure setting is treated like a missing id and
            // sends the code to the fallback branch.
            androidId = Settings.Secure.getString(preferences.appContext.getContentResolver(), "android_id");
        } catch (Exception e) {
            androidId = null;
        }
        // Null, blank, or that one fixed value skip hashing and use the stored random id instead.
        if (androidId == null || StringsKt.isBlank(androidId) || androidId.equals("9774d56d682e549c")) {
            String existing = preferences.prefs.getString(KEY_FALLBACK_ID, null);
            // The random id is generated only when none is stored yet; later calls reuse the
            // stored one.
            if (existing == null) {
                String gen = UUID.randomUUID().toString();
                gen.getClass();
                // Dashes are removed and the first 20 hex characters kept, e.g.
                // 123e4567-e89b-12d3-a456-426614174000 becomes bm-123e4567e89b12d3a456.
                existing = "bm-" + StringsKt.take(gen.replace("-", ""), 20);
                preferences.prefs.edit().putString(KEY_FALLBACK_ID, existing).apply();
            }
            return existing;
        }

        // getInstance can throw NoSuchAlgorithmException; the lazy delegate built in the
        // constructor wraps that in IllegalStateException.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The fixed "brnomhd:" prefix is added before hashing, so the id differs from a plain
        // SHA-256 of the Android ID.
        String salted = "brnomhd:" + androidId;
        byte[] utf8Bytes = salted.getBytes(Charsets.UTF_8);
        utf8Bytes.getClass();
        byte[] digest = md.digest(utf8Bytes);
        digest.getClass();
        List bytes;
        // A SHA-256 digest is 32 bytes, so this first branch is the one taken, keeping the first
        // 10 bytes. The other branches keep every byte of a digest of 10 bytes or fewer.
        if (10 < digest.length) {
            List firstBytes = new ArrayList(10);
            int count = 0;
            for (byte value : digest) {
                firstBytes.add(Byte.valueOf(value));
                count++;
                if (count == 10) {
                    break;
                }
            }
            bytes = firstBytes;
        } else if (digest.length == 0) {
            bytes = Collections.emptyList();
        } else if (digest.length == 1) {
            bytes = CollectionsKt.listOf(digest[0]);
        } else {
            List allBytes = new ArrayList(digest.length);
            for (byte value : digest) {
                allBytes.add(Byte.valueOf(value));
            }
            bytes = allBytes;
        }
        // Each byte is formatted as two lowercase hex digits (a negative byte such as -1 gives
        // "ff"), and the limit -1 means no truncation. Both paths therefore yield "bm-" followed
        // by 20 hex characters.
        String hash = "bm-" + CollectionsKt.joinToString((List<Byte>) bytes, "", "", "", -1, "...", b -> String.format("%02x", b));
        return hash;
    }

    public AppPreferences(Context appContext) {
        // Keeps the application context so the instance does not hold on to an Activity; the given
        // context is used when getApplicationContext returns null.
        Context applicationContext = appContext.getApplicationContext();
        this.appContext = applicationContext != null ? applicationContext : appContext;
        // The "brnomhd_prefs" file is readable only by this app.
        this.prefs = this.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.gson = new Gson();
        // The checked NoSuchAlgorithmException cannot pass through the lambda, so it is rethrown
        // unchecked from getDeviceId.
        this.deviceIdDelegate = LazyKt.lazy(() -> { try { return computeDeviceId(this); } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); } });
    }

    /**
     * Enabled vehicle categories; defaults to [Categories.MHD] when nothing is stored.
     *
     */
    public final Set<String> getEnabledCategories() {
        Set result = this.prefs.getStringSet(KEY_CATEGORIES, null);
        // A stored set is copied with toSet rather than returned directly. When the key has never
        // been written, the MHD group is returned.
        return result != null ? CollectionsKt.toSet(result) : Categories.getMhd();
    }

    public final void setEnabledCategories(Set<String> categories) {
        categories.getClass();
        this.prefs.edit().putStringSet(KEY_CATEGORIES, categories).apply();
    }

    /**
     * User's theme override. A missing or unknown stored value reads as SYSTEM rather than
     * throwing.
     *
     */
    public final ThemeMode getThemeMode() {
        Object parsed;
        // Values are written with name() in setThemeMode, so valueOf round-trips them. Renaming a
        // ThemeMode constant makes previously stored values read as SYSTEM.
        String key = this.prefs.getString(KEY_THEME, null);
        if (key != null) {
            try {
                parsed = ThemeMode.valueOf(key);
            } catch (Throwable th) {
                parsed = null;
            }
            ThemeMode mode = (ThemeMode) parsed;
            if (mode != null) {
                return mode;
            }
        }
        return ThemeMode.SYSTEM;
    }

    public final void setThemeMode(ThemeMode mode) {
        mode.getClass();
        this.prefs.edit().putString(KEY_THEME, mode.name()).apply();
    }

    /**
     * Whether to use the dark map style. Defaults to `true`.
     *
     */
    public final boolean getDarkMap() {
        // The default true applies only while the key has never been written.
        return this.prefs.getBoolean(KEY_DARK_MAP, true);
    }

    public final void setDarkMap(boolean value) {
        this.prefs.edit().putBoolean(KEY_DARK_MAP, value).apply();
    }

    /**
     * Whether rides keep running in the background. Defaults to `true`.
     *
     */
    public final boolean getBackgroundRides() {
        return this.prefs.getBoolean(KEY_BACKGROUND_RIDES, true);
    }

    public final void setBackgroundRides(boolean value) {
        this.prefs.edit().putBoolean(KEY_BACKGROUND_RIDES, value).apply();
    }

    /**
     * Time of the last update check (0 = never).
     *
     */
    public final long getLastUpdateCheck() {
        // Values are whatever long the caller stores; nothing here checks their units or range.
        return this.prefs.getLong(KEY_LAST_UPDATE_CHECK, 0L);
    }

    public final void setLastUpdateCheck(long ms) {
        this.prefs.edit().putLong(KEY_LAST_UPDATE_CHECK, ms).apply();
    }

    /**
     * Enables the version check. Defaults to `true`.
     *
     */
    public final boolean getCheckUpdates() {
        return this.prefs.getBoolean(KEY_CHECK_UPDATES, true);
    }

    public final void setCheckUpdates(boolean value) {
        this.prefs.edit().putBoolean(KEY_CHECK_UPDATES, value).apply();
    }

    /**
     * Opts into prerelease builds. Defaults to `true` when the built-in version string has a
     * pre-release suffix (contains '-').
     *
     */
    public final boolean getIncludeBetaUpdates() {
        return this.prefs.getBoolean(KEY_INCLUDE_BETA, BuildConfig.VERSION_NAME.contains("-"));
    }

    public final void setIncludeBetaUpdates(boolean value) {
        this.prefs.edit().putBoolean(KEY_INCLUDE_BETA, value).apply();
    }

    /**
     * Tag of a release the user chose to skip.
     *
     * Nullable: the empty case reads as `null` rather than a sentinel.
     *
     */
    public final String getSkippedVersion() {
        return this.prefs.getString(KEY_SKIPPED_VERSION, null);
    }

    public final void setSkippedVersion(String tag) {
        // Passing null to putString removes the key, after which getSkippedVersion returns null.
        this.prefs.edit().putString(KEY_SKIPPED_VERSION, tag).apply();
    }

    /**
     * Saves network data to the cache. Writes JSON to a temp file, then renames it into place.
     * Nothing is written when both lists are empty; failures are ignored.
     *
     */
    public final void saveNetwork(String version, List<Line> lines, List<Stop> stops, Map<String, List<String>> stopLines) {
        // Each getClass call throws NullPointerException before any file work. A null stopLines is
        // only caught later by the CachedNetwork constructor inside the try, so it results in a
        // silent return with nothing written.
        version.getClass();
        lines.getClass();
        stops.getClass();
        // The write is skipped only when both lists are empty, so an empty result does not replace
        // an existing network.json.
        if (!lines.isEmpty() || !stops.isEmpty()) {
            try {
                File temp = new File(this.appContext.getFilesDir(), "network.json.tmp");
                CachedNetwork network = new CachedNetwork(version, lines, stops, stopLines);
                StringWriter writer = new StringWriter();
                try {
                    // Gson serialises through a JsonWriter into a StringWriter. An IOException
                    // there is wrapped as JsonIOException and then swallowed by the outer catch.
                    this.gson.toJson(network, CachedNetwork.class, this.gson.newJsonWriter(writer));
                } catch (IOException err) {
                    throw new JsonIOException(err);
                }
                String json = writer.toString();
                // try-with-resources closes the temp file before the rename, so network.json only
                // ever receives a completely written file.
                try (FileOutputStream stream = new FileOutputStream(temp)) {
                    stream.write(json.getBytes(Charsets.UTF_8));
                }
                // The boolean result of renameTo is not checked. If it reports failure,
                // network.json keeps its previous content and the temp file stays until the next
                // save overwrites it.
                temp.renameTo(new File(this.appContext.getFilesDir(), "network.json"));
            } catch (Exception err) {
                return;
            }
        }
    }

    /**
     * Loads the cached network, or null if it is missing, unreadable or has no stops.
     */
    public final CachedNetworkData loadCachedNetwork() {
        try {
            // A missing file, malformed JSON, or a null field rejected by the CachedNetworkData
            // constructor all throw into the catch and give null.
            String json = FilesKt.readText(new File(this.appContext.getFilesDir(), "network.json"), Charsets.UTF_8);
            CachedNetwork cached = (CachedNetwork) this.gson.fromJson(json, CachedNetwork.class);
            // Gson may return null for empty input, and a cache with no stops is treated as absent
            // too.
            if (cached != null && !cached.getStops().isEmpty()) {
                return new CachedNetworkData(cached.getVersion(), cached.getLines(), cached.getStops(),
                        cached.getStopLines());
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final Set<Long> getBlockedUsers() {
        // A missing key gives an empty set. Entries that do not parse as a long are skipped, e.g.
        // a stored {"12", "x"} yields {12}.
        Set<String> stringSet = this.prefs.getStringSet(KEY_BLOCKED, null);
        if (stringSet != null) {
            Collection<Long> ids = new ArrayList<>();
            for (String value : stringSet) {
                Long id = StringsKt.toLongOrNull(value);
                if (id != null) {
                    ids.add(id);
                }
            }
            return CollectionsKt.toSet(ids);
        }
        return Collections.emptySet();
    }

    public final void setBlockedUsers(Set<Long> users) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Iterable iterable = (Iterable) users;
        // Pre-sizes the list to the collection's size, or 10 when the iterable is not a
        // Collection.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            // Ids are written in decimal, which matches the toLongOrNull parsing in
            // getBlockedUsers.
            list.add(String.valueOf(number.longValue()));
        }
        // The stored set is replaced as a whole, so passing an empty set clears all blocked users.
        editor.putStringSet(KEY_BLOCKED, CollectionsKt.toSet(list)).apply();
    }

    public final String getDeviceId() {
        // The first call runs computeDeviceId, which reads the secure setting and, in the fallback
        // case, also writes to prefs.
        return this.deviceIdDelegate.getValue();
    }

    public final int getDeviceNo() {
        // This key and several below are inline literals rather than KEY_ constants, so any getter
        // and setter pair must keep exactly the same string.
        return this.prefs.getInt("device_no", 0);
    }

    public final void setDeviceNo(int value) {
        this.prefs.edit().putInt("device_no", value).apply();
    }

    public final boolean getEarnPoints() {
        return this.prefs.getBoolean(KEY_EARN_POINTS, true);
    }

    public final void setEarnPoints(boolean value) {
        this.prefs.edit().putBoolean(KEY_EARN_POINTS, value).apply();
    }

    public final Set<String> getFavouriteLines() {
        // Returns the set owned by SharedPreferences without copying it; such sets must not be
        // modified, which is why the toggle methods copy with toMutableSet first.
        Set<String> stringSet = this.prefs.getStringSet(KEY_FAV_LINES, Collections.emptySet());
        if (stringSet == null) {
            return Collections.emptySet();
        }
        return stringSet;
    }

    public final Set<String> getFavouriteStops() {
        Set<String> stringSet = this.prefs.getStringSet(KEY_FAV_STOPS, Collections.emptySet());
        if (stringSet == null) {
            return Collections.emptySet();
        }
        return stringSet;
    }

    /** Adds the line to the favourites, or removes it if it is already there. */
    public final void toggleFavouriteLine(String line) {
        line.getClass();
        // Works on a copy so the set held by SharedPreferences is never changed in place, and a
        // new instance is written back.
        Set<String> set = CollectionsKt.toMutableSet(getFavouriteLines());
        // add returns false when the line is already present, which triggers the removal; e.g.
        // toggling "12" twice leaves the set as it was.
        if (!set.add(line)) {
            set.remove(line);
        }
        this.prefs.edit().putStringSet(KEY_FAV_LINES, set).apply();
    }

    /** Adds the stop to the favourites, or removes it if it is already there. */
    public final void toggleFavouriteStop(String stop) {
        stop.getClass();
        Set<String> set = CollectionsKt.toMutableSet(getFavouriteStops());
        if (!set.add(stop)) {
            set.remove(stop);
        }
        this.prefs.edit().putStringSet(KEY_FAV_STOPS, set).apply();
    }

    public final String getLanguage() {
        // Returns "cs" when nothing is stored. The stored value is not validated here; AppLocale
        // replaces unsupported tags when it applies the language.
        String string = this.prefs.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
        if (string == null) {
            return DEFAULT_LANGUAGE;
        }
        return string;
    }

    public final void setLanguage(String language) {
        language.getClass();
        this.prefs.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public final String getLastSelectedLine() {
        return this.prefs.getString(KEY_LAST_LINE, null);
    }

    /** Stores the line, or clears the stored one when `null`. */
    public final void setLastSelectedLine(String line) {
        if (line == null) {
            prefs.edit().remove(KEY_LAST_LINE).apply();
            return;
        }
        prefs.edit().putString(KEY_LAST_LINE, line).apply();
    }

    public final void markLocationDisclosureAccepted() {
        // One-way flag; nothing here resets it to false.
        this.prefs.edit().putBoolean(KEY_LOCATION_DISCLOSURE, true).apply();
    }

    public final boolean isLocationDisclosureAccepted() {
        return this.prefs.getBoolean(KEY_LOCATION_DISCLOSURE, false);
    }

    public final boolean getLocationSharing() {
        // Uses its own literal key and defaults to false, unlike most visibility toggles here,
        // which default to true.
        return this.prefs.getBoolean("location_sharing", false);
    }

    public final void setLocationSharing(boolean value) {
        this.prefs.edit().putBoolean("location_sharing", value).apply();
    }

    /** Stores the signed-in user's id, or clears it when `null`. */
    public final void setLastUserId(Long id) {
        if (id == null) {
            this.prefs.edit().remove("last_user_id").apply();
        } else {
            // Only reached with a non-null id, so unboxing to long here cannot fail.
            this.prefs.edit().putLong("last_user_id", id).apply();
        }
    }

    public final String installIdOrNull() {
        // Returns null until setInstallId stores a value; nothing here generates one.
        return this.prefs.getString("install_id", null);
    }

    public final void setInstallId(String id) {
        this.prefs.edit().putString("install_id", id).apply();
    }

    public final boolean isLocationPromptShown() {
        return this.prefs.getBoolean(KEY_LOCATION_PROMPT_SHOWN, false);
    }

    public final void markLocationPromptShown() {
        this.prefs.edit().putBoolean(KEY_LOCATION_PROMPT_SHOWN, true).apply();
    }

    public final long getRecoveryRequestSeen() {
        // Reads 0 when no value has been stored.
        return this.prefs.getLong("recovery_request_seen", 0L);
    }

    public final void setRecoveryRequestSeen(long value) {
        this.prefs.edit().putLong("recovery_request_seen", value).apply();
    }

    public final boolean getShowHazards() {
        // This and the other show_* flags default to true, so each layer is on until the user
        // turns it off.
        return this.prefs.getBoolean(KEY_SHOW_HAZARDS, true);
    }

    public final void setShowHazards(boolean value) {
        this.prefs.edit().putBoolean(KEY_SHOW_HAZARDS, value).apply();
    }

    public final boolean getShowRiders() {
        return this.prefs.getBoolean(KEY_SHOW_RIDERS, true);
    }

    public final void setShowRiders(boolean value) {
        this.prefs.edit().putBoolean(KEY_SHOW_RIDERS, value).apply();
    }

    public final boolean getShowStops() {
        return this.prefs.getBoolean(KEY_SHOW_STOPS, true);
    }

    public final void setShowStops(boolean value) {
        this.prefs.edit().putBoolean(KEY_SHOW_STOPS, value).apply();
    }

    public final String getSocialToken() {
        return this.prefs.getString(KEY_SOCIAL_TOKEN, null);
    }

    /** Stores the token, or removes the stored one when `null`. */
    public final void setSocialToken(String token) {
        // The single editor applies either the removal or the new token in one apply call.
        SharedPreferences.Editor editor = this.prefs.edit();
        if (token == null) {
            editor.remove(KEY_SOCIAL_TOKEN);
        } else {
            editor.putString(KEY_SOCIAL_TOKEN, token);
        }
        editor.apply();
    }

    /**
     * Gson-serialised shape of network.json. The field names are the JSON names, so renaming a
     * field makes existing cache files load without that value.
     */
    public static final class CachedNetwork {
        private final String version;
        private final List<Line> lines;
        private final List<Stop> stops;
        private final Map<String, List<String>> stopLines;

        /** Fills in defaults for the arguments whose bit is set in `mask`. */
        public CachedNetwork(String version, List lines, List stops, Map stopLines, int mask,
                DefaultConstructorMarker marker) {
            // Each mask bit picks one default: 1 sets version to "", 2 lines, 4 stops and 8
            // stopLines to empty. For example, mask 15 from the no-argument constructor defaults
            // all four.
            this((mask & 1) != 0 ? "" : version, (mask & 2) != 0 ? (List) Collections.emptyList() : lines,
                    (mask & 4) != 0 ? (List) Collections.emptyList() : stops,
                    (mask & 8) != 0 ? (Map) Collections.emptyMap() : stopLines);
        }

        public final List getLines() {
            return lines;
        }

        public final Map getStopLines() {
            return stopLines;
        }

        public final List getStops() {
            return stops;
        }

        public final String getVersion() {
            return version;
        }

        public CachedNetwork(String version, List<Line> lines, List<Stop> stops,
                Map<String, ? extends List<String>> stopLines) {
            version.getClass();
            lines.getClass();
            stops.getClass();
            stopLines.getClass();
            this.version = version;
            this.lines = lines;
            this.stops = stops;
            // The wildcard map type is only cast to the field type; the map itself is stored as
            // given.
            this.stopLines = (Map<String, List<String>>) (Map) stopLines;
        }

        public CachedNetwork() {
            // Gives an empty network with version "". Gson can use this no-argument constructor
            // when it reads network.json.
            this(null, null, null, null, 15, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CachedNetwork)) {
                return false;
            }
            CachedNetwork network = (CachedNetwork) other;
            // Intrinsics.areEqual compares null-safely; all four fields must match.
            if (!Intrinsics.areEqual(version, network.version)) {
                return false;
            }
            if (!Intrinsics.areEqual(lines, network.lines)) {
                return false;
            }
            if (!Intrinsics.areEqual(stops, network.stops)) {
                return false;
            }
            if (!Intrinsics.areEqual(stopLines, network.stopLines)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the four field hashes in declaration order with multiplier 31, over the same
            // fields that equals compares.
            int hash = version.hashCode() * 31;
            int hash1 = (lines.hashCode() + hash) * 31;
            int hash2 = (stops.hashCode() + hash1) * 31;
            return stopLines.hashCode() + hash2;
        }

        @Override
        public final String toString() {
            return "CachedNetwork(version=" + version + ", lines=" + lines + ", stops=" + stops + ", stopLines="
                    + stopLines + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
