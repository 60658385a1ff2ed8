/*
 * Mutable holder for a RecyclerView together with its scroll position, offset, enabled flag and
 * item count.
 */
package app.sdk;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerState2 {
  public RecyclerView recyclerView;
  public int scrollPosition;
  public int scrollOffset;
  public boolean enabled;
  public int itemCount;

}
