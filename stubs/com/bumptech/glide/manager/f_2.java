// Stand-in for the ID3 frame predicate passed to the media library's decoder by
// app.ads.MediaChecks.decodeFrames (obfuscated name kept).
package com.bumptech.glide.manager;

public final class f_2 {
    // Text-information frames: ids starting with "T" (TIT2, TPE1, TT2, ...).
    public static final f_2 g = new f_2("T");

    public final String idPrefix;

    public f_2(String idPrefix) {
        this.idPrefix = idPrefix;
    }

    // true when the frame with this id is kept
    public boolean a(String frameId) {
        return frameId.startsWith(idPrefix);
    }
}
