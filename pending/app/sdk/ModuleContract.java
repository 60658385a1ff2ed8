/*
 * Combines StateHolder and ScopeOwner into one type and adds no members.
 */
package app.sdk;

public interface ModuleContract extends StateHolder, ScopeOwner {

}
