package pe.gob.jalvavel.appandroid

import android.content.Context

import androidx.multidex.MultiDex
import dagger.hilt.android.HiltAndroidApp

import pe.gob.jalvavel.appandroid.utils.Jalvavel

@HiltAndroidApp
class JalvavelApplication : Hilt_JalvavelApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs after super, so the base context is already attached when this is passed to
        // MultiDex.install.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The old screens, their tasks and preferences reach the app through Jalvavel.
        Jalvavel.setContext(this)
    }
}
