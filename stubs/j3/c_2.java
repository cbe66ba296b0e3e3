// Stand-in for the ads SDK's OnInitializationCompleteListener (obfuscated j3.c_2).
package j3;

public interface c_2 {
    void a();
}
