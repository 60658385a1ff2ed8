package shop.app.ui.checkout.guest

/** The guest fragments' view model is guest checkout's own, shared through the activity's store. */
typealias GuestInfoViewModel = app.sdk.LocalizationViewModel
