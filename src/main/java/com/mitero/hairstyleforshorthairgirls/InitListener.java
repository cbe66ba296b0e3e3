/*
 * Implements c_2 with an empty a(), so calling it has no effect.
 */
package com.mitero.hairstyleforshorthairgirls;

import j3.c_2;

public final class InitListener implements c_2 {
    @Override
    public void a() {
    }
}
