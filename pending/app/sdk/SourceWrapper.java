/*
 * Implements SourceHolder by exposing the DataSource given at construction.
 */
package app.sdk;

public final class SourceWrapper implements SourceHolder {

  public final DataSource source;

  public SourceWrapper(DataSource source) {
    this.source = source;
  }
}
