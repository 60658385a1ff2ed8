/*
 * Holds one static composable lambda that wraps the logo preview body and is built once when the
 * class loads.
 */
package app.sdk;

public abstract class ComposeLambdas {

	public static final ComposableLambdaImpl composableLambda;

	static {
		ComposableBody logoPreview = ComposableBody.logoPreview;
		composableLambda = new ComposableLambdaImpl(-1606191861, logoPreview, false);
	}
}
