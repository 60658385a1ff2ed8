/*
 * Joins three marker interfaces into one type adding no members.
 */
package app.sdk;

public interface LayoutSpec extends LayoutMarkerA, Annotated, LayoutMarkerB
{

}
