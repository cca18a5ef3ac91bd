package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.input.alphanumericOnly
import app.input.isFilled
import app.input.nameOnly
import app.input.numericOnly
import app.input.observe
import app.input.textOnly
import app.ui.edittext.TextChangeListener
import app.certificate.vigencia.AsientoListPaymentHandler
import app.certificate.vigencia.CertificateFirstListAction
import app.certificate.vigencia.CertificateItemVisibilityAction
import app.certificate.vigencia.CertificateLoadingAction
import app.certificate.vigencia.CertificatePaymentAction
import app.certificate.vigencia.CertificateRecordSelectedAction
import app.certificate.vigencia.CertificateSecondListAction
import app.certificate.vigencia.CertificateThirdListAction
import app.certificate.vigencia.PaymentNavigation
import app.certificate.vigencia.ResultHandler
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPersonaJuridicaBinding
import app.ui.binding.ItemBinding

/**
 * Builds a validity request for powers of a legal person, with a natural or juridical
 * representative and a list of entry numbers.
 */
@AndroidEntryPoint
class CertificadoVigenciaPoderPersJuridicaFragment :
    Hilt_CertificadoVigenciaPoderPersJuridicaFragment<FragmentCertificadoVigenciaPoderPersonaJuridicaBinding>(
        FragmentCertificadoVigenciaPoderPersonaJuridicaBinding::inflate,
    ) {
    private var certificateType: CertificateType? = null
    private var legalRecord: LegalRecord? = null
    private var asientosAdapter: AsientosAdapter? = null
    private var declarationFlag = "N"
    private val viewModel: CertificadoVigenciaPoderPersJuridicaViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // These are null when the arguments were not passed. The office focus handler below
        // requires both.
        certificateType = arguments?.getParcelable("certificate")
        legalRecord = arguments?.getParcelable("legalRecord")
        val b = binding
        updateSearchButton()

        b.spOficinaRegistral.setText("")
        b.etNumero.numericOnly()
        b.etNroAsiento.alphanumericOnly()
        b.etCargoOApoderado.textOnly()

        b.etNumero.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etFolio.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etTomo.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etCargoDato.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etCargoDato.textOnly()
        b.etApePaterno.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etApePaterno.nameOnly()
        b.etApeMaterno.nameOnly()
        b.etNombres.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etNombres.nameOnly()
        b.etCargoOApoderado.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etCargoOApoderado.nameOnly()
        b.etRazonSocial.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etRazonSocial.nameOnly()
        b.checkDeclaro.setOnCheckedChangeListener { _, checked ->
            updateSearchButton()
            // updateSearchButton reads the checkbox itself, not this flag, so the order of these
            // two lines does not matter.
            declarationFlag = if (checked) "S" else "N"
        }
        asientosAdapter =
            AsientosAdapter(
                mutableListOf(),
                { b.boxAsientosHost.isVisible = false },
                { updateSearchButton() },
            )
        b.rvAsientos.adapter = asientosAdapter
        b.rvAsientos.layoutManager = LinearLayoutManager(requireContext())
        b.etNroAsiento.addTextChangedListener(TextChangeListener {
            b.btnAddAsiento.isEnabled = b.etNroAsiento.text.isNotEmpty()
        })
        b.btnAddAsiento.setOnClickListener {
            val valor = b.etNroAsiento.text.toString()
            // The adapter is assigned above before this listener is set, so it is not null here.
            val adapter = asientosAdapter!!
            // The button is disabled while the field is empty, but the emptiness check is repeated
            // here. Duplicate numbers are silently ignored.
            if (valor.isNotEmpty() && adapter.items.none { nro -> nro == valor }) {
                adapter.items.add(valor)
                // The new entry is always at the end. With two entries already present it is
                // inserted at index 2.
                adapter.notifyItemInserted(adapter.items.size - 1)
                updateSearchButton()
                b.etNroAsiento.setText("")
                // The adapter hides this box again when its last entry is removed.
                b.boxAsientosHost.isVisible = true
            }
        }
        b.rgRepresentante.setOnCheckedChangeListener { _, checkedId ->
            val natural = checkedId == R.id.rb_representante_natural
            b.boxNatural.isVisible = natural
            b.boxJuridica.isVisible = !natural
            updateSearchButton()
        }
        b.btnSearch.setOnClickListener {
            // The special type bypasses checkValidity and the request built below.
            if (viewModel.isSpecialType()) {
                viewModel.fetchCardLegalNatural()
            } else {
                val representanteNatural = b.rgRepresentante.checkedRadioButtonId == R.id.rb_representante_natural
                val generic = viewModel.buildNpjGenericRequest()
                // The list is copied so that removals made after the click do not change the
                // request.
                val asientos = asientosAdapter?.items?.toMutableList().orEmpty()

                viewModel.checkValidity(
                    CertificadoVigenciaPoderPersJuridicaLoad(
                        codNatJur = generic.codNatJur,
                        codActo = generic.codActo,
                        codTipoPersona = generic.codTipoPersona,
                        codOficinaRegistral = generic.codOficinaRegistral,
                        ofiReg =
                            b.spOficinaRegistral.text
                                .toString()
                                .trim(),
                        libroRegistral = "",
                        fichaRegister = "",
                        asientoRegister = "",
                        fojasLibreRegister = "",
                        boxIndex = "",
                        libroRegDes = "",
                        indDeclaracionJurada = declarationFlag,
                        tipoDocSolicit = CertificadoVigenciaPoderPersJuridicaViewModel.TYPE_DOC,
                        nroDocSolicit = CertificadoVigenciaPoderPersJuridicaViewModel.NRO_DOC,
                        libro = if (viewModel.isSpecialType()) b.etCertificateType.text.toString() else b.etSolicitarPor.text.toString(),
                        numero = b.etNumero.text.toString(),
                        tomo = b.etTomo.text.toString(),
                        folio = b.etFolio.text.toString(),
                        repNatural = if (representanteNatural) "S" else "N",
                        nombres = b.etNombres.text.toString().uppercase(),
                        apePaterno = b.etApePaterno.text.toString().uppercase(),
                        apeMaterno = b.etApeMaterno.text.toString().uppercase(),
                        nroAsientoNatural =
                            if (representanteNatural) {
                                // With no entries in the list, the text still typed in the entry
                                // field is sent as is. Otherwise the entries are comma-joined,
                                // e.g. ["12", "A3"] becomes "12,A3". Only one of nroAsientoNatural
                                // and nroAsientoJur is filled, chosen by the representative type.
                                asientos.let { l ->
                                    if (l.isEmpty()) {
                                        b.etNroAsiento.text.toString()
                                    } else {
                                        l.joinToString(",") {
                                            it
                                        }
                                    }
                                }
                            } else {
                                ""
                            },
                        cargoDato = b.etCargoDato.text.toString().uppercase(),
                        razonSocial = b.etRazonSocial.text.toString().uppercase(),
                        nroAsientoJur =
                            if (!representanteNatural) {
                                asientos.let { l ->
                                    if (l.isEmpty()) {
                                        b.etNroAsiento.text.toString()
                                    } else {
                                        l.joinToString(",") {
                                            it
                                        }
                                    }
                                }
                            } else {
                                ""
                            },
                        cargoOApoderado = b.etCargoOApoderado.text.toString().uppercase(),
                        noCalificado = if (declarationFlag == "S") "S" else "N",
                        calificado = if (declarationFlag == "S") "N" else "S",
                        motivoSolicitud = if (viewModel.isSpecialType()) "4" else "3",
                        servicesPayModel = generic.servicesPayModel,
                    ),
                )
            }
        }
        b.spOficinaRegistral.setOnFocusChangeListener { _, f ->
            if (!f) {
                // A non-empty tag is what counts as a selected office here. Typed text alone does
                // not count.
                if ((b.spOficinaRegistral.tag ?: "").toString().isNotEmpty()) {
                    // Both arguments must have been passed to the fragment, or these assertions
                    // throw when the field loses focus.
                    viewModel.loadCertificateTypesForOffice(
                        b.spOficinaRegistral.text.toString(),
                        certificateType!!,
                        legalRecord!!,
                    )
                } else {
                    b.spOficinaRegistral.error =
                        if (viewModel.hasOffices.value == false) {
                            getString(R.string.business_registration_no_offices_available)
                        } else {
                            resources.getString(R.string.error_campo_obligatorio)
                        }
                }
            }
        }
        b.etSolicitarPor.setOnFocusChangeListener { _, f ->
            if (!f) {
                if ((b.etSolicitarPor.tag ?: "").toString().isNotEmpty()) {
                    viewModel.onCertificateTypeSelected(b.etSolicitarPor.text.toString())
                } else {
                    b.etSolicitarPor.error =
                        resources.getString(R.string.error_campo_obligatorio)
                }
                // The search button is re-checked whether or not a value was selected, because a
                // cleared tag must disable it.
                updateSearchButton()
            }
        }
        b.etCertificateType.setOnFocusChangeListener { _, f ->
            if (!f) {
                if ((b.etCertificateType.tag ?: "").toString().isNotEmpty()) {
                    viewModel.onLegalRecordSelected(b.etCertificateType.text.toString())
                } else {
                    b.etCertificateType.error =
                        resources.getString(R.string.error_campo_obligatorio)
                }
                updateSearchButton()
            }
        }

        observe(viewModel.result, ResultHandler(this@CertificadoVigenciaPoderPersJuridicaFragment))

        viewModel.loadRegistrationOffices()

        observe(viewModel.loading, CertificateLoadingAction(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.registrationOffices, CertificateFirstListAction(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.certificateTypes, CertificateSecondListAction(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.selectedCertificateType, CertificateItemVisibilityAction(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.legalBooks, CertificateThirdListAction(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.selectedLegalBook, CertificateRecordSelectedAction(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.validityResult, CertificatePaymentAction(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.searchEnabled, PaymentNavigation(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.names, AsientoListPaymentHandler(this@CertificadoVigenciaPoderPersJuridicaFragment))
    }

    // Enables the search button only when every required field for the current mode is filled
    private fun updateSearchButton() {
        val b = binding
        // In the special type, the certificate-type selection, folio and tomo are required instead
        // of numero. Apellido materno is never required. Cargo o apoderado is required for both
        // representative types.
        val enabled =
            (b.spOficinaRegistral.tag ?: "").toString().isNotEmpty() &&
                (b.etSolicitarPor.tag ?: "").toString().isNotEmpty() &&
                (
                    if (!viewModel.isSpecialType()) b.etNumero.text.toString().isNotEmpty()
                    else (b.etCertificateType.tag ?: "").toString().isNotEmpty() &&
                        b.etFolio.text.toString().isNotEmpty() &&
                        b.etTomo.text.toString().isNotEmpty()
                ) &&
                (
                    if (b.rgRepresentante.checkedRadioButtonId == R.id.rb_representante_natural)
                        b.etApePaterno.isFilled() &&
                            b.etNombres.isFilled() &&
                            b.etCargoOApoderado.isFilled()
                    else
                        b.etRazonSocial.isFilled() &&
                            b.etCargoOApoderado.isFilled()
                ) &&
                b.checkDeclaro.isChecked
        if (enabled) {
            ViewUtils.enable(b.btnSearch)
        } else {
            ViewUtils.disable(b.btnSearch)
        }
    }

    /**
     * The fragment adds to items directly and notifies the insert itself. Any other change to the
     * list also needs a matching notify call.
     */
    class AsientosAdapter(
        val items: MutableList<String>,
        private val onRemoveAsiento: () -> Unit,
        private val onSelectAsiento: () -> Unit,
    ) : RecyclerView.Adapter<AsientosAdapter.AsientoViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = AsientoViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(
            holder: AsientoViewHolder,
            position: Int,
        ) {
            val item = items[position]
            holder.binding.titleText.text = item
            holder.binding.deleteButton.setOnClickListener {
                // The position is looked up again at click time because positions shift after
                // earlier removals. Entries are unique, since the add button rejects duplicates,
                // so indexOf finds the right one. It returns -1 when the entry is missing, which
                // equals NO_POSITION, so a second click on a stale row does nothing.
                val pos = items.indexOf(item)
                if (pos != RecyclerView.NO_POSITION) {
                    items.removeAt(pos)
                    notifyItemRemoved(pos)
                    // Removing the last entry hides the list box without re-checking the search
                    // button. Any other removal re-checks it.
                    if (items.isEmpty()) onRemoveAsiento() else onSelectAsiento()
                }
            }
        }

        inner class AsientoViewHolder(
            val binding: ItemBinding,
        ) : RecyclerView.ViewHolder(binding.rootLayout)
    }
}
