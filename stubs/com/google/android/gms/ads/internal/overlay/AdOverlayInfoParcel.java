// Stand-in for the ads SDK's overlay description, read and sent by
// app.ads.AdOverlayHelper.launchOverlay (obfuscated field names kept).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import client.AdClickListener;

import internal.OverlayListener;

import overlay.LaunchInfo;
import overlay.OverlayTarget;

public class AdOverlayInfoParcel implements Parcelable {
    // overlay kind; 4 with no ad view launches through AdActivityLauncher
    public int p;
    // the ad view, when there is one
    public Object h;
    public ClientInfo r_2;
    public AdClickListener g;
    public OverlayListener D;
    public ActivitySource i;
    public LaunchInfo f;
    public OverlayTarget n;

    public static class ClientInfo {
        // use the client jar
        public boolean i;
    }

    public interface ActivitySource {
        // the ad's activity, or null
        Activity g();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only the plain values travel; the callbacks are in-process objects.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(p);
        dest.writeInt(r_2 != null && r_2.i ? 1 : 0);
    }
}
