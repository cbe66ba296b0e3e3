/*
 * Exercises AdOverlayHelper's MP4 sniffing, its overlay launching and its media-store URI check
 * under Robolectric. The MP4 cases build raw atoms by hand and feed them through an in-memory
 * MediaInput, so each case pins down exactly which sizes, brands and offsets are accepted. The
 * launch cases inspect the intent that the application records for the started activity.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import internal.MediaInput;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import overlay.LaunchInfo;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayHelperTest {
    /**
     * FTYP is a 16-byte ftyp atom whose major brand is isom, followed by a zero minor version; END
     * is an empty 8-byte free atom that closes the input.
     */
    static final byte[] FTYP = atom(16, "ftyp", "isom\0\0\0\0"), END = atom(8, "free", "");

    /**
     * Writes a 4-byte big-endian size, then the type and body, into a buffer sized to the real
     * bytes; the size is a separate argument so a case can declare a size that disagrees with the
     * bytes present.
     */
    static byte[] atom(int size, String type, String body) {
        return ByteBuffer.allocate(8 + body.length()).putInt(size).put((type + body).getBytes()).array();
    }

    /**
     * The fake input keeps only a forward peek position: peekFullyOrEnd reports false instead of
     * reading past the last byte, and advancePeek moves the position without copying anything.
     */
    static boolean mp4(boolean fragmented, byte[]... atoms) {
        byte[] d = ByteUtils.concatBytes(atoms);
        return AdOverlayHelper.isSupportedMp4(new MediaInput() {
            int peek;
            public long getLength() { return d.length; }
            public boolean peekFullyOrEnd(byte[] t, int o, int n, boolean allowEnd) {
                if (peek + n > d.length) return false;
                peekFully(t, o, n);
                return true;
            }
            public void peekFully(byte[] t, int o, int n) { System.arraycopy(d, peek, t, o, n); peek += n; }
            public long getPeekPosition() { return peek; }
            public void advancePeek(int n) { peek += n; }
        }, fragmented);
    }

    @Test
    public void ftypBrands() {
        assertTrue(mp4(false, FTYP, END));
        // A 20-byte atom holds an unknown major brand, the minor version 0000 and one compatible
        // brand, 3gp9, and a compatible brand alone is enough to accept the file.
        assertTrue(mp4(false, atom(20, "ftyp", "xxxx00003gp9"), END));
        // the minor version is not a brand
        assertFalse(mp4(false, atom(16, "ftyp", "xxxxisom"), END));
    }

    @Test
    public void searchesFirst4096Bytes() {
        // A 4072-byte free atom puts ftyp at offset 4072, where it is found; a 4080-byte one puts
        // it at 4080, where it is not, so an ftyp starting there lies outside the search.
        assertTrue(mp4(false, atom(4072, "free", "\0".repeat(4064)), FTYP, END));
        assertFalse(mp4(false, atom(4080, "free", "\0".repeat(4072)), FTYP, END));
    }

    @Test
    public void atomSizes() {
        // size 1: a 64-bit size follows the type
        byte[] large = ByteBuffer.allocate(24).putInt(1).put("free".getBytes()).putLong(24).array();
        // The large atom declares 24 bytes in its 64-bit size, 16 header bytes plus 8 zero bytes
        // of body, and FTYP is read right after it.
        assertTrue(mp4(false, large, FTYP, END));
        // A declared size of 4 is smaller than the 8-byte header and rejects the file, even though
        // a valid ftyp came first.
        assertFalse(mp4(false, FTYP, atom(4, "free", ""), END));
        // A 12-byte ftyp holds only the major brand, with no room for the minor version, and is
        // rejected.
        assertFalse(mp4(false, atom(12, "ftyp", "isom"), END));
    }

    @Test
    public void fragments() {
        // moov's size of 16 covers its own header plus the 8-byte mvex, so mvex is read as its
        // child.
        byte[] moov = atom(16, "moov", ""), mvex = atom(8, "mvex", "");
        // An mvex inside moov makes the file acceptable only when a fragmented file is asked for;
        // a top-level moof does the same.
        assertTrue(mp4(true, FTYP, moov, mvex));
        assertFalse(mp4(false, FTYP, moov, mvex));
        assertTrue(mp4(true, FTYP, atom(8, "moof", ""), END));
    }

    @Test
    public void launchOverlayThroughAdActivity() {
        Application app = RuntimeEnvironment.getApplication();
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.p = 4;
        info.h = new Object();
        info.r_2 = new AdOverlayInfoParcel.ClientInfo();
        info.r_2.i = true;
        // With the client-jar flag set, the overlay goes to AdActivity. The parcel travels inside
        // a bundle under the same key for both the extra and the parcelable, and
        // FLAG_ACTIVITY_NEW_TASK is the only flag, since an application context has no task of its
        // own.
        AdOverlayHelper.launchOverlay(app, info, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        String key = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        assertSame(info, intent.getBundleExtra(key).getParcelable(key));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void launchOverlayThroughLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        int[] calls = new int[3];
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.p = 4;
        // Each callback counts its own calls in calls, so the later array check proves that one
        // launch runs each of the three exactly once.
        info.g = () -> calls[0]++;
        info.D = () -> calls[1]++;
        info.n = () -> calls[2]++;
        info.i = () -> null;
        info.f = new LaunchInfo();
        info.f.url = "https://example.com/";
        // With info.i yielding null, the started intent views the url and carries
        // FLAG_ACTIVITY_NEW_TASK.
        AdOverlayHelper.launchOverlay(app, info, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse(info.f.url), intent.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertArrayEquals(new int[] {1, 1, 1}, calls);
        // A single launch starts exactly one activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // asked for, the ad's activity launches instead of the caller's context
        Activity adActivity = Robolectric.buildActivity(Activity.class).get();
        info.i = () -> adActivity;
        info.f.preferActivity = true;
        AdOverlayHelper.launchOverlay(app, info, false);
        // Given an activity and preferActivity, the recorded intent no longer carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals(0, shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void isMediaStoreUri() {
        // Only a content URI whose authority is media counts; another scheme, another authority or
        // null gives false.
        assertTrue(AdOverlayHelper.isMediaStoreUri(Uri.parse("content://media/external/1")));
        assertFalse(AdOverlayHelper.isMediaStoreUri(Uri.parse("file://media/x")));
        assertFalse(AdOverlayHelper.isMediaStoreUri(Uri.parse("content://other/x")));
        assertFalse(AdOverlayHelper.isMediaStoreUri(null));
    }
}
