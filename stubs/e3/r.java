// Stand-in for the ads SDK's VideoOptions (obfuscated e3.r) and its Builder (a_2; a: start muted).
package e3;

public class r {
    public final boolean startMuted;

    public r(a_2 builder) {
        this.startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
