/*
 * Adds nothing; both arguments pass straight to the JsonFormat constructor.
 */
package app.sdk;

public final class TypedBinding extends JsonFormat {

    public TypedBinding(TypeDescriptor annotation, CardMapper cardMapper) {
        super(annotation, cardMapper);
    }
}
