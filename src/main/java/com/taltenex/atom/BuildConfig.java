package com.taltenex.atom;

/**
 * Build constants that Gradle would generate; the Maven build keeps them here.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.taltenex.atom";
}
