// Stand-in for the ads SDK's controller type, returned by app.ads.AdOverlayHelper.getController.
package client;

public interface ControllerHandle {
}
