package app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.radiogratis.Malaysia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "radioMalaysiaUi4";
  public static final String FLAVOR_FIRST = "radioMalaysia";
  public static final String FLAVOR_LAST = "ui4";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.12.0";
  public static final boolean IS_WORLD_RADIO = false;
  public static final String TAG = "RUY_86EB037B_16";
}
