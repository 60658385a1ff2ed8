package app.core.ui.auth.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The sign-up form, filled page by page (name, e-mail, password, mobile) and shared by the pages
 * through the activity; page is the page the sign-up pager shows.
 */
class SignUpViewModel(application: Application) : AndroidViewModel(application) {
    var firstName: String = ""
    var lastName: String = ""
    var email: String = ""
    var password: String = ""
    var phone: String = ""

    /** Whether the customer wants the newsletter. */
    val isNewsletter = MutableLiveData(true)

    /**
     * Starts on PAGE_NAME.
     */
    val page = MutableLiveData(0)

    /** Goes on to the next page of the form. */
    fun next() {
        // No bound is kept: next() on PAGE_MOBILE gives PAGE_COUNT, one past the last page, so
        // callers stop at PAGE_MOBILE. A null page counts as PAGE_NAME.
        page.value = (page.value ?: 0) + 1
    }

    companion object {
        const val PAGE_NAME = 0
        const val PAGE_EMAIL = 1
        const val PAGE_PASSWORD = 2
        const val PAGE_MOBILE = 3
        const val PAGE_COUNT = 4
    }
}

/** Where the last page's registration stands. */
sealed class SignUpState {
    object InProgress : SignUpState()
    data class Failed(val message: String) : SignUpState()
    object Done : SignUpState()
}
