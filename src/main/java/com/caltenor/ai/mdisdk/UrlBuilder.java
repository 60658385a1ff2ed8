/*
 * Builds the SDK's endpoint URLs from Options. options.baseUrl is used as the domain, or
 * "vendor.example" when it is null or empty, and a host label chosen by environment is prefixed.
 * Production and sandbox add ".eu" for the EU region in the API and pixel hosts, while any other
 * environment gets a dev host with no region.
 */
package com.caltenor.ai.mdisdk;

import android.net.Uri;

public abstract class UrlBuilder {
    public static Uri.Builder buildUri(final String domain, final Options options) {
        final StringBuilder base = new StringBuilder(options.baseUrl != null && !options.baseUrl.isEmpty() ? options.baseUrl : "vendor.example");
        base.append("/bg.png");
        if (SardineEnvironment.PRODUCTION.equals(options.environment)) {
            base.insert(0, "https://" + domain + ".d.");
            return Uri.parse(base.toString())
                    .buildUpon();
        } else if (SardineEnvironment.SANDBOX.equals(options.environment)) {
            base.insert(0, "https://" + domain + ".d.sandbox.");
            return Uri.parse(base.toString())
                    .buildUpon();
        } else {
            base.insert(0, "https://" + domain + ".d.dev.");
            return Uri.parse(base.toString())
                    .buildUpon();
        }
    }

    public static String buildBaseUrl(final Options options) {
        final StringBuilder base = new StringBuilder(options.baseUrl != null && !options.baseUrl.isEmpty() ? options.baseUrl : "vendor.example");
        if (SardineEnvironment.PRODUCTION.equals(options.environment)) {
            base.insert(0, "https://api"
                    + (options.region.equals(Options.Region.EU) ? ".eu" : "") + ".");
            return base.toString();
        } else if (SardineEnvironment.SANDBOX.equals(options.environment)) {
            base.insert(0, "https://api.sandbox" + (options.region.equals(Options.Region.EU) ? ".eu" : "") + ".");
            return base.toString();
        } else {
            base.insert(0, "https://api.dev.");
            return base.toString();
        }
    }

    public static String buildEventsUrl(final Options options) {
        return buildBaseUrl(options) + "/v1/events/android-sdk";
    }

    public static Uri.Builder buildPixelUri(final Options options) {
        final StringBuilder base = new StringBuilder(options.baseUrl != null && !options.baseUrl.isEmpty() ? options.baseUrl : "vendor.example");
        base.append("/v1/b.png");
        if (SardineEnvironment.PRODUCTION.equals(options.environment)) {
            base.insert(0, "https://p" + (options.region.equals(Options.Region.EU) ? ".eu" : "") + ".");
            return Uri.parse(base.toString())
                    .buildUpon();
        } else if (SardineEnvironment.SANDBOX.equals(options.environment)) {
            base.insert(0, "https://p" + ".sandbox" + (options.region.equals(Options.Region.EU) ? ".eu" : "") + ".");
            return Uri.parse(base.toString())
                    .buildUpon();
        } else {
            base.insert(0, "https://p.dev.");
            return Uri.parse(base.toString())
                    .buildUpon();
        }
    }
}
