package app.sdk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Edits the values for an entry.
 */
public final class CacheEditor {
  public final DiskCacheEntry entry;
  public final boolean[] written;
  public final DiskCache cache;
  public boolean committed;

  public CacheEditor(DiskCache cache, DiskCacheEntry entry) {
    this.cache = cache;
    this.entry = entry;
    // An entry that is already dirty has published values, so no written flags are tracked for it.
    this.written = (entry.dirty) ? null : new boolean[cache.valueCount];
  }

  /**
   * Completes this edit unsuccessfully.
   */
  public void abort() throws IOException {
    DiskCache.completeEdit(cache, this, false);
  }

  /**
   * Returns an unbuffered output stream that writes the value at index 0. If
   * the file cannot be opened, {@code DiskCache.NULL_OUTPUT_STREAM} is returned.
   */
  public OutputStream newOutputStream() {
    synchronized (cache) {
      // Only the entry's current editor may write; a stale or finished editor gets an
      // IllegalStateException.
      if (entry.currentEditor != this) {
        throw new IllegalStateException();
      }
      if (!entry.dirty) {
        // Marks index 0 as written so the commit can check that a new entry received a value.
        written[0] = true;
      }
      File dirtyFile = entry.dirtyFile(0);
      FileOutputStream outputStream;
      try {
        outputStream = new FileOutputStream(dirtyFile);
      } catch (FileNotFoundException e) {
        // Attempt to recreate the cache directory.
        cache.directory.mkdirs();
        try {
          outputStream = new FileOutputStream(dirtyFile);
        } catch (FileNotFoundException e2) {
          // Unable to recover; fall back to the shared null stream.
          return DiskCache.NULL_OUTPUT_STREAM;
        }
      }
      // The wrapper reports write errors back to this editor.
      return new CacheOutputStream(this, outputStream);
    }
  }
}
