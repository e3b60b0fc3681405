/*
 * Loads the native tool-checker library when the class initialises and records in libraryLoaded
 * whether loading worked, before native calls.
 */
package com.torvolin.android.rootbeerUtils;

public class RootBeerNative {

    public static boolean libraryLoaded;

    static {
        try {
            System.loadLibrary("tool-checker");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError ex) {
            libraryLoaded = false;
        }
    }

    public native int setLogDebugMessages(boolean logDebugMessages);
    public native int checkForRoot(Object[] pathsArray);

}
