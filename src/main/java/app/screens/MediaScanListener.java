/*
 * Scan-completion listener with an empty onScanCompleted, so a finished media scan triggers no
 * further work.
 */
package app.screens;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
    public MediaScanListener()
    {

    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
