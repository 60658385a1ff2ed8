package au.com.peltenor.ui.giftMedia

/** The gift card's personalising is finished: the recipient details come next. */
class FinishedState
