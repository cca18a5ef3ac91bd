/*
 * Lets the user look up a request's status either by number alone or by year plus number, then
 * navigates to the status screen with those values. onViewCreated hands the fragment itself to the
 * radio-group listener and both field watchers. It also wires the button to searchStatus. The
 * companion's updateSearchButtonState reads the checked filter and the field contents to enable or
 * disable the search button. searchStatus chooses which field holds the number from the same
 * checked filter.
 */
package pe.gob.jalvavel.appandroid.ui.services.applicationstatus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.input.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.edittext.watchText
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentApplicationStatusBinding
import app.selrivan.ApplicationStatusNumberWatcher
import app.selrivan.ApplicationStatusSecondWatcher
import app.selrivan.RadioGroupListener

@AndroidEntryPoint
class ApplicationStatusFragment :
    Hilt_ApplicationStatusFragment<FragmentApplicationStatusBinding>(FragmentApplicationStatusBinding::inflate) {

    companion object {
        const val DEFAULT_FILTER = 0

        // Enables the search button only when the fields required by the selected filter are filled
        @JvmStatic
        fun updateSearchButtonState(fragment: ApplicationStatusFragment) {
            with(fragment.binding) {
                // With the number filter only the first field must be non-empty, and with the year
                // filter both must be. Any other checked id, including none, disables the button.
                // Text is not trimmed here, so a field holding only spaces counts as filled.
                if ((radioGroup.checkedRadioButtonId == R.id.rb_filter_number &&
                            etFirstField.text.toString().isNotEmpty()) ||
                    (radioGroup.checkedRadioButtonId == R.id.rb_filter_year &&
                            etFirstField.text.toString().isNotEmpty() &&
                            etSecondField.text.toString().isNotEmpty())
                ) {
                    ViewUtils.enable(btnSearch)
                } else {
                    ViewUtils.disable(btnSearch)
                }
            }
        }
    }

    /**
     * Opens the request's status: by its number, or by its year and number.
     */
    fun searchStatus() {
        ViewUtils.hideKeyboard(this)
        val byYear = binding.radioGroup.checkedRadioButtonId == R.id.rb_filter_year
        // Under the year filter the first field holds the year and the second the number. For
        // example, "2021" and " 15 " send transId 15 and year "2021".
        val number = (if (byYear) binding.etSecondField else binding.etFirstField).text.toString().trim()
        val year = if (byYear) binding.etFirstField.text.toString().trim() else ""
        findNavController().navigate(
            R.id.action_applicationStatusFragment_to_transactionStatusFragment,
            bundleOf("transId" to (number.toIntOrNull() ?: 0), "year" to year)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            radioGroup.setOnCheckedChangeListener(RadioGroupListener(this@ApplicationStatusFragment, DEFAULT_FILTER))
            etFirstField.watchText(ApplicationStatusNumberWatcher(this@ApplicationStatusFragment))
            etSecondField.watchText(ApplicationStatusSecondWatcher(this@ApplicationStatusFragment))
            btnSearch.setOnClickListener { searchStatus() }
        }
    }
}
