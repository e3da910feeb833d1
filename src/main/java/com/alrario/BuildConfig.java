package com.alrario;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
