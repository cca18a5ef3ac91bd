package pe.gob.jalvavel.appandroid.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker that starts on the given day and hands the chosen date, in the given format, to
 * the screen with the screen's own field number.
 */
public class SelectDateFragment extends DialogFragment {

    public interface DateFragmentOnView {
        void calendarDateSelect(String date, int index);
    }

    private final Calendar calendar;
    private final int index;
    private final String format;
    private final DateFragmentOnView view;

    public SelectDateFragment(Calendar calendar, int index, String format, DateFragmentOnView view) {
        this.calendar = calendar;
        this.index = index;
        this.format = format;
        this.view = view;
    }

    /** For the system, which recreates the picker (rotation, restored process) without its screen. */
    public SelectDateFragment() {
        this(null, 0, null, null);
    }

    /**
     * Recreated by the system the picker has no screen to hand the date to, so it closes; the
     * field opens it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (view == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day);
            view.calendarDateSelect(new SimpleDateFormat(format, Locale.US).format(chosen.getTime()), index);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
