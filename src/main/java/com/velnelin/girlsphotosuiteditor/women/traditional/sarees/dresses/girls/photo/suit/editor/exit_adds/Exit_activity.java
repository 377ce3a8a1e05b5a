/*
 * Confirmation screen for leaving the app. Tapping yes bounces its label and, once the animation
 * ends, closes every activity in the task and ends the process. Tapping no bounces its label and
 * then only finishes this screen. Back finishes at once with RESULT_OK (-1), while no sets no
 * result, so a caller started for a result receives RESULT_CANCELED and can tell the two apart.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;

public class Exit_activity extends Activity {
    TextView aresure;
    TextView no;
    TextView yes;

    @Override // android.app.Activity
    public void onBackPressed() {
        setResult(-1);
        finish();
    }

    @Override // android.app.Activity
    @SuppressLint({"SourceLockedOrientationActivity"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.start_exit_activity);
        // On API 26 and above the orientation is left unspecified (-1); below that it is locked to
        // portrait (1).
        if (Build.VERSION.SDK_INT >= 26) {
            setRequestedOrientation(-1);
        } else {
            setRequestedOrientation(1);
        }
        this.yes = (TextView) findViewById(EditorViewIds.yes);
        this.no = (TextView) findViewById(EditorViewIds.no);
        this.aresure = (TextView) findViewById(EditorViewIds.aresure);
        Openads.isShowingAd = true;
        this.yes.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The listener is attached right after startAnimation; this still works because
                // the animation runs on later frames, so the exit waits until the bounce ends.
                Animation loadAnimation = AnimationUtils.loadAnimation(Exit_activity.this.getApplicationContext(), AnimResources.bounce);
                Exit_activity.this.yes.startAnimation(loadAnimation);
                loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationEnd(Animation animation) {
                        // finishAffinity closes this task's activities first, then System.exit
                        // ends the process.
                        Exit_activity.this.finishAffinity();
                        System.exit(0);
                    }
                });
            }
        });
        this.no.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Animation loadAnimation = AnimationUtils.loadAnimation(Exit_activity.this.getApplicationContext(), AnimResources.bounce);
                Exit_activity.this.no.startAnimation(loadAnimation);
                loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationEnd(Animation animation) {
                        // Finishes without setting a result, so a caller started for a result
                        // receives RESULT_CANCELED.
                        Exit_activity.this.finish();
                    }
                });
            }
        });
    }
}
