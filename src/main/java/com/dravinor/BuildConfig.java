package com.dravinor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
