package app.sdk;

/**
 * Base of the category screen's events: a tab selection or a search.
 */
public abstract class BaseTab {
}
