package homemenu

/**
 * One row of the home menu: its icon, background colour ("#rrggbb"), title and the navigation
 * destination a click opens (none: the click does nothing).
 */
data class HomeMenuItem(
    val icon: Int,
    val color: String,
    val title: String,
    val destinationId: Int?
)
