/*
 * Bundles an int size with an untyped data object and gives the pair a different meaning in each
 * method: image-header sniffing, a small set of longs, a deduplicated node list, a weak-reference
 * bitmap cache, pooled stream copying, seed bytes from a SecureRandom, a hash-based MAC with key
 * derivation, and a MAC driven by a GcmModeCipher. Each instance method casts data to the type it
 * expects and reads size as a count, a byte length, a bit length or a limit. An instance must
 * therefore be used only through the methods that match how it was built; for example kind 12
 * feeds putBitmap and trimCache, and kind 14 feeds getItems and replaceItems. Of the instance
 * methods, only putBitmap, getItems and replaceItems are synchronized.
 */
package app.sdk;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class BufferHolder implements EntropyProvider, MessageAuthCode {
    /**
     * Created lazily by detectImageType under the class lock, using the default constructor
     * branch, so its size is the header length that the HeaderFormatChecker reports.
     */
    public static BufferHolder instance;
    public Object data;
    public int size;

    public BufferHolder(int i, Object obj) {
        size = i;
        data = obj;
    }

    /**
     * Reads up to size bytes and tests them against known signatures in a fixed order: WebP, JPEG,
     * PNG, GIF, BMP, ICO, HEIF, DNG. Each test first requires that enough bytes were actually
     * read, so a short stream falls through to UNRECOGNIZED rather than matching on stale zeros.
     */
    public static ImageFormatType detectImageType(InputStream inputStream) throws IOException {
        BufferHolder self;
        synchronized (BufferHolder.class) {
            if (BufferHolder.instance == null) {
                BufferHolder.instance = new BufferHolder(0);
            }
            self = BufferHolder.instance;
        }
        int headerLength = self.size;
        byte[] header = new byte[headerLength];
        Checks.checkArgument(Boolean.TRUE);
        int read;
        if (inputStream.markSupported()) {
            try {
                // The mark limit equals the number of bytes read, so the reset is valid
                // afterwards. Because reset sits in finally, the caller can reread the stream from
                // the start even if readHeader throws.
                inputStream.mark(headerLength);
                read = ImageFormats.readHeader(inputStream, header, headerLength);
            } finally {
                inputStream.reset();
            }
        } else {
            read = ImageFormats.readHeader(inputStream, header, headerLength);
        }
        ImageFormatType format = ImageFormatType.UNRECOGNIZED;
        if (WebpHeaders.isWebpHeader(read, header)) {
            if (!WebpHeaders.isWebpHeader(read, header)) {
                throw new IllegalArgumentException();
            }
            // The chunk tag is compared at offset 12, and the simple and lossless forms are
            // checked before the extended form.
            if (WebpHeaders.matchesAt(12, header, WebpHeaders.SIMPLE_CHUNK)) {
                format = ImageFormats.WEBP_SIMPLE;
            } else if (WebpHeaders.matchesAt(12, header, WebpHeaders.LOSSLESS_CHUNK)) {
                format = ImageFormats.WEBP_LOSSLESS;
            } else if (read >= 21) {
                byte[] extended = WebpHeaders.EXTENDED_CHUNK;
                if (WebpHeaders.matchesAt(12, header, extended)) {
                    // byte 20 holds the extended chunk flags
                    if (WebpHeaders.matchesAt(12, header, extended) && (header[20] & 2) == 2) {
                        format = ImageFormats.WEBP_ANIMATED;
                    } else if (WebpHeaders.matchesAt(12, header, extended) && (header[20] & 0x10) == 16) {
                        format = ImageFormats.WEBP_EXTENDED_WITH_ALPHA;
                    } else {
                        format = ImageFormats.WEBP_EXTENDED;
                    }
                }
            }
        } else if (read >= 3 && ByteMatcher.matchesAt(0, header, HeaderFormatChecker.JPEG_HEADER)) {
            format = ImageFormats.JPEG;
        } else if (read >= 8 && ByteMatcher.matchesAt(0, header, HeaderFormatChecker.PNG_HEADER)) {
            format = ImageFormats.PNG;
        } else if (read >= 6 && (ByteMatcher.matchesAt(0, header, HeaderFormatChecker.GIF87_HEADER)
                || ByteMatcher.matchesAt(0, header, HeaderFormatChecker.GIF89_HEADER))) {
            format = ImageFormats.GIF;
        } else {
            byte[] bmpHeader = HeaderFormatChecker.BMP_HEADER;
            if (read >= bmpHeader.length && ByteMatcher.matchesAt(0, header, bmpHeader)) {
                format = ImageFormats.BMP;
            } else {
                byte[] icoHeader = HeaderFormatChecker.ICO_HEADER;
                if (read >= icoHeader.length && ByteMatcher.matchesAt(0, header, icoHeader)) {
                    format = ImageFormats.ICO;
                } else {
                    boolean heif = false;
                    // A header counts as HEIF only with at least 12 bytes, byte 3 at least 8, the
                    // ftyp marker at offset 4 and one of the listed brands at offset 8. Java bytes
                    // are signed, so byte values of 0x80 and above are negative and fail the >= 8
                    // test.
                    if (read >= 12 && header[3] >= 8 && ByteMatcher.matchesAt(4, header, HeaderFormatChecker.HEIF_FTYP)) {
                        for (byte[] brand : HeaderFormatChecker.HEIF_BRANDS) {
                            if (ByteMatcher.matchesAt(8, header, brand)) {
                                heif = true;
                                break;
                            }
                        }
                    }
                    if (heif) {
                        format = ImageFormats.HEIF;
                    } else if (read >= HeaderFormatChecker.DNG_HEADER_LENGTH
                            && (ByteMatcher.matchesAt(0, header, HeaderFormatChecker.DNG_HEADER_LITTLE_ENDIAN)
                            || ByteMatcher.matchesAt(0, header, HeaderFormatChecker.DNG_HEADER_BIG_ENDIAN))) {
                        format = ImageFormats.DNG;
                    }
                }
            }
        }
        return format;
    }

    /**
     * Requires the key to be exactly size bytes and the address 32 bytes, then returns computeMac
     * with the fixed tag 3. The output is therefore size bytes long.
     */
    public byte[] deriveKey(byte[] key, byte[] address) {
        if (key.length != size) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (address.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        }
        return computeMac(0x3, key, address);
    }

    /**
     * Treats data as a set of longs: a value that is already among the first size slots is
     * ignored. When the array is full it grows to the larger of double its length and count + 1,
     * so a zero-length array becomes length 1 and a full length-4 array becomes length 8.
     */
    public void addValue(long value) {
        if (!contains(value)) {
            int count = this.size;
            long[] values = (long[]) this.data;
            if (count >= values.length) {
                long[] copyOf = Arrays.copyOf(values, Math.max(count + 1, values.length * 2));
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
                this.data = copyOf;
            }
            ((long[]) this.data)[count] = value;
            if (count >= this.size) {
                this.size = count + 1;
            }
        }
    }

    // appends each node of the chain whose name is not stored yet
    public void putHeaders(NamedNode node) {
        // Walks the chain through next. Names are compared by String equality against every stored
        // entry, including entries appended earlier in the same call, so a name repeated along the
        // chain is kept only once. The array grows by six slots whenever it is full.
        while (node != null) {
            boolean contains = false;
            for (int i = 0; i < this.size; i++) {
                if (((String) ((NamedNode[]) this.data)[i].name).equals((String) node.name)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                NamedNode[] nodes = (NamedNode[]) this.data;
                if (this.size >= nodes.length) {
                    NamedNode[] grown = new NamedNode[nodes.length + 6];
                    System.arraycopy(nodes, 0, grown, 0, this.size);
                    this.data = grown;
                }
                ((NamedNode[]) this.data)[this.size++] = node;
            }
            node = (NamedNode) node.next;
        }
    }

    /**
     * Needs data to be the LinkedHashSet from kind 4 and passes size as the first constructor
     * argument, with false for the four flags and -1 for both longs.
     */
    public WorkConstraints buildConfig() {
        return new WorkConstraints(this.size, false, false, false, false, -1L, -1L, CollectionJoiner.toSet((LinkedHashSet) this.data));
    }

    /**
     * Chooses data by kind. Kinds 3, 4, 12 and 14 get a StringBuilder (size 0), a LinkedHashSet
     * (size 1), a LinkedHashMap (size keeps its default of 0) and an ArrayList (size 128, the cap
     * that replaceItems enforces). Any other kind gets a HeaderFormatChecker, and size is set to
     * its header length.
     */
    public BufferHolder(int kind) {
        switch (kind) {
            default -> {
                data = new HeaderFormatChecker();
                size = ((HeaderFormatChecker) data).headerLength;
            }
            case 3 -> {
                size = 0;
                data = new StringBuilder();
            }
            case 4 -> {
                size = 1;
                data = new LinkedHashSet();
            }
            case 12 -> data = new LinkedHashMap();
            case 14 -> {
                size = 128;
                data = new ArrayList();
            }
        }
    }

    public BufferHolder() {
    }

    /**
     * Here size is a bit count; getEntropy rounds it up to whole bytes.
     */
    public BufferHolder(int size, SecureRandom random) {
        data = EntropySources.fromRandom(random);
        this.size = size;
    }

    public BufferHolder(Object obj, int i) {
        data = obj;
        size = i;
    }

    /**
     * Rethrows CipherTextException as an unchecked IllegalStateException carrying the original
     * message text, because this method declares no checked exception.
     */
    @Override
    public int doFinal(byte[] out, int outOff) {
        try {
            return ((GcmModeCipher) this.data).doFinal(out, outOff);
        } catch (CipherTextException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Resets the put counter that putBitmap uses, then drops every entry whose weak bitmap has
     * been cleared. Keys whose list becomes empty are removed through the iterator.
     */
    public void trimCache() {
        this.size = 0;
        Iterator it = ((LinkedHashMap) this.data).values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            // A list of zero or one entry loses its key when there is no first entry, it has no
            // reference, or its bitmap is gone.
            if (arrayList.size() <= 1) {
                BitmapEntry entry = (BitmapEntry) CollectionJoiner.firstOrNull(arrayList);
                Reference reference;
                Bitmap bitmap = null;
                if (entry != null && (reference = entry.bitmapRef) != null) {
                    bitmap = (Bitmap) reference.get();
                }
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                int count = arrayList.size();
                int removed = 0;
                for (int j = 0; j < count; j++) {
                    // Each removal shifts the later entries left, so the index is offset by the
                    // removals so far. For [A cleared, B live, C cleared]: j=0 removes A at 0, j=1
                    // keeps B at 0, j=2 removes C at 1, leaving [B].
                    int index = j - removed;
                    if (((BitmapEntry) arrayList.get(index)).bitmapRef.get() == null) {
                        arrayList.remove(index);
                        removed++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public int entropySize() {
        return size;
    }

    /**
     * Scans only the first size slots; slots past size may hold stale values.
     */
    public boolean contains(long value) {
        for (int i = 0; i < this.size; i++) {
            if (((long[]) this.data)[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Borrows a size-byte buffer from the pool and copies until read returns -1. The buffer goes
     * back to the pool in finally, so it is released even when reading or writing throws.
     */
    public void copyStream(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        ByteArrayPool pool = (ByteArrayPool) this.data;
        byte[] buffer = (byte[]) pool.get(this.size);
        try {
            while (true) {
                int read = inputStream.read(buffer, 0, this.size);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    return;
                }
            }
        } finally {
            pool.release(buffer);
        }
    }

    @Override
    public String getAlgorithmName() {
        // Appends a fixed suffix to the underlying block cipher's algorithm name.
        return ((GcmModeCipher) this.data).blockCipher.getAlgorithmName() + "-KGMAC";
    }

    /**
     * size is in bits and is rounded up to bytes: 256 gives 32 and 257 gives 33. A
     * DrbgSecureRandom is asked for nextBytes; any other SecureRandom is asked for generateSeed.
     */
    @Override
    public byte[] getEntropy() {
        SecureRandom secureRandom = ((RandomEntropy) this.data).random;
        int i = (this.size + 7) / 8;
        if (!(secureRandom instanceof DrbgSecureRandom)) {
            return secureRandom.generateSeed(i);
        }
        byte[] bytes = new byte[i];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    @Override
    public int getMacSize() {
        // Converts size from bits to bytes, so 128 gives 16.
        return this.size / 8;
    }

    /**
     * Feeds the digest the padded encoding of size and the tag i, then the key, then the message,
     * so different tags produce different outputs for the same key and message. An ExtendableHash
     * writes exactly size bytes. Any other digest writes its own full output into the size-byte
     * array through doFinal.
     */
    public byte[] computeMac(int i, byte[] key, byte[] message) {
        byte[] b = ByteEncoding.encodePadded(this.size, i);
        int length = b.length;
        HashFunction digest = (HashFunction) this.data;
        digest.update(b, 0, length);
        digest.update(key, 0, key.length);
        digest.update(message, 0, message.length);
        byte[] out = new byte[this.size];
        if (digest instanceof ExtendableHash) {
            ((ExtendableHash) digest).outputTo(0, this.size, out);
        } else {
            digest.doFinal(out, 0);
        }
        return out;
    }

    @Override
    public void init(CipherParams params) {
        // Accepts only IvParams whose inner parameters are KeyParams; any other parameter type is
        // rejected before the cipher is touched.
        if (!(params instanceof IvParams)) {
            throw new IllegalArgumentException("KGMAC requires ParametersWithIV");
        }
        IvParams ivParams = (IvParams) params;
        byte[] iv = ivParams.iv;
        KeyParams keyParam = (KeyParams) ivParams.params;
        // size becomes the AEAD MAC size, with the IV as nonce and no initial associated text. The
        // cipher is then initialised with true as its first argument.
        AeadParams keyParameter = new AeadParams(keyParam, this.size, iv, null);
        ((GcmModeCipher) this.data).init(true, keyParameter);

    }

    public synchronized List getItems() {
        // Copies the list inside the lock and wraps the copy, so later replaceItems calls do not
        // change a list that has already been returned.
        return Collections.unmodifiableList(new ArrayList((ArrayList) this.data));
    }

    public void removeAt(int i) {
        // Shifts later values one slot left and shrinks size. For [5,7,9], removeAt(0) leaves
        // [7,9] within size 2. An index at or past size changes nothing.
        int count = this.size;
        if (i < count) {
            int last = count - 1;
            while (i < last) {
                long[] values = (long[]) this.data;
                values[i] = values[i + 1];
                i++;
            }
            this.size--;
        }
    }

    public synchronized void putBitmap(StringMapHolder stringMapHolder, Bitmap bitmap, Map matrix, int i) {
        // Entries are grouped per StringMapHolder key, and a new empty list is created the first
        // time a key appears.
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.data;
        Object entries = linkedHashMap.get(stringMapHolder);
        if (entries == null) {
            entries = new ArrayList();
            linkedHashMap.put(stringMapHolder, entries);
        }
        ArrayList arrayList = (ArrayList) entries;
        int identityHashCode = System.identityHashCode(bitmap);
        BitmapEntry entry = new BitmapEntry(identityHashCode, new WeakReference(bitmap), matrix, i);
        int size = arrayList.size();
        int index = 0;
        // entries stay ordered by descending size
        while (true) {
            if (index >= size) {
                arrayList.add(entry);
                break;
            }
            BitmapEntry existing = (BitmapEntry) arrayList.get(index);
            // Skips past entries whose size is larger than i and stops at the first entry whose
            // size is equal or smaller. With sizes [300,200,100] and i = 200, the scan stops at
            // index 1. If that entry holds the same bitmap, it is replaced; otherwise the new
            // entry is inserted before it.
            if (i < existing.size) {
                index++;
            } else {
                // The same bitmap is recognised by identity hash plus the referent of its weak
                // reference. Only the entry at the stop position is compared, so an equal bitmap
                // further down the list is kept.
                if (existing.identityHash == identityHashCode && existing.bitmapRef.get() == bitmap) {
                    arrayList.set(index, entry);
                } else {
                    arrayList.add(index, entry);
                }
                break;
            }
        }
        // Counts puts since the last trim; a put that finds the counter at 10 or more runs
        // trimCache, which resets the counter to 0.
        int previous = this.size;
        this.size = previous + 1;
        if (previous >= 10) {
            trimCache();
        }
    }

    public void setNetworkType() {
        // Passes the value 2 to Bits.requireValue under the name networkType before storing it as
        // size.
        Bits.requireValue(2, "networkType");
        this.size = 2;
    }


    /**
     * Clears the list, then adds at most size items from the front of the argument; with size 128,
     * a 200-item list keeps its first 128. The result is addAll's, so an empty argument returns
     * false.
     */
    public synchronized boolean replaceItems(List list) {
        ((ArrayList) this.data).clear();
        if (list.size() <= this.size)
            return ((ArrayList) this.data).addAll(list);

        list = list.subList(0, this.size);
        return ((ArrayList) this.data).addAll(list);
    }

    @Override
    public void reset() {
        ((GcmModeCipher) this.data).reset();
    }

    @Override
    public void update(byte b) {
        ((GcmModeCipher) this.data).aadBuffer.write(b);
    }

    @Override
    public void update(byte[] in, int i, int len) {
        ((GcmModeCipher) data).processAadBytes(i, len, in);
    }
}
