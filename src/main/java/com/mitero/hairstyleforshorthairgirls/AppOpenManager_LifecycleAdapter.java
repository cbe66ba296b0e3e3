package com.mitero.hairstyleforshorthairgirls;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f_2;

import e.z_2;

import java.util.Map;

/**
 * Sends lifecycle events to AppOpenManager; only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void a(f_2.a_2 event, boolean onAny, z_2 logger) {
        boolean hasLogger = logger != null;
        // Any-event dispatches are ignored.
        if (onAny) {
            return;
        }
        if (event == f_2.a_2.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made
                Integer calls = (Integer) ((Map) logger.g).get("onStart");
                int mask = calls != null ? calls : 0;
                // Bit 1 marks onStart as already delivered through this logger, so the same
                // dispatch cannot call it twice.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.g).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
