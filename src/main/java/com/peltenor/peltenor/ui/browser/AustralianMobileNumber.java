package com.peltenor.peltenor.ui.browser;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to be associated with fields for Australian Mobile
 * Numbers (Optional Prefix, 4 or 5 + 8).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@ValidateUsing(AustralianMobileNumberRule.class)
public @interface AustralianMobileNumber {
    // These are the standard Saripaar rule attributes; -1 means unset.
    int sequence() default -1;

    String message() default "We accept orders only in 635001.";

    int messageResId() default -1;
}
