/*
 * Works on AppOpenManager's shared state: g raises the static isShowingAd flag, and e clears the
 * manager's appOpenAd, lowers that flag and at once starts loading a replacement.
 */
package app.screens;

import com.mitero.hairstyleforshorthairgirls.AppOpenManager;

public final class AppOpenCallback extends androidx.fragment.app.s_2 {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void e() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
        AppOpenManager.isShowingAd = true;
    }
}
