/*
 * Immutable description of a component: the interface keys it provides, its dependencies,
 * priority, type, tags and the factory that makes it. The constructor wraps the three sets
 * read-only. Builders for required types start from the two static entry points, while
 * createComponent builds a finished definition around an existing instance.
 */
package app.sdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {

    public final String name;
    public final Set dependencies;
    public final int priority;
    public final int componentType;
    public final ComponentFactory factory;
    public final Set providedInterfaces;
    public final Set tags;

    public ComponentDefinition(String name, Set interfaces, Set dependencySet, int priority, int componentType, ComponentFactory componentFactory, Set tagSet) {
        this.name = name;
        // The sets are wrapped, not copied, so later changes to a caller's set would show through;
        // createComponent passes sets it created itself.
        this.providedInterfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencySet);
        this.priority = priority;
        this.componentType = componentType;
        this.factory = componentFactory;
        this.tags = Collections.unmodifiableSet(tagSet);
    }

    public static ComponentBuilder requiredOfClass(Class cls) {
        return new ComponentBuilder(cls, new Class[0]);
    }

    public static ComponentBuilder requiredOfType(AnnotatedClassKey annotatedClassKey) {
        return new ComponentBuilder(annotatedClassKey, new AnnotatedClassKey[0]);
    }

    public static ComponentDefinition createComponent(Object instance, Class cls, Class... additionalClasses) {
        HashSet interfaces = new HashSet();
        HashSet dependencySet = new HashSet();
        HashSet tagSet = new HashSet();
        // The main class is added first; each extra class must be non-null ("Null interface"), and
        // duplicate keys collapse in the set. Dependencies and tags stay empty, and name, priority
        // and type are null, 0 and 0.
        interfaces.add(AnnotatedClassKey.forType(cls));
        for (Class additional : additionalClasses) {
            FlowRunner.checkNotNull(additional, "Null interface");
            interfaces.add(AnnotatedClassKey.forType(additional));
        }
        return new ComponentDefinition(null, new HashSet(interfaces), new HashSet(dependencySet), 0, 0, new LifecycleObserver2(instance, 12), tagSet);
    }

    @Override
    public final String toString() {
        // For example, a definition with no dependencies, priority 0 and type 0 prints as
        // Component<[...]>{0, type=0, deps=[]}.
        return "Component<" + Arrays.toString(this.providedInterfaces.toArray()) + ">{" + this.priority + ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
