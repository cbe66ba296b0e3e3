// Stand-in for a library options object held in app.ads.ByteUtils.sharedOptions.
package internal;

public final class Options {
}
