package app.files;

import android.content.Context;

/**
 * Holds the context whose external media folders the shared picture is written to.
 */
public final class FileHelper {
    public final Context context;

    public FileHelper(Context context) {
        this.context = context;
    }
}
