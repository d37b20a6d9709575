package com.dranorio.hubei.tmhh;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
