// Stand-in for the Material library's edge shape path, taken by app.ads.AdOverlayHelper.buildEdge.
package shape;

public class EdgePath {
}
