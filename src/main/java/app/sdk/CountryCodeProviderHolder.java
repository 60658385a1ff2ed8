/*
 * Holds one CountryCodeProvider, set at construction and never reassigned.
 */
package app.sdk;

public final class CountryCodeProviderHolder {
    public final CountryCodeProvider countryCodeProvider;

    public CountryCodeProviderHolder(CountryCodeProvider countryCodeProvider) {
        this.countryCodeProvider = countryCodeProvider;
    }
}
