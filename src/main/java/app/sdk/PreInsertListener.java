/*
 * Callback taking one untyped object, named for use before an insert.
 */
package app.sdk;

public interface PreInsertListener {
    void preInsert(Object obj);
}
