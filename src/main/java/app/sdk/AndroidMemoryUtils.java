/*
 * Static helpers that create a named shared memory region of a given size, build a class loader
 * that prefers classes from the given path over its parent, and do nothing.
 */
package app.sdk;

import android.os.SharedMemory;
import android.system.ErrnoException;

import dalvik.system.DelegateLastClassLoader;

public abstract class AndroidMemoryUtils {

  public static SharedMemory createSharedMemory(int size) throws ErrnoException {
    // Every region gets the same name, and creation throws ErrnoException when the system cannot
    // allocate it.
    return SharedMemory.create("AshmemMemoryChunk", size);
  }

  public static DelegateLastClassLoader createDelegateClassLoader(
      ClassLoader parent, String path) {
    // The arguments are passed in the constructor's own order, path first and parent second.
    return new DelegateLastClassLoader(path, parent);
  }

  public static void noOp() {}
}
