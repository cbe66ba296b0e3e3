// Stand-in for the ads SDK's AdRequest (obfuscated e3.e_2) and its Builder (a_2).
package e3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
