/*
 * applyOffset passes the element and x to the shared factory, together with true.
 */
package app.sdk;

public interface ModifierHelper {

    public static CoroutineContextElement applyOffset(CoroutineContextElement element, final float x) {
        return ModifierFactory.instance.create(element, x, true);
    }
}
