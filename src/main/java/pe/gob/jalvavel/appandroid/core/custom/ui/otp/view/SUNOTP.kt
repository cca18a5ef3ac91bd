/*
 * Takes OTP input in a hidden SUNOTPEditText and shows it in a row of SUNDigitTextView cells, one
 * character per cell. init reads the length, the seconds and the input type from XML, limits the
 * edit text to that length, builds the cells and then applies the state. Text changes go to an
 * OtpInputListener created with this view. forwardDigit is the only way code outside this class
 * reaches setDigit. Setting state or seconds passes the current state to OtpViewController again.
 * Detaching from the window cancels any timer that has been set.
 */
package pe.gob.jalvavel.appandroid.core.custom.ui.otp.view

import android.content.Context
import android.os.CountDownTimer
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.input.showKeyboard
import app.input2.InputType

import app.otp.OtpInputListener
import app.otp.ui.OtpViewController

import pe.gob.jalvavel.appandroid.databinding.ViewSunOtpBinding

import app.ui.edittext.TextChangeListener

import otplistener.OtpHost
import otplistener.OtpTimerView
import otpstate.OtpState

import pe.gob.jalvavel.appandroid.R

class SUNOTP @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OtpHost {

    private val binding = ViewSunOtpBinding.inflate(LayoutInflater.from(context), this)

    var digits: MutableList<SUNDigitTextView> = mutableListOf()

    /**
     * Created with this view during construction, when digits is still empty.
     */
    val stateHandler = OtpViewController(this)
    private var _state = OtpState.DEFAULT
    /**
     * Read only in init, so changing it later rebuilds neither the cells nor the length filter.
     */
    @JvmField var digitCount = 4

    var timer: CountDownTimer? = null

    var listener: OtpTimerView? = null

    var seconds: Int = 30
        set(value) {
            // Changing seconds makes the controller apply the current state again.
            field = value
            stateHandler.applyState(state)
        }

    var state: OtpState
        get() = _state
        set(value) {
            _state = value
            stateHandler.applyState(value)
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SUNOTP, 0, 0)
        // The defaults of 4 and 30 match the field initializers.
        digitCount = attributes.getInt(R.styleable.SUNOTP_otpLength, 4)

        // This assignment goes through the setter, so applyState runs here before any cell exists.
        seconds =
            attributes.getInt(R.styleable.SUNOTP_otpSeconds, 30)

        val otpType = attributes.getInt(R.styleable.SUNOTP_otpInputType, 0)

        attributes.recycle()

        binding.sunOTPEditText.inputType = InputType.InputTypeFactory.fromId(otpType).type
        binding.sunOTPEditText.setOnClickListener { showKeyboard(it) }

        // With digitCount 4, pasting "123456" leaves "1234" in the field.
        binding.sunOTPEditText.filters =
            arrayOf(
                InputType.InputTypeFactory.fromId(otpType).filter,
                InputFilter.LengthFilter(digitCount)
            )

        // Every change of the hidden edit text goes to the digit cells, and a full code to the listener
        binding.sunOTPEditText.addTextChangedListener(TextChangeListener(OtpInputListener(this)))

        val digitWidth = resources.getDimensionPixelSize(R.dimen.sun_otp_digit_width)
        val digitHeight = resources.getDimensionPixelSize(R.dimen.sun_otp_digit_height)

        // All cells share this one LayoutParams object, with equal margins on every side.
        val digitLayoutParams = LinearLayout.LayoutParams(digitWidth, digitHeight)
        val spaceBetweenDigits = resources.getDimensionPixelSize(R.dimen.sun_otp_space_between_digits)
        digitLayoutParams.setMargins(
            spaceBetweenDigits, spaceBetweenDigits,
            spaceBetweenDigits, spaceBetweenDigits
        )
        for (i in 0 until digitCount) {
            val digit = SUNDigitTextView(context)
            binding.containerSUNDigitsTextViewLinearLayout.addView(digit, i, digitLayoutParams)
            digits.add(digit)
        }
        // Runs again now that the cells exist, because the earlier call came from the seconds
        // setter and ran with no cells.
        stateHandler.applyState(state)
    }

    override fun getComponentView(): SUNOTP = this

    override fun getBinding(): Any? = binding

    /**
     * Goes through the edit text, so its filters and its text listener handle a code set from code
     * too.
     */
    fun setOTP(otp: String) {
        binding.sunOTPEditText.setText(otp)
    }

    private fun setDigit(code: CharSequence) {
        for (position in digits.indices) {
            // With 4 cells and the code "12", the cells show "1", "2", "" and "". Characters
            // beyond the last cell are dropped.
            digits[position].text =  if (position < code.length) {
                code[position].toString()
            } else {
                ""
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use SUNOTP.forwardDigit without going through Companion.
         */
        @JvmStatic
        fun forwardDigit(view: SUNOTP, code: CharSequence) = view.setDigit(code)
    }

    override fun onDetachedFromWindow() {
        // Stops a running countdown once the view leaves the window, and does nothing when no
        // timer was set.
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
