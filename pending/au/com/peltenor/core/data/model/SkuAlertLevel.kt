/*
 * Lists four alert levels. Each constant overrides both abstract methods to return its own Android
 * resource IDs: a color resource and a drawable icon. Callers style an alert by calling color() or
 * iconRes() on its level, so any new constant must implement both methods.
 */
package au.com.peltenor.core.data.model

import com.peltenor.peltenor.R

import t0.h.b.d0.b

enum class SkuAlertLevel {

    @b("info")
    INFO {
        override fun color(): Int {
            return R.color.alert_info_color
        }

        override fun iconRes(): Int {
            return R.drawable.ic_info
        }
    },

    @b("critical")
    CRITICAL {
        override fun color(): Int {
            return R.color.alert_critical_color
        }

        override fun iconRes(): Int {
            return R.drawable.ic_critical
        }
    },

    @b("warning")
    WARNING {
        override fun color(): Int {
            return R.color.alert_warning_color
        }

        override fun iconRes(): Int {
            return R.drawable.ic_warning
        }
    },

    @b("success")
    SUCCESS {
        override fun color(): Int {
            return R.color.alert_success_color
        }

        override fun iconRes(): Int {
            return R.drawable.ic_success
        }
    };

    /**
     * Returns an R.color resource ID, not a resolved color value.
     */
    abstract fun color(): Int
    abstract fun iconRes(): Int
}
