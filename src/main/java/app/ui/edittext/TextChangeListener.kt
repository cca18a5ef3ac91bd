/*
 * Adapts a lambda to TextWatcher: only onTextChanged acts, passing the current text to the lambda,
 * while the before and after callbacks do nothing.
 */
package app.ui.edittext

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener(private val listener: (charSequence: CharSequence) -> Unit): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener(s)
    }
}
