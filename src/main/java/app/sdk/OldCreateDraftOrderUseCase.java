package app.sdk;

/** The former draft-order use case (the module does not provide it: it throws). */
public class OldCreateDraftOrderUseCase {
}
