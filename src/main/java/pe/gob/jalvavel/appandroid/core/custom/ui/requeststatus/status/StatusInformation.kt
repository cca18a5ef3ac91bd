/*
 * Shows the status of a request as a card with a status line and four titled groups: request,
 * user, destination and payment. The constructor inflates the layout, binds seven child views and
 * fails naming the first one missing, then sets the initial status text and wires the see-detail
 * button. setData fills every group from one StatusInfoGroup, setStatus changes the status line at
 * any later time, and the button then switches the detail groups on and off.
 */
package pe.gob.jalvavel.appandroid.core.custom.ui.requeststatus.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.transaction.status.StatusInfoGroup
import app.ui.binding.StatusInformationBinding
import app.ui.component.BindingProvider
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.custom.ui.requeststatus.group.StatusInformationGroup

/**
 * A defStyleAttr of 0 means no theme attribute supplies default styling.
 */
class StatusInformation @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_STYLE_RES) : ConstraintLayout(context, attrs, defStyleAttr), BindingProvider {

    private val binding: StatusInformationBinding

    val componentView: StatusInformation get() = this

    /**
     * Each of the four parts of data goes to its own group as a title plus an adapter over its
     * items; only the destination group also has its visibility decided here.
     */
    fun setData(data: StatusInfoGroup) {
        binding.apply {
            data.requestData.let { statusGroup.setTitle(it.title); statusGroup.setAdapter(it.data) }
            data.userData.let { userGroup.setTitle(it.title); userGroup.setAdapter(it.data) }
            data.destinationData.let { destination ->
                destinationGroup.setTitle(destination.title)
                val destinationAdapter = destination.data
                destinationGroup.setAdapter(destinationAdapter)
                // The destination list must hold at least one item, since index 0 is read. If that
                // item's description becomes an empty string, the group is set to GONE; any other
                // text sends the group to ViewUtils.toggle instead.
                if (destinationAdapter[0].description.toString().isEmpty()) destinationGroup.setVisibility(View.GONE)
                else ViewUtils.toggle(destinationGroup)
            }
            data.paymentData.let { paymentGroup.setTitle(it.title); paymentGroup.setAdapter(it.data) }
        }
    }

    fun setStatus(status: String) {
        binding.tvStatus.text = status
    }

    override fun getBinding(): Any = binding

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_request_status, this, true)
        // The id checked last names the child view missing from the layout
        var missingId = R.id.btnSeeDetail
        var found: StatusInformationBinding? = null
        val btnSeeDetail = ViewBindings.findChildViewById<TextView>(this, R.id.btnSeeDetail)
        if (btnSeeDetail != null) {
            missingId = R.id.destinationGroup
            val destinationGroup = ViewBindings.findChildViewById<StatusInformationGroup>(this, R.id.destinationGroup)
            if (destinationGroup != null) {
                missingId = R.id.paymentGroup
                val paymentGroup = ViewBindings.findChildViewById<StatusInformationGroup>(this, R.id.paymentGroup)
                if (paymentGroup != null) {
                    missingId = R.id.statusContainer
                    // The status and title containers are only checked for presence; neither is
                    // kept in the binding.
                    if (ViewBindings.findChildViewById<CardView>(this, R.id.statusContainer) != null) {
                        missingId = R.id.statusGroup
                        val statusGroup = ViewBindings.findChildViewById<StatusInformationGroup>(this, R.id.statusGroup)
                        if (statusGroup != null) {
                            missingId = R.id.titleContainer
                            if (ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.titleContainer) != null) {
                                missingId = R.id.tvStatus
                                val tvStatus = ViewBindings.findChildViewById<TextView>(this, R.id.tvStatus)
                                if (tvStatus != null) {
                                    missingId = R.id.userGroup
                                    val userGroup = ViewBindings.findChildViewById<StatusInformationGroup>(this, R.id.userGroup)
                                    if (userGroup != null) {
                                        found = StatusInformationBinding(this, btnSeeDetail, destinationGroup, paymentGroup, statusGroup, tvStatus, userGroup)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout holding every view except userGroup gets through all the other
        // checks and throws naming userGroup.
        binding = found ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        // infoStatusText gives the initial status text, and an absent attribute yields an empty
        // string. recycle runs only after the read, since the array must not be
        // used once recycled.
        val text = context.obtainStyledAttributes(attrs, R.styleable.StatusInformation, 0, 0).run {
            getString(R.styleable.StatusInformation_infoStatusText).orEmpty().also { recycle() }
        }
        // A later setStatus call replaces this text.
        binding.tvStatus.text = text
        // See detail toggles the user and payment groups and hides the destination one; its label
        // follows the user group (the body of app.ui.listeners.ClickDispatcher's case 0, which names
        // every screen of the app).
        binding.btnSeeDetail.setOnClickListener {
            ViewUtils.toggle(binding.userGroup)
            // The destination group is set to GONE on every click, whatever it was before; within
            // this class only setData changes it again.
            binding.destinationGroup.visibility = View.GONE
            ViewUtils.toggle(binding.paymentGroup)
            binding.btnSeeDetail.text = context.getString(
                if (binding.userGroup.visibility == View.VISIBLE) R.string.hide_detail else R.string.see_detail)
        }
    }
}
