package com.elrino.sdk.discover;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.xlsx.reader.xls.excel.viewer.spread.sheets";

  public static final String BUILD_TYPE = "release";

  public static final java.lang.Boolean IS_DEBUG = Boolean.valueOf(false);

  public static final String FLAVOR = "appProduct";
}
