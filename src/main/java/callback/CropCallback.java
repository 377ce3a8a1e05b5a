package callback;

import android.graphics.Bitmap;

/**
 * Receives the bitmap cut out of the crop frame, or the reason the crop failed.
 */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
