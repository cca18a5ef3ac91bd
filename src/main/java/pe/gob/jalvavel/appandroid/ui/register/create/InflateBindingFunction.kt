/*
 * Delegates to FragmentRegisterCreateBinding::inflate so the register-create fragment's base class
 * can inflate its layout binding.
 */
package pe.gob.jalvavel.appandroid.ui.register.create

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterCreateBinding

internal object InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterCreateBinding by FragmentRegisterCreateBinding::inflate
