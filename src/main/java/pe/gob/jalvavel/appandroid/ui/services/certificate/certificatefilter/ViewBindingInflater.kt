/*
 * Inflates the certificate filter layout and binds it, serving as the function the fragment's base
 * class is given for creating its binding.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoFiltroBinding

object ViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificadoFiltroBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCertificadoFiltroBinding {
        // Always inflates unattached, then adds the view itself when attachToParent is true; a
        // null parent in that case throws.
        val view = inflater.inflate(R.layout.fragment_certificado_filtro, parent, false)
        if (attachToParent) parent!!.addView(view)

        // Falla con NullPointerException si falta alguna vista requerida del layout
        return FragmentCertificadoFiltroBinding.bind(view)
    }
}
