// Stand-in for the ads SDK's AdListener (obfuscated e3.c_2): b() reports a failed load.
package e3;

public abstract class c_2 {
    public void b(j_2 error) {
    }
}
