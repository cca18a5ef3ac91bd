/*
 * Hilt-injectable view model that adds nothing to ErrorViewModel, and its constructor takes no
 * dependencies.
 */
package pe.gob.jalvavel.appandroid.ui.services.applicationstatus

import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.error.ErrorViewModel
import javax.inject.Inject

@HiltViewModel
class ApplicationStatusViewModel
@Inject constructor() : ErrorViewModel()
