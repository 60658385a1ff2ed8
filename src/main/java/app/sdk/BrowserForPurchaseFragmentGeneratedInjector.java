package app.sdk;

/** What the fragment component is to BrowserForPurchaseFragment: BaseInjectedFragment casts it before injecting. */
public interface BrowserForPurchaseFragmentGeneratedInjector {
}
