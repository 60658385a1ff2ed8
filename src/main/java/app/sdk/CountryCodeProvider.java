package app.sdk;

/**
 * Implemented by the application object, which gives the country code of the current region
 * (BaseApplication2.getCountryCode2) to the request header injector.
 */
public interface CountryCodeProvider {
}
