// Stand-in for the ads SDK's LoadAdError (obfuscated e3.j_2): a code, b message, c domain.
package e3;

public class j_2 {
    public final int a;
    public final String b;
    public final String c;

    public j_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
