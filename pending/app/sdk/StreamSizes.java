/*
 * Estimates sizes for stream reading. Two helpers count how many bytes an int needs in two length
 * encodings, and availableBytes gives an upper bound on how much a stream can yield. The heap
 * limit is read once at class load and serves as the fallback bound.
 */
package app.sdk;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public abstract class StreamSizes {
   public static final long maxHeapBytes = Runtime.getRuntime().maxMemory();

   /**
    * Returns 1 for values up to 127, including all negatives; otherwise it returns 1 plus the
    * number of bytes needed to hold the value. Example: 128 gives 2, and 300 gives 3.
    */
   public static int byteLength(int value) {
      int length = 1;
      if (value > 127) {
         int byteCount = 1;

         while (true) {
            value >>>= 8;
            if (value == 0) {
               break;
            }

            ++byteCount;
         }

         // Runs once per counted byte, adding one each time.
         for (int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
            ++length;
         }

         return length;
      } else {
         return 1;
      }
   }

   public static int varintLength(int value) {
      // Values below 31, including negatives, take 1 byte and values below 128 take 2. Larger
      // values give 1 plus their number of 7-bit groups, so 128 gives 3 and 16384 gives 4.
      if (value < 31) {
         return 1;
      } else if (value < 128) {
         return 2;
      } else {
         byte[] encoded = new byte[5];
         int index = 4;
         encoded[4] = (byte)(value & 127);

         do {
            value >>= 7;
            --index;
            encoded[index] = (byte)(value & 127 | 128);
         } while (value > 127);

         return 6 - index;
      }
   }

   // Best-effort upper bound on the number of bytes that can be read from the stream.
   public static int availableBytes(InputStream stream) {
      if (stream instanceof BoundedInputStream) {
         return ((BoundedInputStream)stream).limit;
      } else if (stream instanceof SizedInputStream) {
         return ((SizedInputStream)stream).limit;
      } else if (stream instanceof ByteArrayInputStream) {
         return ((ByteArrayInputStream)stream).available();
      } else {
         if (stream instanceof FileInputStream) {
            try {
               FileChannel channel = ((FileInputStream)stream).getChannel();
               long size;
               // A missing channel is treated as an oversized file, so the heap bound is used
               // instead.
               if (channel != null) {
                  size = channel.size();
               } else {
                  size = 2147483647L;
               }

               if (size < 2147483647L) {
                  return (int)size;
               }
            } catch (IOException e) {
               // Fall back to the heap limit below.
            }
         }

         long maxHeap = maxHeapBytes;
         // Clamps the heap limit to Integer.MAX_VALUE so the cast cannot overflow.
         return maxHeap > 2147483647L ? Integer.MAX_VALUE : (int)maxHeap;
      }
   }
}
