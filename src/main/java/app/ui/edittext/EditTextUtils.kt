/*
 * Extension helpers that clear, enable, disable and watch EditText fields, open an
 * AutoCompleteTextView's list on click and hide the soft keyboard; text watching goes through
 * TextChangeListener, which hands each change to a lambda.
 */
package app.ui.edittext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText

fun EditText.clear() {
    setText("")
}

fun EditText.enable() {
    focusable = View.FOCUSABLE
    isEnabled = true
    isClickable = true
    isCursorVisible = true
    isFocusableInTouchMode = true
}

fun EditText.disable() {
    focusable = View.NOT_FOCUSABLE
    isEnabled = false
    isClickable = false
    isCursorVisible = false
    isFocusableInTouchMode = false
}

fun EditText.enableEditing() = enable()

/** Clicking the field opens its list. */
fun AutoCompleteTextView.setupDropdown() {
    setOnClickListener { showDropDown() }
}

private const val TYPING_PAUSE_MS = 500L

/** Runs [block] once typing has paused for half a second. */
fun EditText.onTypingEnds(block: () -> Unit) {
    val typingEnded = Runnable { block() }
    addTextChangedListener(TextChangeListener {
        // Removing the pending Runnable before reposting it restarts the wait on every change, so
        // block runs once, 500 ms after the last keystroke.
        removeCallbacks(typingEnded)
        postDelayed(typingEnded, TYPING_PAUSE_MS)
    })
}

fun EditText.watchText(listener: (charSequence: CharSequence) -> Unit) {
    this.addTextChangedListener(TextChangeListener(listener))
}

fun EditText.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
