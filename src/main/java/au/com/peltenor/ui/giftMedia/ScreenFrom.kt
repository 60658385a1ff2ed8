package au.com.peltenor.ui.giftMedia

/** The personalising screen a user reaches the recipient details from. */
enum class ScreenFrom { MEDIA, GIF, THEME, MESSAGE }
