/*
 * Builds a titled list view: the constructor inflates a layout into itself, finds its list and
 * title views and fails at once if either is absent. Callers then set the title and pass a list of
 * items, shown one per row in a vertical list.
 */
package pe.gob.jalvavel.appandroid.core.custom.ui.requeststatus.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.transaction.status.StatusInfoAdapter
import app.transaction.status.StatusInfoItem
import app.ui.binding.RecyclerTextBinding
import app.ui.component.BindingProvider
import pe.gob.jalvavel.appandroid.R

class StatusInformationGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), BindingProvider {

    private val binding: RecyclerTextBinding

    val componentView: StatusInformationGroup get() = this

    override fun getBinding(): Any = binding

    /**
     * Each call builds a new StatusInfoAdapter and a new LinearLayoutManager, so the rows shown
     * are those of the latest list and earlier ones are dropped.
     */
    fun setAdapter(items: List<StatusInfoItem>) {
        binding.recyclerView.apply {
            adapter = StatusInfoAdapter(items)
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    init {
        // attachToRoot is true, so the layout's views become children of this view and the lookups
        // below can find them here.
        LayoutInflater.from(context).inflate(R.layout.layout_transaction_status, this, true)
        // The id checked last names the child view missing from the layout
        var missingId = R.id.rvRequestStatus
        var found: RecyclerTextBinding? = null
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rvRequestStatus)
        if (recyclerView != null) {
            missingId = R.id.tvTitle
            val titleText = ViewBindings.findChildViewById<TextView>(this, R.id.tvTitle)
            if (titleText != null) {
                found = RecyclerTextBinding(this, recyclerView, titleText)
            }
        }
        // For example, a layout with the list but no title passes the first check, sets missingId
        // to tvTitle and throws with that name.
        binding = found ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))

        context.obtainStyledAttributes(attrs, R.styleable.StatusInformationGroup, 0, 0).apply {
            getString(R.styleable.StatusInformationGroup_infoGroupTitle)
            recycle()
        }
    }
}
