package pe.gob.jalvavel.appandroid.core.custom.ui.otp.view

import android.content.Context
import android.os.CountDownTimer
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.click2.ActionClickListener

import component.OtpComponent
import component.OtpTimerView

import app.otp.ui.OtpViewController

import databinding.ViewSunOtpBinding

import app.ui.edittext.TextChangeListener

import otp.OtpKind
import otp.OtpState

import pe.gob.jalvavel.appandroid.R

import app.camera.SydaRo

class SUNOTP @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OtpComponent {

    private val binding = ViewSunOtpBinding.inflate(LayoutInflater.from(context), this)

    internal var digits: MutableList<SUNDigitTextView> = mutableListOf()

    private val _stateController = OtpViewController(this)
    private var _state = OtpState.DEFAULT
    private var _digitQuantity = 4

    internal var timer: CountDownTimer? = null

    var listener: OtpTimerView? = null

    /**
     * Every change reapplies the current state. During init this runs before any digit cell is
     * added.
     */
    var seconds: Int = 30
        set(value) {
            field = value
            _stateController.applyState(state)
        }

    var state: OtpState
        get() = _state
        set(value) {
            _state = value
            _stateController.applyState(value)
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, SydaRo.SUNOTP, 0, 0)
        // Styleable indices are 0 for type, 1 for digit count and 2 for seconds. The defaults of 4
        // and 30 match the field initializers.
        _digitQuantity = attributes.getInt(1, 4)

        seconds =
            attributes.getInt(2, 30)

        val otpType = attributes.getInt(0, 0)

        // Recycled only after every read, since reading a recycled TypedArray fails.
        attributes.recycle()

        binding.sunOTPEditText.inputType = OtpKind.Type.of(otpType).inputType
        binding.sunOTPEditText.setOnClickListener(ActionClickListener(1, this))

        // The length filter caps input at the cell count, so setDigit never gets more characters
        // than cells. For example, with 4 cells, setting 123456 keeps 1234.
        binding.sunOTPEditText.filters =
            arrayOf(
                OtpKind.Type.of(otpType).filter,
                InputFilter.LengthFilter(_digitQuantity)
            )

        // Mirror every change of the hidden edit text into the digit cells
        binding.sunOTPEditText.addTextChangedListener(TextChangeListener { setDigit(it) })

        val digitWidth = resources.getDimensionPixelSize(R.dimen.sun_otp_digit_width)
        val digitHeight = resources.getDimensionPixelSize(R.dimen.sun_otp_digit_height)

        val digitLayoutParams = LinearLayout.LayoutParams(digitWidth, digitHeight)
        val spaceBetweenDigits = resources.getDimensionPixelSize(R.dimen.sun_otp_space_between_digits)
        // Every cell shares this one params object, so changing it later affects all of them.
        digitLayoutParams.setMargins(
            spaceBetweenDigits, spaceBetweenDigits,
            spaceBetweenDigits, spaceBetweenDigits
        )
        // Cells are added in order, so digits[i], container child i and code character i line up.
        for (i in 0 until _digitQuantity) {
            val digit = SUNDigitTextView(context)
            binding.containerSUNDigitsTextViewLinearLayout.addView(digit, i, digitLayoutParams)
            digits.add(digit)
        }
        // Applied once the cells exist. Earlier calls from the seconds setter ran while digits was
        // still empty.
        _stateController.applyState(state)
    }

    override fun getComponentView(): SUNOTP = this

    override fun getBinding(): Any? = binding

    fun setOTP(otp: String) {
        binding.sunOTPEditText.setText(otp)
    }

    /**
     * Cells past the code length are blanked. For example, code 12 with 4 cells shows 1, 2, empty,
     * empty.
     */
    private fun setDigit(code: CharSequence) {
        for (position in digits.indices) {
            digits[position].text =  if (position < code.length) {
                code[position].toString()
            } else {
                ""
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops any running countdown once the view leaves the window.
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
