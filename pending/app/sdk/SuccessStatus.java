/*
 * A field element whose text form is always SUCCESS, whatever integer it was built with.
 */
package app.sdk;

public final class SuccessStatus extends FieldElement {


    @Override
    public final String toString() {
        return "SUCCESS";
    }


    public SuccessStatus(int i) {
        super(i);
    }
}
