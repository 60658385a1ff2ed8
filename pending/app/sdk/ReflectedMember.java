/*
 * One-argument property reference whose computeReflected returns the object itself. refresh is
 * forwarded to the reflected property, and invoke forwards to get, which calls refresh and then
 * throws a NullPointerException.
 */
package app.sdk;

public class ReflectedMember extends PropertyRef1 implements ReflectedProperty {
    public ReflectedMember(Object owner, Class oClass, String name, String str, int i) {
        super(owner, oClass, name, str, i);
    }

    @Override
    public final void refresh() {
        ((ReflectedProperty) getReflected()).refresh();
    }

    @Override
    public final CallableRef computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public Object get(Object receiver) {
        refresh();
        throw null;
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
