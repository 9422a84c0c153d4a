package com.mirenix.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mirenix.driver.waltons";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "waltonsProd";
  public static final int VERSION_CODE = 191;
  public static final String VERSION_NAME = "3.1.0";
  public static final boolean EXPERIMENTAL_MAP_OPTIONS = false;
  public static final boolean PRINT_RAW_ERROR_ENABLED = false;
}
