package pe.gob.jalvavel.appandroid.ui.contact

import android.os.Bundle
import android.view.View
import clicklisteners.ClickDispatcher
import alerta.ClickHandler
import app.contact.send.ContactInfoClickListener
import app.contact.send.ContactInfoSecondaryClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.click.IndexedClickListener
import pe.gob.jalvavel.appandroid.databinding.FragmentContactInfoBinding
import sociallisteners.BindingClickListener
import alerta.ClickHandler2

@AndroidEntryPoint
class ContactInfoFragment : ViewBindingFragment<FragmentContactInfoBinding>(FragmentContactInfoBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside run, `this` is the binding, so each listener receives the binding and, through
        // the labelled reference, the fragment.
        binding.run {
            // ContactInfoClickListener also serves the Twitter icon, and only the flag tells the
            // two apart: 0 here, DEFAULT_FLAG+1 there. ContactInfoSecondaryClickListener is shared
            // the same way by the free phone line and LinkedIn.
            cardItemLayoutPhone.setOnClickListener(
                ContactInfoClickListener(this, this@ContactInfoFragment,
                    DEFAULT_FLAG)
            )
            cardItemLayoutPhoneFree.setOnClickListener(
                ContactInfoSecondaryClickListener(this, this@ContactInfoFragment,
                    DEFAULT_FLAG)
            )
            cardItemLayoutEmail.setOnClickListener(
                ClickDispatcher(4, this@ContactInfoFragment)
            )
            cardItemLayoutWeb.setOnClickListener(
                ClickHandler(4, this, this@ContactInfoFragment)
            )
            imageViewIconSocialFacebook.setOnClickListener(
                ClickHandler2(3, this, this@ContactInfoFragment)
            )
            imageViewIconSocialYoutube.setOnClickListener(
                BindingClickListener(2, this, this@ContactInfoFragment)
            )
            imageViewIconSocialTwitter.setOnClickListener(
                ContactInfoClickListener(this, this@ContactInfoFragment,
                    DEFAULT_FLAG+1)
            )
            imageViewIconSocialLinkedin.setOnClickListener(
                ContactInfoSecondaryClickListener(this, this@ContactInfoFragment,
                    DEFAULT_FLAG+1)
            )
            imageViewIconSocialInstagram.setOnClickListener(
                IndexedClickListener(4, this, this@ContactInfoFragment))
        }
    }


    companion object {
        /**
         * Changing this value shifts both variants of each shared listener, because the second
         * variant is DEFAULT_FLAG+1.
         */
        const val DEFAULT_FLAG = 0
    }
}
