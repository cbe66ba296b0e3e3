// Stand-in for the ads SDK's load callback (obfuscated m4.fe0): c() the loaded ad, b() the error.
package m4;

import e3.j_2;

public abstract class fe0 {
    public abstract void c(Object ad);

    public abstract void b(j_2 error);
}
