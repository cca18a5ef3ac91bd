/*
 * Runs the screen where the user types a verification code for the guid taken from the fragment
 * arguments, with a countdown that paces the resend button. Typing enables the enter action, which
 * launches validateCode on the view model's scope. The view model's successEvent then navigates to
 * the signature screen. The view model also supplies errors, the resend button's enabled state and
 * statusMessage. Each timer tick is stored in remainingMillis, which the lifecycle callbacks use
 * to cancel and restart the countdown.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.validatecode

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.alerta.validate.validateCode
import app.camera2.CallbackDispatcher
import app.input.ViewUtils
import app.input.observe
import app.ui.binding.FragmentAlertaValidateCodeBinding
import app.ui.edittext.watchText
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R

class AlertaValidateCodeFragment :
    Hilt_AlertaValidateCodeFragment<FragmentAlertaValidateCodeBinding>(AlertaValidateCodeBindingInflater) {

    private val viewModel: AlertaValidateCodeViewModel by viewModels()
    private var guid: String = ""
    private var countDownTimer: ResendCountDownTimer? = null
    private var remainingMillis = 0L
    /**
     * Thirty seconds per countdown; with the one-second tick interval the label starts near 0:30.
     */
    private val timerDurationMs: Long = 30000L

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both leave guid empty, and that empty value still
        // goes to validation and navigation.
        guid = arguments?.getString("guid", "") ?: ""

        binding.apply {
            observe(viewModel.errors) { it?.also { showErrorModel(it) } }
            
            // The guid and the entered code travel together in one bundle, so the signature screen
            // receives both.
            observe(viewModel.successEvent) { enteredCode ->
                val bundle = Bundle().apply {
                    putString("guid", guid)
                    putString("enteredCode", enteredCode)
                }
                NavHostFragment.findNavController(this@AlertaValidateCodeFragment).navigate(R.id.action_alerta_validate_code_to_fragment_alerta_signature, bundle)
            }

            btnResend.setOnClickListener {
                // Each press restarts the full thirty seconds; startTimer cancels the running
                // timer first, so two timers never tick at once.
                startTimer(timerDurationMs)
            }

            startTimer(timerDurationMs)

            viewModel.resendEnabled.observe(viewLifecycleOwner) { isEnabled ->
                if (isEnabled) ViewUtils.enable(btnResend) else ViewUtils.disable(btnResend)
            }

            // A checked code answers the registration's guid, which the password step goes on with.
            viewModel.statusMessage.observe(viewLifecycleOwner, CallbackDispatcher(9, this@AlertaValidateCodeFragment))

            // Clearing the field disables actionEnter again; any non-empty text enables it.
            etCode.editText?.watchText { s ->
                binding.actionEnter.isEnabled = s.isNotEmpty()
            }

            actionEnter.setOnClickListener {
                val enteredCode = etCode.editText?.text?.toString().orEmpty()
                // The service checks the code for this guid; statusMessage then carries the guid on.
                viewModel.viewModelScope.launch { viewModel.validateCode(enteredCode, guid) }
            }
        }
    }

    /**
     * Used for the first start, resend presses and lifecycle restarts alike. Cancelling before
     * replacing keeps at most one live timer, and any exception is only printed.
     */
    private fun startTimer(millis: Long) {
        try {
            countDownTimer?.cancel()
            countDownTimer = ResendCountDownTimer(millis)
            countDownTimer?.start()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    // Counts down until the code can be resent, showing minutes and seconds left
    private inner class ResendCountDownTimer(millis: Long): CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                // Saved so onResume can resume the countdown after a pause.
                remainingMillis = millisUntilFinished
                // Integer division: 65500 ms gives 65 s, shown as 1:5, since the seconds are not
                // zero-padded.
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                binding?.tvTimmer?.text = "$minutes:$remainingSeconds"
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        /**
         * Only re-enables the button; remainingMillis keeps the last tick value rather than going
         * back to zero.
         */
        override fun onFinish() {
            try {
                binding?.btnResend?.let { ViewUtils.enable(it) }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        // Stops ticking while paused; onResume picks the countdown up again from remainingMillis.
        countDownTimer?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Zero means no tick has been recorded yet, so the countdown started in onViewCreated is
        // left alone.
        if (remainingMillis != 0L) {
            startTimer(remainingMillis)
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        // After a stop, onStart and onResume both restart from remainingMillis; because startTimer
        // cancels first, the onResume call replaces the timer started here.
        if (remainingMillis != 0L) {
            startTimer(remainingMillis)
        }
        super.onStart()
    }



    /**
     * Passes the generated binding's inflate to the base class as a three-argument function.
     */
    private object AlertaValidateCodeBindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAlertaValidateCodeBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentAlertaValidateCodeBinding =
            FragmentAlertaValidateCodeBinding.inflate(inflater, container, attachToParent)
    }
}
