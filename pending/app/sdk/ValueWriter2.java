/*
 * Multipurpose helper whose int kind and untyped target decide which role applies, with the
 * boolean pending reused as per-role state. Its roles are: joining indices into a StringBuilder,
 * pruning a disk cache directory tree, forwarding menu events to a toolbar host, sizing and
 * running RSA blocks, detecting text direction, and writing numbers, characters and escaped quoted
 * strings into a text buffer. Most methods cast target to the type their role needs. On a target
 * of another type, the cast throws ClassCastException.
 */
package app.sdk;

import java.io.File;
import java.math.BigInteger;

public class ValueWriter2 implements DirectoryVisitor, IndexConsumer, MenuCallback {
   public int kind;
   public Object target;
   /**
    * Per-role flag: first-item marker for accept, inside-version-directory marker for the cache
    * walk, reentry guard for onCloseMenu, padding choice for the RSA block sizes, and fallback
    * answer for isRtl.
    */
   public boolean pending;

   public ValueWriter2(int kind) {
      this.kind = kind;
   }

   @Override
   public void accept(IndexedElement element, int index) {
      // pending starts true in the (target, kind) constructor, so the first index is written bare
      // and each later one gets a ", " prefix. Example: 3, 5 and 9 become "3, 5, 9".
      boolean first = this.pending;
      StringBuilder builder = (StringBuilder)this.target;
      if (first) {
         this.pending = false;
      } else {
         builder.append(", ");
      }

      builder.append(index);
   }

   public void onBlockEnd() {
   }

   @Override
   public void postVisitDirectory(File dir) {
      // Runs after a directory's children. Any directory except the root is deleted unless the
      // walk is still inside the version directory. Leaving the version directory itself clears
      // pending. File.delete removes only empty directories, so directories that still hold kept
      // files survive.
      DiskCache ref = (DiskCache)this.target;
      if (!ref.rootDir.equals(dir) && !this.pending) {
         dir.delete();
      }

      if (this.pending && dir.equals(ref.versionDir)) {
         this.pending = false;
      }
   }

   public void onSeparator() {
   }

