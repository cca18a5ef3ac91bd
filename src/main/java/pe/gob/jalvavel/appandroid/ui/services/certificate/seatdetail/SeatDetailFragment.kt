/*
 * Shows the seat detail of one certificate record and loads its seat list. onViewCreated reads the
 * fragment arguments, fills the summary rows and the title, attaches the radio, touch and button
 * listeners, starts one of three seat queries on the view model, and subscribes action objects to
 * its errors, seats, amount and loading streams. The fragment's public fields are shared state:
 * every listener and action object created here receives the fragment itself. The arguments must
 * be read before refreshData and the binding run, because both read the certificate fields.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.certificate.realestate.RadioCheckedListener
import app.input.observe
import app.seatdetail.SeatDetailAmountAction
import app.seatdetail.SeatDetailListAction
import app.seatdetail.SeatDetailLoadingToggle
import app.seatdetail.SeatDetailResultAction
import app.seatdetail.SeatTouchListener
import app.pelmetec.coroutines.ClearClickListener
import app.seatdetail.getSeatsDetail
import app.seatdetail.getSeatsDetailRMC
import app.seatdetail.getSeatsDetailVEH
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.CertificateService
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentDetailSeatsBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity

@AndroidEntryPoint
class SeatDetailFragment :
    Hilt_SeatDetailFragment<FragmentDetailSeatsBinding>(FragmentDetailSeatsBinding::inflate) {

    /**
     * Sets the toolbar title only when the host is HomeActivity. A missing certificate type gives
     * an empty title instead of a null one.
     */
    override fun refreshData() {
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name.orEmpty())
        }
    }

    companion object {
        /**
         * The starting value of the seat and page counters below, which is zero.
         */
        const val INITIAL_VALUE = 0
    }

    val viewModel by viewModels<SeatDetailViewModel>()

    @JvmField
    var hasPendingLoad = false

    @JvmField
    var bookNumber = ""

    @JvmField
    var sheetNumber = ""

    @JvmField
    var pendingCount = 0

    @JvmField
    val seatItems = ArrayList<String>()

    @JvmField
    val selectedSeats = ArrayList<String>()

    @JvmField
    val pendingSeats = ArrayList<String>()

    @JvmField
    var documentNumber: String? = null

    @JvmField
    var isSelectionEnabled = false

    @JvmField
    var certificateType: CertificateType? = null

    @JvmField
    var literalCertificate: LiteralCertificate? = null

    @JvmField
    var certificateService: CertificateService? = null

    @JvmField
    var legalRecord: LegalRecord? = null

    @JvmField
    var isPaymentRequired = false

    @JvmField
    var amountToPay = 0.0

    @JvmField
    var seatCount = INITIAL_VALUE

    @JvmField
    var selectedSeatIndex = INITIAL_VALUE

    @JvmField
    var pageCount = INITIAL_VALUE

    @JvmField
    var selectedPageCount = INITIAL_VALUE

    @JvmField
    var isRequestEnabled = false

    @JvmField
    var registrationOffice: RegistrationOffice? = null

    @JvmField
    var zoneCode: String = ""

    @JvmField
    var officeCode: String = ""

    @JvmField
    var partidaNumber: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no arguments, every one of these reads leaves its field null.
        certificateType = arguments?.getParcelable("certificate")
        literalCertificate = arguments?.getParcelable("literalCertificate")
        certificateService = arguments?.getParcelable("certificateService")
        registrationOffice = arguments?.getParcelable("office")
        legalRecord = arguments?.getParcelable("legalRecord")
        documentNumber =
            arguments?.getString("numDocumento")
        // If literalCertificate or codigoGla is null, Kotlin's nullable toString stores the text
        // "null" rather than an empty string.
        partidaNumber = literalCertificate?.codigoGla.toString()
        Log.e("Numero de Partida", documentNumber.toString())
        // This runs after certificateType is assigned so that the title uses the value from the
        // arguments.
        refreshData()
        binding.run {
            tvCertificateType.text = certificateType?.name.orEmpty()
            // Both branches relabel the same five rows, but they place the values differently.
            // Here the certificate number goes into addressItem, while in the other branch it goes
            // into certificateItem. A row's name therefore does not tell you what it shows.
            if (legalRecord?.id == "24000") {
                registerTo.titleText.text = "Estado de Vehículo:"
                registerTo.descriptionText.text = literalCertificate?.baja.orEmpty()
                registerArea.titleText.text = "Placa:"
                registerArea.descriptionText.text = literalCertificate?.plateNumber.orEmpty()
                addressItem.titleText.text = "Partida:"
                addressItem.descriptionText.text = literalCertificate?.certNumber.orEmpty()
                certificateItem.titleText.text = "Oficina Registral:"
                certificateItem.descriptionText.text =
                    literalCertificate?.officeName.orEmpty()
                registerOffice.titleText.text = "Registro Público:"
                registerOffice.descriptionText.text =
                    literalCertificate?.regPubSiglas.orEmpty()
            } else {
                addressItem.titleText.text = "Dirección:"
                addressItem.descriptionText.text =
                    literalCertificate?.address.orEmpty()
                certificateItem.titleText.text = "Partida:"
                certificateItem.descriptionText.text =
                    literalCertificate?.certNumber.orEmpty()
                registerArea.titleText.text = "Área registral:"
                registerArea.descriptionText.text =
                    literalCertificate?.areaRegisDescription.orEmpty()
                registerOffice.titleText.text = "Oficina registral:"
                registerOffice.descriptionText.text =
                    literalCertificate?.officeName.orEmpty()
                registerTo.titleText.text = "Registro de:"
                registerTo.descriptionText.text =
                    literalCertificate?.libroDescription.orEmpty()
            }

            // The amount row starts with the formatted string filled with 0.00 before any amount
            // is known.
            val ammountToPayLiteral =
                getString(R.string.literal_departure_ammount_to_pay, "0.00")

            binding.tvAmmountToPay.text = ammountToPayLiteral
            // The listener receives the fragment and this binding, so a change in the radio
            // selection can act on both the fields and the views.
            radioGroup.setOnCheckedChangeListener(
                RadioCheckedListener(
                    1,
                    this@SeatDetailFragment,
                    this@run
                )
            )
        }

        // This is looked up by id rather than through the binding, and the same RecyclerView
        // instance is passed to both listeners below.
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_seats)

        binding.run {
            recyclerView.addOnItemTouchListener(
                SeatTouchListener(
                    recyclerView,
                    this@SeatDetailFragment,
                    binding
                )
            )

            // The button listener gets the same RecyclerView, the fragment and the binding, so it
            // works on the list that the touch listener watches.
            btnRequest.setOnClickListener(
                ClearClickListener(
                    recyclerView,
                    this@SeatDetailFragment,
                    this@run,
                    2
                )
            )
        }

        // The errors stream is subscribed before any request is launched.
        observe(
            viewModel.errors,
            SeatDetailResultAction(
                this
            )
        )
        // The seats request depends on the certificate service and registration type
        if ((certificateService?.id ?: "") == "28" && (certificateService?.registrationTypeId
                ?: "") == "005"
        ) {
            // This branch is taken only when both the service id and the registration type match.
            // A null service or field is compared as empty text, so it matches neither special
            // pair and goes to the general request.
            Log.e("Debug", "option 01")
            Log.e("Debug", certificateService?.id ?: "")
            // With no literal certificate, no seat request is launched at all.
            literalCertificate?.let {
                // The request runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to this view's.
                viewModel.viewModelScope.launch {
                    // This variant passes the plate number, but no book, tome or page identifiers.
                    viewModel.getSeatsDetailVEH(
                        it.zoneCode,
                        it.officeCode,
                        it.certNumber,
                        it.plateNumber
                    )
                }
            }
        } else if ((certificateService?.id ?: "") == "37" && (certificateService?.registrationTypeId
                ?: "") == "008"
        ) {
            Log.e("Debug", "option 02")
            Log.e("Debug", certificateService?.id ?: "")
            literalCertificate?.let {
                viewModel.viewModelScope.launch {
                    // This variant sends only the zone, office and certificate number.
                    viewModel.getSeatsDetailRMC(
                        it.zoneCode,
                        it.officeCode,
                        it.certNumber,
                    )
                }
            }
        } else {
            // Unlike the other two branches, these debug logs sit inside let, so they appear only
            // when a literal certificate exists.
            literalCertificate?.let {
                Log.e("Debug", "option 03")
                Log.e("Debug", certificateService?.id ?: "")
                viewModel.viewModelScope.launch {
                    // The general query passes the book code, the ficha, tomo and foja ids, and an
                    // empty string in the eighth position. It also forwards the service id and
                    // registration type, each defaulting to empty when the service is null.
                    viewModel.getSeatsDetail(
                        it.zoneCode,
                        it.officeCode,
                        it.codLibro,
                        it.certNumber,
                        it.fichaId,
                        it.tomoId,
                        it.fojaId,
                        "",
                        certificateService?.id ?: "",
                        certificateService?.registrationTypeId ?: ""
                    )
                }
            }
        }
        // Seats, amount and loading are subscribed after the request is launched, and each action
        // object receives the fragment.
        observe(
            viewModel.seats,
            SeatDetailListAction(
                this
            )
        )

        observe(
            viewModel.amount,
            SeatDetailAmountAction(
                this
            )
        )

        observe(
            viewModel.isLoading,
            SeatDetailLoadingToggle(
                this
            )
        )
    }
}
