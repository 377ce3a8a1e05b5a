/*
 * Drives the Splash activity through its three launch paths: consent already stored, first start
 * online and first start offline. Each path must end by opening BottomView exactly once with from
 * "first", and back or the home key during loading must end the process with status 0. Each test
 * starts from a fresh process built by the statically imported ShellRun helpers. The same helpers
 * supply consent, network state, the clock and exit capture.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import static com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ShellRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.consentdialog.ConsentPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from a new process because the checks read static state such as
        // Splash.mCountDownTimer, which would otherwise carry over from the previous test.
        newProcess();
    }

    /** Runs the splash to its end: it opens BottomView{from:first} once and finishes. */
    private static void startsHomeOnce(boolean consentAfter, boolean adTimer) throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(BottomView.class.getName(), next.getComponent().getClassName());
        assertEquals("first", next.getStringExtra("from"));
        // The progress text must have reached its final value before the hand-over to BottomView.
        assertEquals("Loading 100 %", ((TextView) splash.findViewById(EditorViewIds.progress_txt)).getText().toString());
        assertTrue(splash.isFinishing());
        // After a further run(500), no second launch may be queued, so a late timer cannot open
        // home twice.
        run(500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(consentAfter, ConsentPreference.getInstance(app()).isConsentGiven());
        // only the consent path starts the ads and their pacing timer
        assertEquals(adTimer, Splash.mCountDownTimer != null);
    }

    @Test
    public void storedConsentStartsTheAdsAndOpensHome() throws Exception {
        // consent(true) stores consent before launch, so the splash starts from the
        // already-consented path.
        consent(true);
        startsHomeOnce(true, true);
    }

    @Test
    public void firstStartOnlineGathersConsent() throws Exception {
        startsHomeOnce(true, true);
    }

    @Test
    public void firstStartOfflineOpensHomeWithoutConsent() throws Exception {
        // Offline, consent cannot be gathered, so both the consent flag and the ad timer stay
        // unset.
        offline();
        startsHomeOnce(false, false);
    }

    @Test
    public void backOrHomeWhileLoadingEndsTheApp() throws Exception {
        consent(true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // A back press during loading must end the app with exit status 0.
        assertEquals(Integer.valueOf(0), exitStatus(splash::onBackPressed));
        // A close-system-dialogs broadcast with reason "homekey" is what Android sends on a home
        // key press; run(100) gives the receiver time to act before the status is read.
        Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        assertEquals(Integer.valueOf(0), exitStatus(() -> {
            splash.sendBroadcast(home);
            run(100);
        }));
    }
}
