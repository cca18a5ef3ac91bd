/*
 * Previews a single office in a card. init inflates the layout, gives the delete button a
 * SwitchClickListener built with this view, and keeps the name, the type and distance line, the
 * share and route boxes, and the card. showOffice fills the two text lines, points the three
 * clickable parts at the caller's callbacks and makes the card visible. setRouteEnabled works
 * apart from showOffice, so it can be called before or after an office is bound.
 */
package pe.gob.jalvavel.appandroid.core.custom.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.card.MaterialCardView

import app.ui.edittext.SwitchClickListener

import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem

class PreDetailOfficeMapView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {

    private val nameView: TextView
    private val typeAndDistanceView: TextView
    private val shareBox: MaterialCardView
    private val routeBox: MaterialCardView
    private val card: MaterialCardView

    init {
        View.inflate(context, R.layout.layout_custom_pre_detail_office_map_view, this)
        findViewById<AppCompatImageButton>(R.id.btn_delete).setOnClickListener(SwitchClickListener(0, this))
        nameView = findViewById(R.id.tv_name_local)
        typeAndDistanceView = findViewById(R.id.tv_type_and_distance)
        shareBox = findViewById(R.id.box_btn_share)
        routeBox = findViewById(R.id.box_btn_route)
        val btnRoute: AppCompatImageView = findViewById(R.id.btn_route)
        card = findViewById(R.id.card)
    }

    /**
     * Shows an office: its name, type and distance; the share box, the route box and the card
     * hand it on (the card opens its detail).
     */
    fun showOffice(
        office: ListOfficeResultItem,
        onShare: (ListOfficeResultItem) -> Unit,
        onRoute: (ListOfficeResultItem) -> Unit,
        onDetail: () -> Unit
    ) {
        nameView.text = office.office
        // With type "Agencia" and distance "2 km", this line reads "Agencia a 2 km".
        typeAndDistanceView.text = "${office.type} a ${office.distance}"
        // Each call replaces the earlier listeners, so a reused view forwards only the office it
        // was last given.
        shareBox.setOnClickListener { onShare(office) }
        routeBox.setOnClickListener { onRoute(office) }
        card.setOnClickListener { onDetail() }
        // The view becomes visible only once an office has been bound.
        visibility = View.VISIBLE
    }

    fun setRouteEnabled(enabled: Boolean) {
        routeBox.isEnabled = enabled
        // Tints the box white when enabled and gray when disabled, so the look of the box follows
        // its clickable state.
        routeBox.backgroundTintList = context.resources.getColorStateList(
            if (enabled) R.color.white else R.color.gray,
            context.theme
        )
    }
}
