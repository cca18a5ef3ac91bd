package pe.gob.jalvavel.appandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pe.gob.jalvavel.appandroid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "2.4.3";
  public static final String urlRestAlertaService = "https://formelec.registry.example/RestWebservices/AlertaRegistralRest.svc";
  public static final String urlRestConsultas = "https://psi.registry.example/app";
  public static final String urlRestP = "REST_PASSWORD_PLACEHOLDER";
  public static final String urlRestService = "https://formelec.registry.example/RestWebservices/v2/RegistryRest.svc";
  public static final String urlRestU = "REST_USER_PLACEHOLDER";
  public static final String urlBaseNewService = "https://psi.registry.example/app";
  public static final String urlRestMicroSrv = "https://formelec.registry.example/RestWebservices/v2/RegistryRest.svc";
}
