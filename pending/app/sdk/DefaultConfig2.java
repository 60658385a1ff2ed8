/*
 * Holds one shared ProvidesFactory, built once at class load from TemplateDefaults.primary and
 * Resolution.standard.
 */
package app.sdk;

public abstract class DefaultConfig2 {
	public static final ProvidesFactory defaultTemplate;

	static {
		ProvidesFactory layoutTemplate = new ProvidesFactory(TemplateDefaults.primary, Resolution.standard);
		defaultTemplate = layoutTemplate;
	}
}
