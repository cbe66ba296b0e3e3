// Stand-in for Glide's ArrayPool (obfuscated g2.b_2), passed through by com.bumptech.glide.load.a_2.
package g2;

public interface b_2 {
}
