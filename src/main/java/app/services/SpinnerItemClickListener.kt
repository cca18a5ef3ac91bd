/*
 * Handles item taps on two dropdowns and picks its branch by callbackId. The boat branch reads the
 * tapped search type as a String, retitles the number field and clears it. The zone branch reads a
 * LabeledValue, stores it on the fragment, clears the name fields and recomputes the cost label.
 * It then launches a person-type load in the view model's scope and refreshes the send button.
 */
package app.services

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import app.input.toHtmlSpanned
import app.payment.LabeledValue
import app.search.zone.personTypesCoroutine
import app.ui.edittext.hideKeyboard
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBuquesBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentSelectedRegisterZoneBinding
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment

/**
 * callbackId decides how viewScope and weakRef are cast. 0 expects FragmentCertificadoCargasBuquesBinding and
 * CertifiedBoatsFragment. Any other value expects ZoneSelectedFragment and FragmentSelectedRegisterZoneBinding. A
 * mismatch throws ClassCastException.
 */
@JvmSuppressWildcards
class SpinnerItemClickListener(
    private val viewScope: Any,
    private val autoComplete: MaterialAutoCompleteTextView,
    private val weakRef: Any,
    private val callbackId: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        when (callbackId) {
            0 -> {
                // Boat certificate: search type selected
                val binding = viewScope as FragmentCertificadoCargasBuquesBinding
                val fragment = weakRef as CertifiedBoatsFragment

                val selectedItem = parent.getItemAtPosition(position) as String

                binding.etNroPartida.hint = "Ingresa número de $selectedItem"
                // The tag holds the tapped position index rather than the item text.
                autoComplete.tag = position
                fragment.updateApplyButton()
                binding.etNroPartida.setText("")
                autoComplete.hideKeyboard()
            }

            else -> {
                // Registry zone selected
                val fragment = viewScope as ZoneSelectedFragment
                val binding = weakRef as FragmentSelectedRegisterZoneBinding
                val selectedItem = parent.getItemAtPosition(position) as LabeledValue

                fragment.registerZone = selectedItem
                val zoneId = selectedItem.key

                // Here the tag holds the zone key, not a position as in the boat branch.
                autoComplete.tag = zoneId
                binding.etNames.setText("")
                binding.etFirstLastname.setText("")
                binding.etSecondLastname.setText("")

                Log.e("contador de zonas",""+fragment.itemCount)
                // itemCount!! throws NullPointerException when the fragment has no count yet; for
                // example, itemCount 3 and value 10.0 give textSize 30.0.
                fragment.textSize = fragment.itemCount!!.toFloat() * selectedItem.value

                // Only this exact area text for the movable contracts registry shows the unit
                // price; any other area shows value times itemCount, so value 12.5 with itemCount
                // 2 renders S/25.00.
                val isContract = binding.etRegisterArea.text.toString() == "Registro Mobiliario de Contratos"
                binding.tvTotalCost.text = if (isContract) {
                    fragment.getString(
                        R.string.total_cost_label,
                        String.format("S/%.2f", selectedItem.value)
                    ).toHtmlSpanned()
                } else {
                    fragment.getString(
                        R.string.total_cost_label,
                        String.format("S/%.2f", selectedItem.value * fragment.itemCount!!)
                    ).toHtmlSpanned()
                }

                // launch returns at once, so the person-type load runs in the view model's scope
                // while the following lines continue.
                fragment.viewModel.viewModelScope.launch {
                    personTypesCoroutine(fragment.viewModel, zoneId)
                }

                // Runs without waiting for personTypesCoroutine to finish.
                fragment.updateSendButtonState()
            }
        }
    }
}
