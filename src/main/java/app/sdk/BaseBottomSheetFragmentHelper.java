package app.sdk;

/**
 * The helper the FAQ sheet keeps in its sheetHelper field; nothing in the app reads it, so it has
 * no members.
 */
public final class BaseBottomSheetFragmentHelper {
}
