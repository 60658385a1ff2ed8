/*
 * Upload state carrying an integer progress amount, with equality, hashing and text form derived
 * only from that value, so two instances with the same amount are equal.
 */
package app.sdk;

public final class ProgressState extends UploadState {
	public final int inProgress;

	public ProgressState(int inProgress) {
		super();
		this.inProgress = inProgress;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) return true;
		if (!(that instanceof ProgressState)) return false;

		ProgressState it = (ProgressState) that;
		return this.inProgress == it.inProgress;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.inProgress);
	}

	@Override
	public final String toString() {
		return "Progress(inProgress=" + this.inProgress + ")";
	}
}
