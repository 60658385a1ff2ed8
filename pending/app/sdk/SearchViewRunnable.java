/*
 * Runs one of two SearchView actions picked by mode: 0 calls m, and any other value clears the
 * cursor of the listener in B when it is a SuggestionListener.
 */
package app.sdk;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable
  implements Runnable
{
  public final int mode;
  public final SearchView searchView;
  
  public SearchViewRunnable(SearchView searchView, int mode)
  {
    this.mode = mode;
    this.searchView = searchView;
  }
  
  @Override
  public final void run()
  {
    switch (mode)
    {
    default: 
      SearchListener listener = searchView.B;
      if ((listener instanceof SuggestionListener)) {
        listener.changeCursor(null);
      }
      break;
    case 0: 
      searchView.m();
    }
  }
}
