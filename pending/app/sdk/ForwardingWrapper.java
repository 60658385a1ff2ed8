/*
 * Implements ForwardingTarget by holding a ForwardingSource reference and nothing else.
 */
package app.sdk;

public final class ForwardingWrapper implements ForwardingTarget {
  public final ForwardingSource delegate;

  public ForwardingWrapper(ForwardingSource delegate) {
    this.delegate = delegate;
  }
}
