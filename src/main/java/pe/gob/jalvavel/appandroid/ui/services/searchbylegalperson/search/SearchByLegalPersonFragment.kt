/*
 * Shows a form for searching legal persons by name and acronym, either within one registration
 * office or across all of them, and navigates onward with the entered criteria. The view model
 * supplies the office list, errors, a loading flag and an empty-result signal. Input changes route
 * through updateSearchButton, and buildSearchLegalPerson reads the same fields, including the
 * office code stored in the picker's tag.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.input.ViewUtils
import app.input.observe
import app.input.setupEditText
import app.ui.edittext.TextChangeListener
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.core.model.SearchLegalPerson
import pe.gob.jalvavel.appandroid.databinding.FragmentLegalPersonSearchBinding

@AndroidEntryPoint
class SearchByLegalPersonFragment : Hilt_SearchByLegalPersonFragment<FragmentLegalPersonSearchBinding>(
    FragmentLegalPersonSearchBinding::inflate
) {
    /**
     * Scoped to this fragment by viewModels(); onViewCreated subscribes to its streams and starts
     * the office load.
     */
    val viewModel: SearchByLegalPersonViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            etAcronym.setupEditText()
            etLegalPerson.setupEditText()

            // When the field loses focus, its text is replaced with the uppercase form; an empty
            // field is set to null rather than an empty builder.
            etLegalPerson.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.etLegalPerson.text = binding.etLegalPerson.text.let {
                        if (!it.isNullOrEmpty()) SpannableStringBuilder(it.toString().uppercase()) else null
                    }
                }
            }
            // Same uppercase-on-blur rule as the name field, applied to the acronym.
            etAcronym.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.etAcronym.text = binding.etAcronym.text.let {
                        if (!it.isNullOrEmpty()) SpannableStringBuilder(
                            it.toString().uppercase()
                        ) else null
                    }
                }
            }
            // set search button listener
            etLegalPerson.addTextChangedListener(TextChangeListener {
                updateSearchButton()
            })
            // Only the name field has a text watcher, so the acronym never affects whether the
            // button is enabled.
            checkAllOffices.setOnClickListener {
                updateSearchButton()
            }
            tilRegisterOffice.setOnClickListener {
                updateSearchButton()
            }
            // Checking all offices disables the office picker, because buildSearchLegalPerson then
            // ignores its tag.
            checkAllOffices.setOnCheckedChangeListener { _, isChecked ->
                tilRegisterOffice.isEnabled = !isChecked
                updateSearchButton()
            }
            btnSearch.setOnClickListener {
                findNavController().navigate(
                    SearchByLegalPersonFragmentDirections.nextAction(buildSearchLegalPerson())
                )
            }
        }
        with(viewModel) {
            observe(errors) { error ->
                Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
            }
            // Starts the asynchronous office fetch; the result arrives through the
            // registrationOffices observer below.
            loadZones()
            observe(registrationOffices) { offices ->
                binding.etRegisterOffice.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        offices
                    )
                )
                // The chosen office's code is kept in the picker's tag, where the search reads it.
                binding.etRegisterOffice.setOnItemClickListener { parent, _, position, _ ->
                    val office = parent.getItemAtPosition(position) as RegistrationOffice
                    binding.etRegisterOffice.tag = office.regPubId + office.oficRegId
                    updateSearchButton()
                }
                updateSearchButton()
            }
            // A true emptyResult navigates forward with the same criteria as the search button; a
            // false value does nothing.
            observe(emptyResult) { result ->
                if (result) findNavController().navigate(
                    SearchByLegalPersonFragmentDirections.nextAction(buildSearchLegalPerson())
                )
            }
            observe(loadingStatus) { isLoading ->
                binding.loadingContainer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    fun buildSearchLegalPerson(): SearchLegalPerson {
        // For example, with all offices checked the code is "" even if an office was picked; with
        // the box unchecked and no office chosen, the null tag also gives "".
        val officeCode = if (binding.checkAllOffices.isChecked) "" else (binding.etRegisterOffice.tag ?: "").toString()
        // Uppercased here too, since the fields may not have lost focus before the search runs.
        val name = binding.etLegalPerson.text.toString().uppercase()
        val acronym = binding.etAcronym.text.toString().uppercase()
        return SearchLegalPerson(officeCode, name, acronym)
    }

    fun updateSearchButton() {
        with(binding) {
            Log.e("Se eligió una oficina", (etRegisterOffice.tag ?: "").toString())
            // The button is enabled only when there is an office scope (checkbox on or a non-empty
            // tag) and the name has at least two characters. For example, unchecked with a tag set
            // and name "AB" enables it, while name "A" disables it.
            if (checkAllOffices.isChecked || (etRegisterOffice.tag ?: "").toString().length > 0) {
                if (etLegalPerson.text.toString().length >= 2) {
                    ViewUtils.enable(btnSearch)
                } else {
                    ViewUtils.disable(btnSearch)
                }
            } else {
                ViewUtils.disable(btnSearch)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
