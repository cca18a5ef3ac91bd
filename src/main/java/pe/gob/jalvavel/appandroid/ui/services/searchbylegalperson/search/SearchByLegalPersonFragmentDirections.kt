/*
 * Wraps one navigation action as NavDirections, so a caller can hand it to a NavController without
 * knowing the action id or the argument key.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.SearchLegalPerson

/** Where the legal-person search goes: the results, with the search under "information". */
object SearchByLegalPersonFragmentDirections {
    fun nextAction(information: SearchLegalPerson): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_searchByLegalPersonFragment_to_legalPersonSearchFragment
        // The results screen must read the argument under this same key, and bundleOf throws if
        // SearchLegalPerson is a type a Bundle cannot hold.
        override fun getArguments() = bundleOf("information" to information)
    }
}
