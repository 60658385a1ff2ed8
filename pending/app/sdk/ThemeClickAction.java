/*
 * Runs one of six click or lazy-creation actions chosen by kind, casting target and argument to
 * the types that action needs. Kinds 0 to 4 return the unit value: they notify a theme listener
 * with the holder's adapter position, pass an item, a string or an item uid to a callback, or
 * create and store a single instance once. Any other kind returns the path part of a parsed URL,
 * or "" when the target list is empty.
 */
package app.sdk;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ThemeClickAction implements NoArgFunction {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ThemeClickAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ThemeState holder = (ThemeState) obj2;
                ThemeUiModel item = (ThemeUiModel) obj;
                // The position is read at click time, so it reflects where the holder sits in the
                // adapter now.
                int position = holder.getAdapterPosition();
                ((ThemeSelectionListener) holder.listener).onThemeSelected(item, position);
                return unit;
            case 1:
                Function1 onPill = (Function1) obj2;
                DenominationItem it = (DenominationItem) obj;
                onPill.invoke(it);
                return unit;
            case 2:
                ((Function1) obj2).invoke((String) obj);
                return unit;
            case 3:
                SingleInstanceHolder instanceHolder = (SingleInstanceHolder) obj2;
                Object value = instanceHolder.value;
                // If a value is already stored, the action ends at once, so the factory runs at
                // most once as long as it succeeds.
                if (value == null) {
                    ComponentContainer container = (ComponentContainer) obj;
                    if (instanceHolder.value == null) {
                        InstanceDefinition definition = instanceHolder.owner;
                        ((InstanceLogger) container.logger).debug("| (+) '" + definition + "'");
                        try {
                            InstanceParameters params = (InstanceParameters) container.parameters;
                            if (params == null) {
                                // When the container has no parameters, empty ones are used, so
                                // the factory always gets a non-null parameters object.
                                params = new InstanceParameters();
                            }
                            Object invoke = definition.factory.invoke((InstanceScope) container.scope, params);
                            value = invoke;
                        } catch (Exception e) {
                            StackTraceElement[] stackTrace = e.getStackTrace();
                            ArrayList arrayList = new ArrayList();
                            // Keep the stack frames up to the first reflection frame
                            for (StackTraceElement element : stackTrace) {
                                String className = element.getClassName();
                                if (StringSearch.startsWith(className, "sun.reflect", false)) {
                                    break;
                                }
                                arrayList.add(element);
                            }
                            String joinToString = CollectionJoiner.joinToString(arrayList, "\n\t", null, null, null, 62);
                            // The log message carries the exception and the kept frames, each
                            // after a newline and tab, while the thrown error holds only the
                            // definition and the cause.
                            String msg = "* Instance creation error : could not create instance for '" + definition + "': " + e + "\n\t" + joinToString;
                            ((InstanceLogger) container.logger).log(LogLevel.ERROR, msg);
                            String msg2 = "Could not create instance for '" + definition + "'";
                            // rethrow always throws, so the outer throw never runs; it only tells
                            // the compiler that this branch ends.
                            throw rethrow(new InstanceCreationError(msg2, e, 9));
                        }
                    } else if (value == null) {
                        throw new IllegalStateException("Single instance created couldn't return value".toString());
                    }
                    instanceHolder.value = value;
                }
                return unit;
            case 4:
                Function1 onItem = (Function1) obj2;
                SkuItemUiModel skuItem = (SkuItemUiModel) obj;
                onItem.invoke(skuItem.uid);
                return unit;
            default:
                ArrayList arrayList2 = (ArrayList) obj2;
                String path = "";
                if (!arrayList2.isEmpty()) {
                    ParsedUrl url = (ParsedUrl) obj;
                    int pathStart = StringSearch.indexOf(url.urlString, '/', url.protocol.name.length() + 3, false, 4);
                    if (pathStart == -1) {
                        path = "";
                    } else {
                        String urlString = url.urlString;
                        int pathEnd = StringSearch.indexOfAny(urlString, new char[]{'?', '#'}, pathStart, false);
                        if (pathEnd == -1) {
                            path = urlString.substring(pathStart);
                        } else {
                            path = urlString.substring(pathStart, pathEnd);
                        }
                    }
                }
                return path;
        }
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
