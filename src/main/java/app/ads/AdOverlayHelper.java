/*
 * Collects helpers for the ad overlay and media code. launchOverlay either starts the AdActivity
 * through an Intent that carries the overlay parcel in a Bundle, or, for one parcel combination,
 * fires the click and overlay-opened callbacks and hands off to AdActivityLauncher. notifyListener
 * reads a listener from an AtomicReference and runs a ListenerAction on it, logging
 * RemoteException and NullPointerException instead of throwing them. isSupportedMp4 sniffs atom
 * headers by peeking at a MediaInput without consuming it. The class also fills the
 * ListenerAction, EngineProvider and ControllerSource roles through its two shared instances.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;


import client.AdClickListener;
import client.ControllerHandle;

import overlay.AdActivityLauncher;
import overlay.LaunchInfo;

import internal.AdLog;
import internal.ControllerSource;
import internal.EngineProvider;
import internal.Gate;
import internal.ListenerAction;
import internal.MediaInput;
import internal.OverlayListener;
import internal.ParsableBytes;
import internal.Recorder;
import internal.Selector;

import common.ActivityStarter;

import listeners.DelegatingListener;

import shape.EdgePath;

public class AdOverlayHelper implements ControllerSource, EngineProvider, ListenerAction {
    /**
     * The class has no instance fields, so instance and alternateInstance are separate objects
     * that behave the same.
     */
    public static final AdOverlayHelper instance = new AdOverlayHelper();
    public static final AdOverlayHelper alternateInstance = new AdOverlayHelper();

    /**
     * isSupportedMp4 compares each ftyp brand word against these ints; a brand counts only on an
     * exact match, and the search is linear, so order doesn't matter.
     */
    public static final int[] knownAtomTypes = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    public static final Selector sharedSelector = new Selector(0);
    public static final Recorder sharedRecorder = new Recorder(1);
    public static final Gate sharedGate = new Gate();

    /**
     * The cast is unchecked, so an object that isn't a DelegatingListener throws
     * ClassCastException, which notifyListener does not catch.
     */
    @Override // internal.ListenerAction
    public void invoke(Object obj) {
        ((DelegatingListener) obj).fire();
    }

    public void buildEdge(float length, float center, EdgePath edgePath) {
        throw null;
    }

    @Override // internal.ControllerSource
    public ControllerHandle getController() {
        return null;
    }

    /**
     * Reads the reference once, so a concurrent set after get doesn't change which listener this
     * call uses; an empty reference makes the call a no-op.
     */
    public static <T> void notifyListener(AtomicReference<T> atomicReference, ListenerAction listenerAction) {
        T listener = atomicReference.get();
        if (listener != null) {
            try {
                // lets the RemoteException handler below stay valid for remote listeners
                if (false) {
                    throw (RemoteException) null;
                }
                listenerAction.invoke(listener);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * shouldCallOnOverlayOpened is only written into the Intent; the direct-launch branch calls
     * onOverlayOpened whatever its value.
     */
    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        Intent intent;
        AdClickListener clickListener;
        OverlayListener overlayListener;
        // The Intent path is taken unless p equals 4 and h is null; only that one combination
        // reaches AdActivityLauncher.
        if (adOverlayInfoParcel.p != 4 || adOverlayInfoParcel.h != null) {
            intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.r_2.i);
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
            // The parcel goes into a one-entry Bundle, and that Bundle is stored as an extra under
            // the same key the parcel has inside it.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        } else {
            // Each callback fires only when its listener is set, and the click callback always
            // runs before the overlay-opened one.
            if (!(adOverlayInfoParcel.g == null || (clickListener = adOverlayInfoParcel.g) == null)) {
                clickListener.onAdClicked();
            }
            if (!(adOverlayInfoParcel.D == null || (overlayListener = adOverlayInfoParcel.D) == null)) {
                overlayListener.onOverlayOpened();
            }
            // The parcel's Activity replaces the caller's context only when launchInfo exists,
            // prefers an activity, and the activity isn't null.
            Activity activity = adOverlayInfoParcel.i.g();
            LaunchInfo launchInfo = adOverlayInfoParcel.f;
            if (launchInfo != null && launchInfo.preferActivity && activity != null) {
                context = activity;
            }
            AdActivityLauncher.launch(context, launchInfo, adOverlayInfoParcel.n, launchInfo != null ? launchInfo.extra : null);
            // Returning here keeps the flag handling and startActivity below on the Intent path
            // only.
            return;
        }
        // This flag is added only on devices below API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Starting an activity from a context that isn't an Activity needs FLAG_ACTIVITY_NEW_TASK,
        // or the platform throws when the activity is started.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityStarter.startActivity(context, intent);
    }

    /**
     * A null provider lets the lookup pick the highest-priority installed provider for the
     * transformation; otherwise the lookup is limited to the given one, and either call throws if
     * the transformation isn't available there.
     */
    @Override // internal.EngineProvider
    public Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        if (provider == null) {
            return Cipher.getInstance(transformation);
        }
        return Cipher.getInstance(transformation, provider);
    }

    /**
     * Walks atom headers by peeking only; it returns true only when an ftyp atom with an accepted
     * brand was found and the presence of moof or mvex matches fragmented.
     */
    public static boolean isSupportedMp4(MediaInput input, boolean fragmented) {
        long inputLength = input.getLength();
        // An unknown length of -1, or anything over 4096, caps the search at 4096 bytes; a
        // 1000-byte input is searched to 1000.
        long searchLength = inputLength != -1 && inputLength <= 4096 ? inputLength : 4096;
        ParsableBytes buffer = new ParsableBytes(64);
        int bytesToSearch = (int) searchLength;
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented;
        while (true) {
            // When the budget runs out, peekFullyOrEnd reaches end of input, or an atom overruns
            // the budget, control falls to the unfragmented exit below.
            if (bytesSearched < bytesToSearch) {
                buffer.reset(8);
                if (input.peekFullyOrEnd(buffer.data, 0, 8, true)) {
                    long atomSize = buffer.readUnsignedInt();
                    int atomType = buffer.readInt();
                    // Starts at 16 for the 64-bit size case and drops to 8 for ordinary atoms.
                    int headerSize = 16;
                    if (atomSize == 1) {
                        // 64-bit extended size follows the type
                        input.peekFully(buffer.data, 8, 8);
                        buffer.setLimit(16);
                        atomSize = buffer.readLong();
                    } else {
                        if (atomSize == 0) {
                            // the atom runs to the end of the input
                            long endPosition = input.getLength();
                            if (endPosition != -1) {
                                // The size counts the 8 header bytes already peeked plus what
                                // remains: length 500 with peek position 108 gives 8 + 392 = 400.
                                atomSize = 8 + (endPosition - input.getPeekPosition());
                            }
                        }
                        headerSize = 8;
                    }
                    long headerLength = headerSize;
                    // A size smaller than its own header is malformed and rejects the input.
                    if (atomSize < headerLength) {
                        return false;
                    }
                    bytesSearched += headerSize;
                    // "moov": search its children too
                    if (atomType == 1836019574) {
                        // moov's size is added to the budget without skipping its body, so the
                        // next pass reads its first child; with budget 4096, moov size 5000 and
                        // length 6000, the budget becomes 9096 and is then capped to 6000.
                        bytesToSearch += (int) atomSize;
                        if (inputLength != -1 && bytesToSearch > inputLength) {
                            bytesToSearch = (int) inputLength;
                        }
                        continue;
                    }
                    // "moof" or "mvex"
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        // A fragmented atom ends the scan at once; if ftyp hasn't been seen yet,
                        // the result is false.
                        isFragmented = true;
                        break;
                    }
                    // Only atoms that end inside the budget are read or skipped: after an 8-byte
                    // header, a 100-byte atom needs 8 + 92 = 100 to stay below bytesToSearch.
                    if (bytesSearched + atomSize - headerLength < bytesToSearch) {
                        int atomDataSize = (int) (atomSize - headerLength);
                        bytesSearched += atomDataSize;
                        // "ftyp"
                        if (atomType == 1718909296) {
                            // The body needs at least the major brand and the minor version, 8
                            // bytes.
                            if (atomDataSize < 8) {
                                return false;
                            }
                            buffer.reset(atomDataSize);
                            input.peekFully(buffer.data, 0, atomDataSize);
                            // Each brand is a 4-byte word, so a 24-byte body gives 6 words: the
                            // major brand, the minor version, then 4 compatible brands.
                            int brandCount = atomDataSize >> 2;
                            for (int i = 0; i < brandCount; i++) {
                                if (i == 1) {
                                    // the second word is the minor version
                                    buffer.skipBytes(4);
                                    continue;
                                }
                                int brand = buffer.readInt();
                                // brands starting with "3gp" are accepted
                                if (brand >>> 8 != 3368816) {
                                    if (brand == 1751476579) {
                                        brand = 1751476579;
                                    }
                                    // Any other brand counts only if it appears in knownAtomTypes;
                                    // an unlisted one moves on to the next word.
                                    boolean known = false;
                                    for (int knownBrand : knownAtomTypes) {
                                        if (knownBrand == brand) {
                                            known = true;
                                            break;
                                        }
                                    }
                                    if (!known) {
                                        continue;
                                    }
                                }
                                // The first accepted brand ends the loop; the whole body was
                                // already peeked, so unread words don't shift the peek position.
                                foundGoodFileType = true;
                                break;
                            }
                            // An ftyp with no accepted brand fails the whole check, whatever atoms
                            // follow it.
                            if (!foundGoodFileType) {
                                return false;
                            }
                        } else if (atomDataSize != 0) {
                            // Other bodies are skipped by advancing the peek position, which keeps
                            // it in step with bytesSearched.
                            input.advancePeek(atomDataSize);
                        }
                        continue;
                    }
                }
            }
            isFragmented = false;
            break;
        }
        // With ftyp found and no moof or mvex seen, fragmented false gives true and fragmented
        // true gives false.
        return foundGoodFileType && fragmented == isFragmented;
    }

    /**
     * A null uri, scheme or authority yields false, because the literals are on the left of
     * equals.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