   public ValueWriter2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
      this.pending = true;
   }

   @Override
   public boolean onOpenSubMenu(MenuModel menu) {
      ((ToolbarMenuHost)this.target).windowCallback.onMenuOpened(108, menu);
      // Returning true reports the submenu opening as handled.
      return true;
   }

   @Override
   public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
      // pending is held true for the duration, so a nested call made while popups are being
      // dismissed returns without repeating the work.
      if (!this.pending) {
         this.pending = true;
         ToolbarMenuHost callback = (ToolbarMenuHost)this.target;
         callback.toolbarHolder.toolbar.dismissPopupMenus();
         callback.windowCallback.onPanelClosed(108, menu);
         this.pending = false;
      }
   }

   /**
    * Endpoint and session are not stored; target becomes a new protocol helper with its own lock
    * object.
    */
   public ValueWriter2(Endpoint endpoint, Session session) {
      this.kind = 2;
      this.pending = false;
      ProtocolHelper helper = new ProtocolHelper();
      helper.lock = new Object();
      this.target = helper;
   }

   /**
    * Delegates with kind 7, then sets pending from mutable.
    */
   public ValueWriter2(Variant original, boolean mutable) {
      this(original, 7, false);
      this.pending = mutable;
   }

   /**
    * The boolean only selects this overload; pending keeps its default false.
    */
   public ValueWriter2(Object target, int kind, boolean ignored) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void preVisitDirectory(File dir) {
      // Entering the version directory turns pending on, so files below it are checked instead of
      // being deleted outright.
      if (!this.pending && dir.equals(((DiskCache)this.target).versionDir)) {
         this.pending = true;
      }
   }

   @Override
   public void visitFile(File file) {
      // Outside the version directory every file is deleted. Inside it, only files that fail
      // isValidFileEntry are deleted.
      if (!this.pending || !this.isValidFileEntry(file)) {
         file.delete();
      }
   }

   private boolean isValidFileEntry(File file) {
      // An entry the cache cannot parse is invalid. A parsed ".cnt" entry is kept. A ".tmp" entry
      // is kept only while it is younger than MAX_AGE_MILLIS. Any other type fails checkState.
      ConfigUseCase key = DiskCache.parseEntry((DiskCache)this.target, file);
      if (key == null) {
         return false;
      } else {
         String type = (String)key.second;
         if (type != ".tmp") {
            StateChecks.checkState(type == ".cnt");
            return true;
         } else {
            long lastModified = file.lastModified();
            ((DiskCache)this.target).state.getClass();
            // Example: with a maximum age of 60000 ms, a temp file modified 30 s ago passes, while
            // one modified 90 s ago fails and is deleted.
            return lastModified > System.currentTimeMillis() - DiskCache.MAX_AGE_MILLIS;
         }
      }
   }

   public ValueWriter2(boolean mutable, Object target, int kind) {
      this.kind = kind;
      this.pending = mutable;
      this.target = target;
   }

   public int getInputBlockSize() {
      // The modulus length is rounded up to whole bytes, so a 2048-bit modulus gives 256. With
      // pending set, input blocks are one byte shorter (255), which keeps every input value below
      // the modulus.
      return (((RsaKey)this.target).modulus.bitLength() + 7) / 8 - (this.pending ? 1 : 0);
   }

   public boolean isPending() {
      return this.pending;
   }

   public int getOutputBlockSize() {
      // Mirror of getInputBlockSize: with pending set, output blocks are the full 256 bytes for a
      // 2048-bit modulus; without it, they drop to 255.
      return (((RsaKey)this.target).modulus.bitLength() + 7) / 8 - (this.pending ? 0 : 1);
   }

   public void setPending() {
      this.pending = true;
   }

   public boolean isRtl(int length, CharSequence dst) {
      // Throws IllegalArgumentException for null text, a negative length or a length beyond the
      // text. With no target, pending is the answer.
      if (dst != null && length >= 0 && dst.length() - length >= 0) {
         if ((Variant)this.target == null) {
            return this.isPending();
         } else {
            // markState 2 means undecided, and the loop stops at the first character that settles
            // it. Directionality 0 (left-to-right) and 14 or 15 (LRE, LRO) give 1, meaning LTR.
            // Directionality 1 or 2 (right-to-left, Arabic) and 16 or 17 (RLE, RLO) give 0,
            // meaning RTL. Any other value leaves the state undecided.
            int markState = 2;

            for (int index = 0; index < length && markState == 2; index++) {
               byte directionality = Character.getDirectionality(dst.charAt(index));
               if (directionality != 0) {
                  if (directionality == 1 || directionality == 2) {
                     markState = 0;
                     continue;
                  }

                  switch (directionality) {
                     case 14:
                     case 15:
                        break;
                     case 16:
                     case 17:
                        markState = 0;
                        continue;
                     default:
                        markState = 2;
                        continue;
                  }
               }

               markState = 1;
            }

            boolean rtl;
            // Example: "abc" settles as LTR on 'a'. Text made only of digits and spaces stays
            // undecided and falls back to pending.
            switch (markState) {
               case 0:
                  rtl = true;
                  break;
               case 1:
                  rtl = false;
                  break;
               default:
                  rtl = this.isPending();
            }

            return rtl;
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   public void clearPending() {
      this.pending = false;
   }

   public void resetPending() {
      this.pending = false;
   }

   public void writeByte(byte value) {
      ((TextBuffer)this.target).append(String.valueOf((long)value));
   }

   public void writeChar(char value) {
      TextBuffer buffer = (TextBuffer)this.target;
      // Capacity is ensured before array is read, because the char is stored straight into array
      // at index size.
      buffer.ensureCapacity(buffer.size, 1);
      buffer.array[buffer.size++] = value;
   }

   public void writeInt(int value) {
      ((TextBuffer)this.target).append(String.valueOf((long)value));
   }

   public void writeLong(long value) {
      ((TextBuffer)this.target).append(String.valueOf(value));
   }

   public void writeRaw(String value) {
      Intrinsics.checkNotNullParameter(value, "v");
      ((TextBuffer)this.target).append(value);
   }

   public void writeShort(short value) {
      ((TextBuffer)this.target).append(String.valueOf((long)value));
   }

   public void writeQuoted(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      TextBuffer writer = (TextBuffer)this.target;
      // Reserves room for the value plus both quotes, which is exactly what the no-escape path
      // needs.
      writer.ensureCapacity(writer.size, 2 + value.length());
      int currentPosition = writer.size;
      int start = currentPosition + 1;
      char[] buffer = writer.array;
      buffer[currentPosition] = '"';
      int length = value.length();
      // Copy the value first, then rewrite from the first character that needs escaping.
      value.getChars(0, length, buffer, start);
      int i = start;

      // Fast path: if no copied char is marked in ESCAPE_MARKERS, only the closing quote is added,
      // at start + length.
      for (int end = start + length; i < end; i++) {
         char ch = buffer[i];
         byte[] flags = EscapeTables.ESCAPE_MARKERS;
         if (ch < flags.length && flags[ch] != 0) {
            // At the first marked char, j maps the buffer position back to an index in value. The
            // rest of value is rewritten from there over the raw copy, while chars before it stay
            // as copied.
            int j = i - start;
            int valueLength = value.length();

            while (j < valueLength) {
               // Escapes make the output grow, so capacity is checked again for each char at write
               // position i instead of relying on the first reservation.
               writer.ensureCapacity(i, 2);
               char c = value.charAt(j);
               byte[] markers = EscapeTables.ESCAPE_MARKERS;
               if (c < markers.length && markers[c] != 0) {
                  // Marker 1 selects a full replacement string from ESCAPE_STRINGS. Any other
                  // nonzero marker is the char written after a backslash. Example: a marker
                  // holding 'n' produces a backslash followed by n.
                  if (markers[c] == 1) {
                     String suffix = EscapeTables.ESCAPE_STRINGS[c];
                     Intrinsics.checkNotNull(suffix);
                     writer.ensureCapacity(i, suffix.length());
                     suffix.getChars(0, suffix.length(), writer.array, i);
                     i = writer.size = i + suffix.length();
                  } else {
                     char[] chars = writer.array;
                     int next = i + 1;
                     chars[i] = '\\';
                     i = next + 1;
                     chars[next] = (char)markers[c];
                     writer.size = i;
                  }
               } else {
                  char[] chars = writer.array;
                  chars[i++] = (char)c;
               }

               j++;
            }

            // Adds the closing quote and sets size past it; the return skips the fast path's
            // closing lines.
            writer.ensureCapacity(i, 1);
            char[] chars = writer.array;
            chars[i] = '"';
            writer.size = i + 1;
            return;
         }
      }

      buffer[start + length] = '"';
      writer.size = start + length + 1;
   }

   public BigInteger processBlock(BigInteger v) {
      RsaKey key = (RsaKey)this.target;
      if (!(key instanceof RsaCrtKey)) {
         // With a CRT key, rQ holds q and rP holds qInv, and m = m2 + q * (qInv * (m1 - m2) mod
         // p). mod keeps h non-negative even when m1 < m2. Example: with p=5, q=3, d=3 (dP=3,
         // dQ=1, qInv=2) and v=7: m1=3, m2=1, h=4, and the result is 4*3+1=13, the same as 7^3 mod
         // 15.
         return v.modPow(key.exponent, key.modulus);
      } else {
         // CRT form: combine the residues modulo p and q.
         RsaCrtKey crtKey = (RsaCrtKey)key;
         BigInteger rP = crtKey.qInv;
         BigInteger p = crtKey.p;
         BigInteger rQ = crtKey.q;
         BigInteger m0rP = v.remainder(p).modPow(crtKey.dP, p);
         BigInteger m1rQ = v.remainder(rQ).modPow(crtKey.dQ, rQ);
         BigInteger h = m0rP.subtract(m1rQ).multiply(rP).mod(p);
         return h.multiply(rQ).add(m1rQ);
      }
   }

   @Override
   public String toString() {
      // For kind 6, target is a long array whose second word holds a 6-bit number in bits 56 to 61
      // and two flags in bits 62 and 63. Example: 0xC500000000000000 prints "5 first: true, final:
      // true".
      switch (this.kind) {
         case 6:
            StringBuilder builder = new StringBuilder();
            long[] l = (long[])this.target;
            builder.append((int)(l[1] >>> 56 & 63L)).append(" first: ");
            l = (long[])this.target;
            builder.append((l[1] & 0x4000000000000000L) != 0L).append(", final: ");
            l = (long[])this.target;
            builder.append((l[1] & 0x8000000000000000L) != 0L);
            return builder.toString();
         default:
            return super.toString();
      }
   }
}
