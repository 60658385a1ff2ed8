package app.core.ui.auth.model

/** A country the app serves, as the region picker shows it. */
data class Country(val name: String, val flagResId: Int, val code: String)

/** Whether the region is picked from the device's locale. */
class RegionAutoDetect(private val enabled: Boolean) {
    /**
     * Fixed when constructed; AuthViewModel passes false.
     */
    fun isEnabled(): Boolean = enabled
}
