package com.mimerel.ibox;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.mimerel.ibox";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.8.1";
  public static final int VERSION_CODE = 11;
}
