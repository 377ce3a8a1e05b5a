package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.consentdialog.ConsentPreference;

/**
 * The app's Application (named in the manifest). Screens reach it through getInstance() and ask
 * it whether ads may be shown, which is the consent that Splash stores in ConsentPreference.
 */
public class Application extends android.app.Application {

    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean getConsentStatus() {
        return ConsentPreference.getInstance(this).isConsentGiven();
    }
}
