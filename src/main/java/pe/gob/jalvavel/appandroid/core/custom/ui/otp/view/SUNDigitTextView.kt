package pe.gob.jalvavel.appandroid.core.custom.ui.otp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import pe.gob.jalvavel.appandroid.R

import y0.a_2

internal class SUNDigitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
        setTextAppearance(R.style.sun_otp_text_cell)
        // The text appearance is set first, so the colour set here overrides any text colour that
        // style carries.
        applyEnabledStyle()
    }

    fun applyEnabledStyle() {
        setTextColor(a_2.b(context, R.color.charcoal))
        background = a_2.d(context, R.drawable.shape_sun_otp_enabled)
    }

    fun applyDisabledStyle() {
        setTextColor(a_2.b(context, R.color.brown_grey))
        background = a_2.d(context, R.drawable.shape_sun_otp_enabled)
    }
}
