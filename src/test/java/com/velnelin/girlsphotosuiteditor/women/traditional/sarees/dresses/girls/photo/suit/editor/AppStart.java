package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import static com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ShellRun.run;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import contentserver.ContentServer;

/**
 * Starts the app the way Android does, with Robolectric as its host: the launcher activity that
 * the manifest names, through its progress to the screen it opens. Each screen shown is saved as
 * target/app-start/N-Name.png and its visible texts are printed. Needs the content server of
 * stubs/, which it starts. Not one of the tests (its name does not end in Test); run it with
 * mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class AppStart {

    private int screens;

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start(0);
        ConnectivityUtils.link = server.getLink();
        ConnectivityUtils.ads_link = server.getAdsLink();
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (boolean launcher = true; next != null; launcher = false) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // what the screen loads in the background: lists, images, its progress
                run(3000);
                show(screen);
                // the screen moves on by itself (the splash does) or stays, which ends the run
                next = null;
                for (int t = 0; next == null && t < (launcher ? 20_000 : 3000); t += 100) {
                    run(100);
                    next = shadowOf(screen).getNextStartedActivity();
                }
            }
        } finally {
            server.stop();
        }
    }

    private void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/app-start", (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle extras = activity.getIntent().getExtras();
        System.out.println("== Screen " + screens + ": " + activity.getClass().getSimpleName()
                + (extras == null ? "" : " " + extras) + " (" + file + ")");
        printTexts(decor);
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
