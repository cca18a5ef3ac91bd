/*
 * Holds a settable untyped target as a DefaultLifecycleObserver, and overrides only onDestroy,
 * with an empty body.
 */
package pe.gob.jalvavel.appandroid.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleObserver : DefaultLifecycleObserver {
    var target: Any? = null

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
