package app.sdk;

/**
 * Wraps an AppContext that must not be null; construction throws otherwise.
 */
public final class ContextHolder {
	public final AppContext context;

	public ContextHolder(AppContext context) {
		hH0.y(context, "context");
		this.context = context;
	}

}
