package app.screens;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;

/**
 * The scan result is ignored; neither the path nor the uri is used.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
    public MediaScanListener()
    {

    }

    @Override
    public final void onScanCompleted(String s, Uri uri) {
        int i = HairstyleDetailActivity.viewWidth;
    }
}
