package com.brinenia.brnomhd.data;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.Configuration;

import java.util.List;
import java.util.Locale;

/**
 * Applies the user's preferred app language to a Context.
 */
public final class AppLocale {
    public static final AppLocale INSTANCE = new AppLocale();
    private static final List<String> SUPPORTED = CollectionsKt.listOf(new String[]{"cs", "en"});

    private AppLocale() {
    }

    /** Supported locale tags: `cs` and `en`. */
    public static List getSupported() {
        return SUPPORTED;
    }

    /**
     * Returns a context whose configuration uses the stored language, falling back to Czech when the
     * stored value is not supported. Also sets it as the default locale.
     */
    public static Context localizedContext(Context base) {
        AppPreferences prefs = new AppPreferences(base);
        String lang = prefs.getLanguage();
        // Any stored tag outside SUPPORTED falls back to Czech rather than being passed to Locale.
        if (lang == null || !AppLocale.SUPPORTED.contains(lang)) {
            lang = AppPreferences.DEFAULT_LANGUAGE;
        }
        Locale locale = Locale.forLanguageTag(lang);
        // This changes the process-wide default, so Locale-dependent formatting elsewhere also
        // follows the app language.
        Locale.setDefault(locale);
        // The configuration is copied so the base context stays unchanged; only the returned
        // context uses the new locale.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
