/*
 * Collects a name search over a set of chosen registry zones and passes the outcome of its card
 * payment to a result screen. onViewCreated fills the zone list from the "zones" argument, hands
 * this fragment to focus, text, checkbox and click listener helpers, and subscribes observer
 * helpers to the view model's streams around a load call. The send button starts disabled and is
 * switched by updateSendButtonState; pressing it makes createRequest pack the form into a
 * ZoneRegisterInformation for a validating coroutine. The payment callbacks then build a
 * PaymentResult, from the form on success or from the error on failure, and navigate with it.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.error.VisaNetCallback
import app.ui.certificate.FragmentFocusDispatcher
import prirorix.FragmentFocusListener as FocusListener
import app.ui.click.ClickDispatcher
import app.ui.edittext.CheckedChangeListener
import app.input.ViewUtils
import app.ui.edittext.clear
import app.ui.edittext.enable
import app.input.FragmentFocusListener
import app.input.clearOnTextChanged
import app.input.observe
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.payment.model.PaymentSource
import app.payment.LabeledValue
import app.search.zone.ActionZoneSelectedToPaymentResult
import app.search.zone.ValidateAndCreateZoneCoroutine
import app.search.zone.load
import app.search.zone.LoadingVisibilityObserver
import app.search.zone.ParticipantSearchTextWatcher
import app.search.zone.RegisterInformationSetter
import app.search.zone.ResultObserver
import app.search.zone.SearchTextWatcher
import app.search.zone.VisaNetAuthorizationHandler
import app.search.zone.ZoneDropdownHandler
import app.search.zone.ZoneListAdapterHandler
import app.search.zone.ZoneSearchTextWatcher
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation
import pe.gob.jalvavel.appandroid.core.model.ZonesSelected
import pe.gob.jalvavel.appandroid.databinding.FragmentSelectedRegisterZoneBinding
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.adapter.ZoneSelectedAdapter
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.Pair2
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResultItem

/**
 * Serves as the payment callback target, so the success and error paths below both end in the same
 * navigation action type.
 */
