// Stand-in for the ads SDK's controller supplier, implemented by app.ads.AdOverlayHelper.
package internal;

import client.ControllerHandle;

public interface ControllerSource {
    ControllerHandle getController();
}
