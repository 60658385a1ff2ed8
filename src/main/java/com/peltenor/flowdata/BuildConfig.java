package com.peltenor.flowdata;

public final class BuildConfig {
   public static final String BRAINTREE_SCHEME_URL = "com.peltenor.peltenor.braintree";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "com.peltenor.flowdata";
   public static final String PAYPAL_TOKENIZATION_KEY = "YOUR_PAYPAL_TOKENIZATION_KEY";
}
