/*
 * Abstract FieldElement that forwards its int to the super constructor.
 */
package app.sdk;

public abstract class ResizableBase extends FieldElement {
    public ResizableBase(int i) {
        super(i);
    }
}
