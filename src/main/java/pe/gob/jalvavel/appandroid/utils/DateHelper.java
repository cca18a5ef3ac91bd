/*
 * Formats the device's current date, or the day after it, as dd/MM/yyyy text in the device's time
 * zone.
 */
package pe.gob.jalvavel.appandroid.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Today's and tomorrow's date as dd/MM/yyyy text.
 */
public class DateHelper {

    private static final String FORMAT = "dd/MM/yyyy";

    public static String getDate() {
        return new SimpleDateFormat(FORMAT, Locale.US).format(Calendar.getInstance().getTime());
    }

    public static String nextDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over months and years, so the last day of a month gives the first day
        // of the next.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(FORMAT, Locale.US).format(calendar.getTime());
    }
}
