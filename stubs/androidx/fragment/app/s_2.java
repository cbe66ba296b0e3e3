// Stand-in for the ads SDK's FullScreenContentCallback (obfuscated androidx.fragment.app.s_2):
// e() dismissed, f() failed to show, g() shown.
package androidx.fragment.app;

public abstract class s_2 {
    public abstract void e();

    public abstract void f();

    public abstract void g();
}
