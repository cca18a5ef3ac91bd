package pe.gob.jalvavel.appandroid

import android.app.Application
import android.content.Context

import dagger.hilt.android.HiltAndroidApp

import w1.a_2

@HiltAndroidApp
class JalvavelApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs after super, so the base context is already attached when this is passed to
        // a_2.d.
        a_2.d(this)
    }
}
