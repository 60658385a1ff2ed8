package app.sdk;

/**
 * Extends BaseElement without adding any members.
 */
public interface ExtendedBase extends BaseElement {
}
