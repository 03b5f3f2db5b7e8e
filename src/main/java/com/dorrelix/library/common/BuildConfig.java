package com.dorrelix.library.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorrelix.library.common";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "0.5.2";
}
