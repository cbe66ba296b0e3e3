// Stand-in for AndroidX's ColorUtils, used by app.ads.StreamUtils (isLightColor, layerColor).
package colors;

public final class ColorMath {
    // per-thread XYZ buffer that StreamUtils.isLightColor fills
    public static final ThreadLocal<double[]> tempXyz = new ThreadLocal<>();

    public static int withAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }

    // Source-over: the foreground drawn on top of the background, both with straight alpha.
    public static int compositeColors(int foreground, int background) {
        int fa = foreground >>> 24;
        int ba = background >>> 24;
        // result alpha times 255: fa + ba * (1 - fa), all in 0..255 units
        int a255 = fa * 255 + ba * (255 - fa);
        int a = a255 / 255;
        int color = a << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            int f = (foreground >> shift) & 0xFF;
            int b = (background >> shift) & 0xFF;
            int c = a255 == 0 ? 0 : (f * fa * 255 + b * ba * (255 - fa)) / a255;
            color |= c << shift;
        }
        return color;
    }
}
