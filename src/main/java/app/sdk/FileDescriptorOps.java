/*
 * Static wrappers over android.system.Os for closing, duplicating and seeking a FileDescriptor,
 * each letting ErrnoException propagate to the caller.
 */
package app.sdk;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
  public static void close(FileDescriptor paramFileDescriptor) throws ErrnoException {
    Os.close(paramFileDescriptor);
  }
  
  public static FileDescriptor duplicate(FileDescriptor paramFileDescriptor) throws ErrnoException {
    return Os.dup(paramFileDescriptor);
  }
  
  /**
   * Returns the offset that lseek reports; paramInt is the whence value, such as
   * OsConstants.SEEK_SET.
   */
  public static long seek(FileDescriptor paramFileDescriptor, long paramLong, int paramInt) throws ErrnoException {
    return Os.lseek(paramFileDescriptor, paramLong, paramInt);
  }
}
