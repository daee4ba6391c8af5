package com.elrino.sdk.cloudfiles;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.elrino.sdk.cloudfiles";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appProduct";
  public static final Boolean IS_DEBUG = false;
  public static final String DROP_BOX_KEY = "YOUR_DROPBOX_APP_KEY";
}
