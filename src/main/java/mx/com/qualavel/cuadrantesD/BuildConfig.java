package mx.com.qualavel.cuadrantesD;

public final class BuildConfig {
   public static final String APPLICATION_ID = "mx.com.qualavel.cuadrantesD";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final int VERSION_CODE = 30403;
   public static final String VERSION_NAME = "3.4.3";
}
