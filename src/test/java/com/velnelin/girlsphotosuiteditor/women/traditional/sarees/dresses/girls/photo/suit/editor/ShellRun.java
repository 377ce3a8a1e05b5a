/*
 * Helpers shared by the shell tests. newProcess clears statics so each test starts from a fresh
 * state, and consent and offline change the settings the app reads. run moves the main looper on
 * while sleeping in real time, so background threads make progress; until and nextStarted poll
 * through run, and home waits through until. clicks reads a use counter from the test Firebase
 * database. exitStatus catches System.exit through a temporary SecurityManager and restores the
 * previous one afterwards.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.database.FirebaseDatabase;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.consentdialog.ConsentManager;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.consentdialog.ConsentPreference;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the shell's tests share: a new process's state, the network switch, waiting, exits. */
final class ShellRun {

    private ShellRun() {
    }

    /** The statics as a new process has them (the test sandbox keeps them between tests). */
    static void newProcess() throws Exception {
        Splash.interstitial = null;
        Splash.mCountDownTimer = null;
        Splash.timeCompleted = false;
        Splash.adCount = 0;
        Splash.nativeAdsList = null;
        HomeFragment.arrowclick = 0;
        HomeFragment.app_number = null;
        // Every static field of these classes that holds an object is set to null; primitive
        // fields are skipped because they cannot hold null.
        for (Class<?> sdk : new Class<?>[]{UserMessagingPlatform.class, ConsentManager.class}) {
            for (Field f : sdk.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void consent(boolean given) {
        ConsentPreference.getInstance(app()).setConsentGiven(given);
    }

    static void offline() {
        // With no active network info, the app's connectivity check sees no connection.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper for about the given time while background threads work. */
    static void run(long millis) throws InterruptedException {
        // Each round idles the looper for 100 ms of virtual time, then sleeps 100 ms of real time;
        // 1000 gives 10 rounds and 250 gives 3 (at t = 0, 100 and 200).
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Waits up to 20 s for the condition. */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, for at most 200 rounds; it is checked once
        // more at the end, so turning true during the last round still counts.
        for (int t = 0; t < 20_000 && !condition.getAsBoolean(); t += 100) {
            run(100);
        }
        return condition.getAsBoolean();
    }

    /** The next screen the activity starts (null if none within 20 s). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda keep its result; once an intent is found, the
        // short-circuit stops further reads, so no other started intent is used up.
        Intent[] next = new Intent[1];
        until(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** BottomView as Splash opens it, once its download of the items list has ended. */
    static BottomView home() throws InterruptedException {
        // The "first" extra opens Home the way Splash does.
        Intent intent = new Intent(app(), BottomView.class).putExtra("from", "first");
        BottomView home = Robolectric.buildActivity(BottomView.class, intent).setup().get();
        // The loading dialog shown during the download is the latest dialog, so its hiding marks
        // the end of the download.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A short extra run lets the work that follows the download finish.
        run(300);
        return home;
    }

    static long clicks(String item) {
        // Reads "Beauty Camera"/views/<item>/totalclicks from the test database.
        Object v = FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                .child(item).child("totalclicks").getValueForTest();
        // A counter that was never written counts as 0.
        return v == null ? 0 : ((Number) v).longValue();
    }

    /**
     * Extends SecurityException so it can be thrown unchecked from checkExit and is told apart
     * from other exceptions.
     */
    private static final class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    interface Step {
        void run() throws Exception;
    }

    /** The status the step ends the process with (System.exit), or null. */
    static Integer exitStatus(Step step) throws Exception {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // All other permission checks pass, including the one made when the previous manager
            // is put back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns the exit into an exception so the process keeps running and the status can
                // be returned.
                throw new Exit(status);
            }
        });
        try {
            step.run();
            // The step ended without calling System.exit.
            return null;
        } catch (Exit e) {
            return e.status;
        } finally {
            // Always restored, even when the step throws, so later tests run under the previous
            // manager.
            System.setSecurityManager(before);
        }
    }
}
