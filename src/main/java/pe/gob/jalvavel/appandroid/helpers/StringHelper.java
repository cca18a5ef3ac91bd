package pe.gob.jalvavel.appandroid.helpers;

public class StringHelper {

    /**
     * Helper que convierte un string a string en mayúsculas
     *
     * @param s: string a convertir
     * @return: string convertido a mayúsculas.
     */
    public static String toUpper(String s) {
        // Null passes through as null. Otherwise the string is uppercased in the default locale
        // and then trimmed, so " abc " gives "ABC".
        return (s == null)
                ? null
                : (s.toUpperCase().trim());
    }
}
