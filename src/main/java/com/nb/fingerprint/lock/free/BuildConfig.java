package com.nb.fingerprint.lock.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
