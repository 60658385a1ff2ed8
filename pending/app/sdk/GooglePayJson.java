package app.sdk;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google Pay request fragments built with org.json.
 */
public abstract class GooglePayJson {
	/**
	 * Shared apiVersion 2, minor 0 object; it is mutable, so callers must not change it.
	 */
	public static final JSONObject baseRequest;

	public static final JSONArray allowedCardNetworks;

	public static final JSONArray allowedAuthMethods;

	static {
		// JSONException is checked, so the initializer rethrows anything unchanged; a failure here
		// makes the class unusable.
		try {
			JSONObject request = new JSONObject();
			request.put("apiVersion", 2);
			request.put("apiVersionMinor", 0);
			baseRequest = request;
			allowedCardNetworks = new JSONArray((Collection) CardConstants.cardBrands);
			allowedAuthMethods = new JSONArray((Collection) CardConstants.authTypes);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the CARD payment method object, optionally requiring a billing address.
	 *
	 * @return the card payment method as a JSONObject.
	 */
	public static JSONObject cardPaymentMethod(boolean isBillingRequired) throws JSONException {
		JSONObject tokenizationSpec = new JSONObject();
		JSONObject parameters = new JSONObject();
		parameters.put("allowedAuthMethods", allowedAuthMethods);
		parameters.put("allowedCardNetworks", allowedCardNetworks);
		// The billing flag is sent as given, while billingAddressParameters with format MIN is
		// always included.
		parameters.put("billingAddressRequired", isBillingRequired);

		JSONObject billingAddressParameters = new JSONObject();
		billingAddressParameters.put("format", "MIN");

		parameters.put("billingAddressParameters", billingAddressParameters);

		// Type and parameters are set after parameters is complete; the object returned is the
		// payment method itself.
		tokenizationSpec.put("type", "CARD");
		tokenizationSpec.put("parameters", parameters);
		return tokenizationSpec;
	}

	// Rethrows any throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
