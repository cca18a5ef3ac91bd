/*
 * Wires each contact card and social icon on the contact screen to a click handler once the base
 * class has inflated the binding. Most handlers receive the binding and this fragment, and some
 * also receive a kind number or flag. The same listener class serves two views, told apart only by
 * that flag. Every listener is attached in onViewCreated, so none works before the view exists.
 */
package pe.gob.jalvavel.appandroid.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.contact.send.ContactInfoClickListener
import app.contact.send.ContactInfoSecondaryClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.click.IndexedClickListener
import pe.gob.jalvavel.appandroid.databinding.FragmentContactInfoBinding
import alerta.ClickHandler2
import app.ui.click.ClickDispatcher
import app.ui.listeners.ClickDispatcher as LinkClickDispatcher

@AndroidEntryPoint
class ContactInfoFragment : Hilt_ContactInfoFragment<FragmentContactInfoBinding>(FragmentContactInfoBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The phone card passes DEFAULT_FLAG (0), and the Twitter icon passes DEFAULT_FLAG+1
            // (1) to the same class, so the listener's handling of that flag sets each view's
            // action.
            cardItemLayoutPhone.setOnClickListener(
                ContactInfoClickListener(this, this@ContactInfoFragment,
                    DEFAULT_FLAG)
            )
            // Same pairing as above: the free phone card uses flag 0 and the LinkedIn icon uses
            // flag 1.
            cardItemLayoutPhoneFree.setOnClickListener(
                ContactInfoSecondaryClickListener(this, this@ContactInfoFragment,
                    DEFAULT_FLAG)
            )
            // Gets index 4 and the fragment, but not the binding.
            cardItemLayoutEmail.setOnClickListener(
                IndexedClickListener(4, this@ContactInfoFragment)
            )
            // This ClickDispatcher comes from app.ui.listeners under an import alias. It is a
            // different class from the app.ui.click.ClickDispatcher used for Instagram.
            cardItemLayoutWeb.setOnClickListener(
                LinkClickDispatcher(4, this, this@ContactInfoFragment)
            )
            // No merged listener opens this icon's link (ClickHandler2's kind 3 is another
            // screen's), so the icon opens the link in its own tag.
            imageViewIconSocialFacebook.setOnClickListener {
                // The tag is read at click time, so it must hold the link string by then.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.tag.toString())))
            }
            imageViewIconSocialYoutube.setOnClickListener(
                ClickHandler2(2, this, this@ContactInfoFragment)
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
                ClickDispatcher(ClickDispatcher.KIND_CONTACT_INFO, this, this@ContactInfoFragment))
        }
    }


    companion object {
        /**
         * Base flag; the Twitter and LinkedIn icons add 1 to it.
         */
        const val DEFAULT_FLAG = 0
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = 0
    }
}
