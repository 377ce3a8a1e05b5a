package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UriUtils {

    /**
     * Returns the Uri a document picker handed back, after keeping the read grant it came with,
     * so the image can still be opened later.
     */
    public static Uri ensureUriPermission(Context context, Intent intent) {
        Uri uri = intent.getData();
        int takeFlags = intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION;
        context.getContentResolver().takePersistableUriPermission(uri, takeFlags);
        return uri;
    }
}
