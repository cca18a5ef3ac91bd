/*
 * Draws one centered cell of an OTP code and starts in the enabled look. applyEnabledStyle and
 * applyDisabledStyle each change the text color and the background drawable together, so a single
 * call switches how a cell looks.
 */
package pe.gob.jalvavel.appandroid.core.custom.ui.otp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import pe.gob.jalvavel.appandroid.R

class SUNDigitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
        // This runs before applyEnabledStyle, so the color that method sets replaces any color
        // from the text appearance.
        setTextAppearance(R.style.sun_otp_text_cell)
        applyEnabledStyle()
    }

    fun applyEnabledStyle() {
        setTextColor(ContextCompat.getColor(context, R.color.charcoal))
        background = ContextCompat.getDrawable(context, R.drawable.shape_sun_otp_enabled)
    }

    fun applyDisabledStyle() {
        setTextColor(ContextCompat.getColor(context, R.color.brown_grey))
        background = ContextCompat.getDrawable(context, R.drawable.shape_sun_otp_disabled)
    }
}
