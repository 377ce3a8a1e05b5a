package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.utilsApp;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media store that a file changed or is gone, so gallery apps drop or update it.
 */
public class GalleryRefresher {

    public void refreshGallery(Context context, String path, int apiVersion) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
