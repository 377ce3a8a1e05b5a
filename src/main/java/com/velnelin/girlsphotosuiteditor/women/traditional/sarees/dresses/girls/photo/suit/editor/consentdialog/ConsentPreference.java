package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.consentdialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers in SharedPreferences whether the user's ad consent was given.
 */
public class ConsentPreference {

    private static final String PREFS = "consent_preference";
    private static final String KEY_CONSENT_GIVEN = "consent_given";

    private final SharedPreferences preferences;

    private ConsentPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A thin view of the preferences, so each call reads the same stored answer. */
    public static ConsentPreference getInstance(Context context) {
        return new ConsentPreference(context);
    }

    public boolean isConsentGiven() {
        return preferences.getBoolean(KEY_CONSENT_GIVEN, false);
    }

    public void setConsentGiven(boolean given) {
        preferences.edit().putBoolean(KEY_CONSENT_GIVEN, given).apply();
    }
}
