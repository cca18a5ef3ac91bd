/*
 * Holds the OTP input without showing it: the cursor is hidden, the text is transparent, there is
 * no background and input is numeric. The selection is kept at the end of the text, so input can
 * only be added or removed at the end.
 */
package pe.gob.jalvavel.appandroid.core.custom.ui.otp.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

class SUNOTPEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatEditText(context, attrs, defStyle) {
    init {
        isCursorVisible = false
        setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
        // hide the underline in EditText
        background = null

        inputType = InputType.TYPE_CLASS_NUMBER
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    /**
     * Uses the text length to keep the caret at the end, so the hidden field always lines up with
     * the cells that show it.
     */
    override fun onSelectionChanged(selectionStart: Int, selectionEnd: Int) {
        text?.let {
            // With the text "123", a tap at index 1 reports (1,1), which is moved to (3,3). That
            // change calls this method again, and the second call reaches super.
            if (selectionStart != it.length || selectionEnd != it.length) {
                setSelection(it.length, it.length)
                return
            }
        }
        super.onSelectionChanged(selectionStart, selectionEnd)
    }
}
