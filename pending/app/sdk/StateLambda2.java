/*
 * No-argument lambda that reads one shared MutableStateValue and derives a result from it. kind,
 * fixed at construction, selects the derivation. Each call reads the state afresh, so the result
 * follows the state's current value.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateLambda2 extends LambdaBase implements Invokable {
    public final int kind;
    public final MutableStateValue state;

    public StateLambda2(final MutableStateValue state, int i) {
        super(0);
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                StateValue mutableState = this.state;

                // Only this case tolerates a null state; it returns null instead of reading it.
                return mutableState != null ? (List) mutableState.getValue() : null;

            case 1:
                MutableStateValue mutableState0 = this.state;
                Boolean flag = (Boolean) mutableState0.getValue();
                // Unboxing makes a null stored Boolean throw NullPointerException rather than be
                // returned.
                flag.booleanValue();
                return flag;

            case 2:
                MutableStateValue mutableState1 = this.state;
                Function1 function1 = (Function1) mutableState1.getValue();
                // Kinds 2 and 4 wrap the stored function in a new ProducerState or
                // ProducerStateBase on every call.
                return new ProducerState(function1);

            case 3:
                MutableStateValue mutableState2 = this.state;
                Invokable function0 = (Invokable) mutableState2.getValue();
                // Runs the stored function and returns its result, not the function itself.
                return (StateResult) function0.invoke();

            case 4:
                MutableStateValue mutableState3 = this.state;
                Function1 function12 = (Function1) mutableState3.getValue();

                return new ProducerStateBase(function12);

            case 5:
                MutableStateValue mutableState4 = this.state;
                Iterable item1 = (List) mutableState4.getValue();

                Iterable iterable = item1;
                Collection arrayList = new ArrayList();
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ItemDescriptor itemDescriptor = (ItemDescriptor) element;
                    // Keeps the descriptors whose info.kind equals "composable", in list order.
                    // Kinds composable, other, composable yield a two-item list.
                    if (Checks.isEqual(itemDescriptor.info.kind, "composable")) {
                        arrayList.add(element);
                    }
                }

                return (List) arrayList;
            case 6:
                MutableStateValue mutableState5 = this.state;
                return (FloatValue) mutableState5.getValue();
            // Kind 7 and any other unlisted value run the stored function for its effect and
            // return the unit value.
            default:
                MutableStateValue mutableState6 = this.state;
                Invokable function01 = (Invokable) mutableState6.getValue();
                function01.invoke();

                return UnitValue.INSTANCE;
        }
    }
}
