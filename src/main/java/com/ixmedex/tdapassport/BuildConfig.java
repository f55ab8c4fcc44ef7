package com.ixmedex.tdapassport;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixmedex.tdapassport";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.0.0";
  public static final int VERSION_CODE = 800;
}
