/*
 * Declares an empty view model with no state or behaviour of its own.
 */
package pe.gob.jalvavel.appandroid.ui.services.tive.result

import androidx.lifecycle.ViewModel

class ShowDocumentViewModel : ViewModel() {
}
