/*
 * Holds static state shared by the old screens: the application context set once at start-up, a
 * lazily created JalvavelService, the once-per-run flag for important notices, and helpers for
 * cleaning plates, masking numbers and reading the version and IP address. Two nested holders keep
 * the fixed form data. Lists gives the choices shown to the user, and Mappings turns those labels
 * into the codes the service expects and back. setContext must run before getAppVersion, which
 * reads the stored context.
 */
package pe.gob.jalvavel.appandroid.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.model.DrawerItem;

/**
 * What the old screens share: the application context, the installed version, the drawer and menu
 * items, the registry service and the value lists of the Alerta Registral forms.
 */
public class Jalvavel {

    /**
     * Kept as the application context, so holding it statically does not hold an activity.
     */
    private static Context context;
    private static JalvavelService jalvavelService;
    /**
     * The important notices pop up once per run of the app.
     */
    private static boolean isAviso = true;

    /**
     * Set by the Application when the app starts.
     */
    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Created on first use and reused after that, so every screen shares one service and its Gson
     * instance.
     */
    public static JalvavelService getJalvavelService() {
        if (jalvavelService == null) {
            jalvavelService = new JalvavelService();
        }
        return jalvavelService;
    }

    /**
     * The versionName of the installed package, "" when it cannot be read.
     */
    public static String getAppVersion() {
        try {
            // Needs setContext to have run first; a null context is not covered by this catch.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getIPAddress(boolean useIPv4) {
        // Delegates to Phone, which answers "" rather than null when no matching address exists.
        return Phone.getIPAddress(useIPv4);
    }

    /**
     * Keeps only the letters and digits of a plate, in upper case: "abc-123" gives "ABC123".
     */
    public static String cleanPlaca(String placa) {
        // placa must not be null. Spaces and accented letters are dropped too, since only ASCII
        // letters and digits pass.
        return placa.replaceAll("[^a-zA-Z0-9]", "").toUpperCase();
    }

    /**
     * Hides a number but its first {@code start} and last {@code end} characters:
     * maskNumber("12345678", 3, 1) gives "123****8".
     */
    public static String maskNumber(String number, int start, int end) {
        // A string no longer than start + end comes back unmasked: maskNumber("1234", 3, 1)
        // returns "1234", and null returns null.
        if (number == null || number.length() <= start + end) {
            return number;
        }
        StringBuilder masked = new StringBuilder(number.substring(0, start));
        // One star per hidden character keeps the length: 8 characters with 3 + 1 shown gives 4
        // stars.
        for (int i = start; i < number.length() - end; i++) {
            masked.append('*');
        }
        return masked.append(number.substring(number.length() - end)).toString();
    }

    public static boolean isIsAviso() {
        return isAviso;
    }

    public static void setIsAviso(boolean aviso) {
        isAviso = aviso;
    }

    /**
     * Fixed choices for the screens. The two ArrayLists are public and can be changed; the
     * Arrays.asList lists reject adding or removing.
     */
    public static class Lists {
        /**
         * The drawer rows; each item's position is its index in this list.
         */
        public static final ArrayList<DrawerItem> drawerItems = new ArrayList<>(Arrays.asList(
                new DrawerItem(R.drawable.icon_drawer_servicios, "Servicios", 0),
                new DrawerItem(R.drawable.icon_drawer_alertaregistral, "Alerta Registral", 1),
                new DrawerItem(R.drawable.icon_drawer_contactanos, "Cont\u00e1ctanos", 2),
                new DrawerItem(R.drawable.icon_drawer_oficinas, "Nuestras Oficinas", 3),
                new DrawerItem(R.drawable.icon_drawer_tutor, "Tutor Registral", 4),
                new DrawerItem(R.drawable.icon_drawer_comentario, "Enviar comentario", 5),
                new DrawerItem(R.drawable.icon_drawer_avisos, "Avisos Importantes", 6),
                new DrawerItem(R.drawable.icon_drawer_cerrar_sesion, "Cerrar Sesi\u00f3n", 7)));

        /**
         * The rows of the home menu, with their descriptions.
         */
        public static final ArrayList<DrawerItem> drawerItemsMenu = new ArrayList<>(Arrays.asList(
                new DrawerItem(R.drawable.icon_drawer_servicios, "Servicios",
                        "Certificados, consultas y estado de solicitudes", 0),
                new DrawerItem(R.drawable.icon_drawer_alertaregistral, "Alerta Registral",
                        "Avisos sobre sus partidas y mandatos", 1),
                new DrawerItem(R.drawable.icon_drawer_contactanos, "Cont\u00e1ctanos",
                        "Canales de atenci\u00f3n", 2),
                new DrawerItem(R.drawable.icon_drawer_oficinas, "Nuestras Oficinas",
                        "Oficinas registrales en el mapa", 3),
                new DrawerItem(R.drawable.icon_drawer_tutor, "Tutor Registral",
                        "Orientaci\u00f3n sobre tr\u00e1mites registrales", 4),
                new DrawerItem(R.drawable.icon_drawer_comentario, "Enviar comentario",
                        "Env\u00edenos sus sugerencias", 5),
                new DrawerItem(R.drawable.icon_drawer_avisos, "Avisos Importantes",
                        "Comunicados de la instituci\u00f3n", 6)));

        /**
         * Its labels are the keys of Mappings.tipoDocumentoToID, so a picked label converts
         * straight to its code.
         */
        public static final List<String> tiposDocumento = Arrays.asList(
                "DNI", "Carnet de Extranjer\u00eda", "Pasaporte", "RUC");

        /**
         * These labels match the keys of Mappings.tipoPartidaToArea exactly, accents included,
         * which gives each one its area code.
         */
        public static final List<String> tiposPartida = Arrays.asList(
                "Propiedad Inmueble", "Persona jur\u00eddica", "Propiedad Vehicular");
    }

    /**
     * Label-to-code tables filled once when the class loads. The paired maps are inverses only for
     * the entries put in through the loops.
     */
    public static class Mappings {
        public static final Map<String, String> tipoDocumentoToID = new HashMap<>();
        public static final Map<String, String> IDToTipoDocumento = new HashMap<>();
        public static final Map<String, String> operadorToID = new HashMap<>();
        public static final Map<String, String> IDToOperador = new HashMap<>();
        public static final Map<String, String> tipoPartidaToArea = new HashMap<>();

        static {
            String[][] documentos = {{"DNI", "09"}, {"Carnet de Extranjer\u00eda", "03"}, {"Pasaporte", "08"}, {"RUC", "05"}};
            for (String[] d : documentos) {
                tipoDocumentoToID.put(d[0], d[1]);
                IDToTipoDocumento.put(d[1], d[0]);
            }
            // The labels of the mandate form (ARMandatoAgregarFragment).
            tipoDocumentoToID.put("Documento Nacional Identidad", "09");
            // Both mandate labels map one way only: "Documento Nacional Identidad" gives "09", but
            // IDToTipoDocumento turns "09" back into "DNI", and "10" has no reverse entry.
            tipoDocumentoToID.put("Documento nacional extranjero", "10");
            // Carrier names map to codes and back, so a stored code is shown again as the same
            // name.
            String[][] operadores = {{"Claro", "1"}, {"Movistar", "2"}, {"Entel", "3"}, {"Bitel", "4"}};
            for (String[] o : operadores) {
                operadorToID.put(o[0], o[1]);
                IDToOperador.put(o[1], o[0]);
            }
            tipoPartidaToArea.put("Propiedad Inmueble", "21000");
            tipoPartidaToArea.put("Persona jur\u00eddica", "22000");
            tipoPartidaToArea.put("Propiedad Vehicular", "24000");
        }
    }
}
