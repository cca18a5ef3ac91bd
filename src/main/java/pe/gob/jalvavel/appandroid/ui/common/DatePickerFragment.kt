package pe.gob.jalvavel.appandroid.ui.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import java.util.Calendar

class DatePickerFragment(
    private val targetFragment: BaseFragment<*>? = null,
    private val initialDate: Calendar? = null
) : DialogFragment() {

    /**
     * Recreated by the system (rotation, restored process) the picker has no screen to hand the
     * date to, so it closes; the field opens it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (targetFragment == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = initialDate ?: Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so it is
        // passed through unchanged.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // targetFragment must implement OnDateSetListener, or this cast throws ClassCastException.
        val listener = targetFragment as DatePickerDialog.OnDateSetListener
        return DatePickerDialog(requireContext(), listener, year, month, day)
    }
}
