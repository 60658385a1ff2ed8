/*
 * Holds an AppContext, which Kotlin's parameter check rejects as null at construction.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
	public final AppContext context;

	public ContextHolder(AppContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

}
