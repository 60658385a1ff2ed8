package app.sdk;

/** Checks a promo code against the checkout (the module does not provide it: it throws). */
public class ValidatePromoCodeUseCase {
}
