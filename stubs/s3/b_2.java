// Stand-in for the ads SDK's NativeAd (obfuscated s3.b_2): it shows nothing; a() destroys it.
// c_2 is the listener that receives a loaded one.
package s3;

public class b_2 {
    public boolean destroyed;

    public void a() {
        destroyed = true;
    }

    public interface c_2 {
        void a(b_2 ad);
    }
}
