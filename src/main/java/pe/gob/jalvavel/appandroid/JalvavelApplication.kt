package pe.gob.jalvavel.appandroid

import android.app.Application
import android.content.Context

import dagger.hilt.android.HiltAndroidApp

import pe.gob.jalvavel.appandroid.utils.Jalvavel

import w1.a_2

@HiltAndroidApp
class JalvavelApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs after super, so the base context is already attached when this is passed to
        // a_2.d.
        a_2.d(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The old screens, their tasks and preferences reach the app through Jalvavel.
        Jalvavel.setContext(this)
    }
}