class ZoneSelectedFragment :
    Hilt_ZoneSelectedFragment<FragmentSelectedRegisterZoneBinding>(FragmentSelectedRegisterZoneBinding::inflate),
    VisaNetCallback {

    /**
     * Chosen registry area; its label feeds the area description in both ZoneRegisterInformation
     * builds and in the "Descripción:" row.
     */
    var registerZone: LabeledValue? = null
    /**
     * Holds the size of the zone list as shown at view creation, so it is 0 when no "zones"
     * argument was given.
     */
    var itemCount: Int? = null
    /**
     * Passed unchanged to the validating coroutine in createRequest.
     */
    var textSize: Float = 0.0f
    /**
     * Read only by onVisaNetError, which forwards it as is, so it may still be null there.
     */
    var zoneInformation: ZoneRegisterInformation? = null

    /**
     * Scoped to this fragment, so its state and viewModelScope end with the fragment.
     */
    val viewModel: ZoneSelectedViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument is not an error: the adapter below then starts with an empty list.
        val zones = arguments?.getParcelable<ZonesSelected>("zones")
        with(binding) {
            // Stays disabled until updateSendButtonState finds every required input filled.
            ViewUtils.disable(btnSend)
            etFirstLastname.onFocusChangeListener = FragmentFocusDispatcher(this@ZoneSelectedFragment, 6)
            etFirstLastname.clearOnTextChanged()
            etSecondLastname.onFocusChangeListener = FragmentFocusListener(4, this@ZoneSelectedFragment)
            etSecondLastname.clearOnTextChanged()
            etNames.onFocusChangeListener = FocusListener(this@ZoneSelectedFragment, 4)
            etNames.clearOnTextChanged()
            etNames.addTextChangedListener(SearchTextWatcher(this@ZoneSelectedFragment))
            etSecondLastname.addTextChangedListener(ParticipantSearchTextWatcher(this@ZoneSelectedFragment))
            etFirstLastname.addTextChangedListener(ZoneSearchTextWatcher(this@ZoneSelectedFragment))
            checkBoxTerms.setOnCheckedChangeListener(CheckedChangeListener(1, this@ZoneSelectedFragment))
            // OR-ing the flag keeps the view's existing paint flags and only adds the underline.
            tvTerminos.paintFlags = tvTerminos.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvTerminos.setOnClickListener(
                ClickDispatcher(
                    ClickDispatcher.KIND_BUTTON_TERMS,
                    this@ZoneSelectedFragment,
                    activity!!.supportFragmentManager
                )
            )
            val zoneSelectedAdapter = ZoneSelectedAdapter(zones?.items ?: arrayListOf())
            rvZones.adapter = zoneSelectedAdapter
            rvZones.layoutManager = LinearLayoutManager(rvZones.context)
            itemCount = zoneSelectedAdapter.items.size
            btnSend.setOnClickListener { createRequest() }

            with(viewModel) {
                // The error observer is registered before load is launched, so a failure from the
                // load still has a subscriber.
                observe(errors, ResultObserver(this@ZoneSelectedFragment))
                viewModelScope.launch {
                    load()
                }
                observe(zoneOptions, ZoneListAdapterHandler(this@ZoneSelectedFragment))
                observe(zoneItems, ZoneDropdownHandler(this@ZoneSelectedFragment))
                observe(zoneDetail, VisaNetAuthorizationHandler(this@ZoneSelectedFragment))
                observe(zoneRegisterInfo, RegisterInformationSetter(this@ZoneSelectedFragment))
                observe(loading, LoadingVisibilityObserver(this@ZoneSelectedFragment))
            }
        }
    }

    /**
     * Validates the search's data and, when it is complete, starts its payment.
     */
    fun createRequest() = with(binding) {
        // An untagged field becomes an empty string rather than the text "null".
        val participantType = (etParticipantSearch.tag ?: "").toString()
        val information = ZoneRegisterInformation(
            zones = (rvZones.adapter as ZoneSelectedAdapter).selectedNames(),
            firstLastname = etFirstLastname.text.toString(),
            secondLastname = etSecondLastname.text.toString(),
            names = etNames.text.toString(),
            tipoTitular = participantType,
            areaRegistral = (etRegisterArea.tag ?: "").toString(),
            areaRegistralDesc = registerZone?.label ?: "",
            isLegalPerson = participantType == "J"
        )
        // The cast lets the coroutine object be passed as the launch block; it runs in the view
        // model's scope, not the fragment's.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = ValidateAndCreateZoneCoroutine(viewModel, information, checkBoxTerms.isChecked, textSize, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Hides both last-name inputs and empties them, so no leftover last name is read into
     * ZoneRegisterInformation by createRequest or onVisaNetResult.
     */
    fun applyLegalPersonLayout() = with(binding) {
        ViewUtils.hide(tilFirstLastname)
        etFirstLastname.enable()
        etFirstLastname.clear()
        ViewUtils.hide(tilSecondLastname)
        etSecondLastname.clear()
        etSecondLastname.enable()
        etNames.hint = getString(R.string.label_legal_person)
        etNames.clear()
    }

    @Throws(ParseException::class)
    override fun onVisaNetResult(result: VisaNetResult) = with(binding) {
        // Joins the service label and the area label with " - " for the "Descripción:" row.
        val areaRegistral = getString(R.string.search_by_name) + " - " + registerZone?.label
        val participantTypeCode = (etParticipantSearch.tag ?: "").toString()
        val registerAreaCode = (etRegisterArea.tag ?: "").toString()
        val adapterItemList =
            (rvZones.adapter as ZoneSelectedAdapter).selectedNames()

        // Attaches the payment data, tied to the stored user id, to the register information sent
        // on.
        val niubizResult = result.toNiubizInformation(viewModel.preference.source.getUserId())

        // Unlike createRequest, this build sets niubizRequest and leaves isLegalPerson to the
        // class default.
        val zoneRegisterInformation = ZoneRegisterInformation(
            zones = adapterItemList,
            firstLastname = etFirstLastname.text.toString(),
            secondLastname = etSecondLastname.text.toString(),
            names = etNames.text.toString(),
            tipoTitular = participantTypeCode,
            areaRegistral = registerAreaCode,
            areaRegistralDesc = registerZone?.label ?: "",
            niubizRequest = niubizResult
        )

        // Each row uses only its first item, with second always null, and rows are added in the
        // order they are meant to be listed.
        val pairValues = mutableListOf<Pair2<PaymentResultItem, PaymentResultItem>>()
        // The service entry is only added while the fragment is attached
        context?.let {
            pairValues.add(
                Pair2(
                    first = PaymentResultItem(
                        label = "Servicio:",
                        description = it.getString(R.string.search_data_by_name),
                    ),
                    second = null
                )
            )
        }
        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Resultado de la operación:",
                    description = result.data.actionDescription ?: ""
                ),
                second = null
            )
        )
        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Número de la tarjeta:",
                    description = result.data.card ?: ""
                ),
                second = null
            )
        )
        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Nombre / Razón social:",
                    description = zoneRegisterInformation.fullName() ?: ""
                ),
                second = null
            )
        )
        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Descripción:",
                    description = areaRegistral
                ),
                second = null
            )
        )
        // A missing or unreadable transaction date shows the current time.
        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Fecha / Hora:",
                    description = result.currentFormat.format(
                        result.transactionDateOrNull() ?: Date()
                    )
                ),
                second = null
            )
        )

        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Monto pagado:",
                    description = "S/ ${result.data.amount}"
                ),
                second = null
            )
        )
        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Tipo de moneda:",
                    description = result.order.currency ?: ""
                ),
                second = null
            )
        )
        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Tipo de pago",
                    description = result.data.brand ?: ""
                ),
                second = null
            )
        )
        pairValues.add(
            Pair2(
                first = PaymentResultItem(
                    label = "Pedido N°",
                    description = (result.data.purchaseNumber ?: "").replace("Tarjeta", "Tarjeta de Crédito")
                ),
                second = null
            )
        )
        // The description stays empty and the source is SEARCH_BY_NAME, the same source the error
        // path uses.
        val information = PaymentResult(
            title = "PAGO EXITOSO",
            description = "",
            sourcePage = PaymentSource.SEARCH_BY_NAME,
            items = pairValues
        )

        // The last argument is fixed to true here, whereas onVisaNetError passes its own ok flag
        // in that slot.
        val actionZone = ActionZoneSelectedToPaymentResult(
            information,
            zoneRegisterInformation,
            null,
            "",
            "",
            true
        )
        NavHostFragment.findNavController(this@ZoneSelectedFragment).navigate(actionZone)
    }

    /**
     * Builds the result from the error's purchase number rather than from the form fields.
     */
    @Throws(ParseException::class)
    override fun onVisaNetError(ok: Boolean, error: VisaNetError) {
        val result = error.toPaymentResult(
            error.data.purchaseNumber,
            source = PaymentSource.SEARCH_BY_NAME
        )
        val actionZone = ActionZoneSelectedToPaymentResult(
            result,
            zoneInformation, null, "", "", ok
        )
        NavHostFragment.findNavController(this@ZoneSelectedFragment).navigate(actionZone)
    }

    /**
     * Called as inputs change; a non-empty check treats a field holding only spaces as filled.
     */
    fun updateSendButtonState() = with(binding) {
        // Any tag other than "N", including "J" or none, takes the shorter check below.
        val isNatural = etParticipantSearch.tag == "N"
        if (isNatural) {
            // A natural person also needs the first last name
            if (etNames.text.toString().length > 0 &&
                etFirstLastname.text.toString().length > 0 &&
                etRegisterArea.text.toString().length > 0 &&
                etParticipantSearch.text.toString().length > 0 &&
                checkBoxTerms.isChecked
            ) {
                ViewUtils.enable(btnSend)
            } else {
                ViewUtils.disable(btnSend)
            }
        } else if (etNames.text.toString().length > 0 &&
            etRegisterArea.text.toString().length > 0 &&
            etParticipantSearch.text.toString().length > 0 &&
            checkBoxTerms.isChecked
        ) {
            ViewUtils.enable(btnSend)
        } else {
            ViewUtils.disable(btnSend)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
