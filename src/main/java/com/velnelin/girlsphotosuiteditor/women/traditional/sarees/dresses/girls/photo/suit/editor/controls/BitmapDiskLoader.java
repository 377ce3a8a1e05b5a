package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;

/**
 * Reads one of the app's private image files (an undo state such as main_3.png) on a worker
 * thread and hands it back on the main thread.
 */
public class BitmapDiskLoader {

    /**
     * from and to are passed back as given, so the caller can tell which request answered.
     * bitmap is null when the file is missing or does not decode.
     */
    public interface LoadCallback {
        void loadResponse(Bitmap bitmap, int from, int to);
    }

    public static void getBitmapFromDisk(final int from, final int to, final String fileName,
                                         final Context context, final LoadCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;
                try (FileInputStream in = context.openFileInput(fileName)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                } catch (Exception e) {
                    Log.d("My", "Error (load Bitmap): " + e.getMessage());
                }
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.loadResponse(result, from, to);
                    }
                });
            }
        }).start();
    }
}
