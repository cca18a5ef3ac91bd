/*
 * Activity base that builds its view binding from the subclass's createBinding in onCreate and
 * shows the binding's root as the content view; binding stays null before onCreate.
 */
package pe.gob.jalvavel.appandroid.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    abstract fun createBinding(): VB
    var binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(requireNotNull(binding).root)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
