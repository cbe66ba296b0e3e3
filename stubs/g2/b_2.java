// Stand-in for Glide's ArrayPool (obfuscated g2.b_2), passed through by
// com.bumptech.glide.load.ImageHeaderParserUtils.
package g2;

public interface b_2 {
}
