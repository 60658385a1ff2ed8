/*
 * Supplies dialect settings to the Bus base. It returns a function catalog and a type registry
 * that it creates itself, and reports that it is not case sensitive. registerAll registers types
 * under keys -2, -3 and 16, plus two function specs, dbms_random.value and current_date, each tied
 * to a holder class.
 */
package app.sdk;

public final class HqlDialect extends Bus {
    public final FunctionRegistry functions = new FunctionRegistry(18);
    public final TypeRegistry typeRegistry = new TypeRegistry(0);

    public HqlDialect() {
        super((byte) 0, 7);
    }

    @Override
    public final FunctionCatalog getFunctions() {
        return this.functions;
    }

    @Override
    public final void registerAll(TypeRegistrar registrar) {
        // For keys -2 and -3, the type's first constructor argument repeats the key it is
        // registered under.
        registrar.registerType(-2, new ByteArrayOrUuidType(-2, 0));
        registrar.registerType(-3, new ByteArrayOrUuidType(-3, 0));
        registrar.registerType(16, new BooleanColumnType(2, 0, Boolean.class));
        registrar.registerFunction(
                new TextOverflowSpec("dbms_random.value", true), BaseHolder2.class);
        registrar.registerFunction(
                new TextOverflowSpec("current_date", true), DateHolder.class);
    }

    @Override
    public final TypeCatalog getRegistry() {
        return this.typeRegistry;
    }

    @Override
    public final boolean isCaseSensitive() {
        return false;
    }
}
