// Stand-in for a library registry object held in app.ads.ByteUtils.sharedRegistry.
package internal;

public final class Registry {
}
