// Stand-in for the ads SDK's remote ad-loader builder: it keeps the native-ad listener (z1), the
// options (R3) and the ad listener (i4); load() hands a stand-in native ad to the listener.
package l3;

import android.os.RemoteException;

import m4.ex;
import m4.zm;

public class AdLoaderDelegate {
    public ex nativeAdListener;
    public zm options;
    public v3_2 adListener;

    public void z1(ex listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void R3(zm options) throws RemoteException {
        this.options = options;
    }

    public void i4(v3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public void load() {
        if (nativeAdListener != null) {
            nativeAdListener.listener.a(new s3.b_2());
        }
    }
}
