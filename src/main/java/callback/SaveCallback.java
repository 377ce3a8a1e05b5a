package callback;

import android.net.Uri;

/**
 * Receives the Uri a cropped image was written to, or the reason saving failed.
 */
public interface SaveCallback {
    void onSuccess(Uri uri);

    void onError(Throwable e);
}
