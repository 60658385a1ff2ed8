package app.sdk;

/**
 * Writes bytes, shorts, ints and longs as unsigned decimal numbers, either
 * quoted or plain depending on {@link #quoted}.
 */
public final class UnsignedNumberWriter extends ValueWriter2 {
    /**
     * When true every number is written through printQuoted, otherwise through print.
     */
    public final boolean quoted;

    public UnsignedNumberWriter(OutputSink target, boolean quoted) {
        super(target, 0);
        this.quoted = quoted;
    }


    @Override
    public final void writeByte(byte value) {
        if (true != quoted) {
            // The mask widens the byte to 0..255, so (byte) -1 is written as "255".
            print(String.valueOf(value & 0xFF));
        } else {
            printQuoted(String.valueOf(value & 0xFF));
        }
    }

    @Override
    public final void writeInt(int value) {
        if (true != quoted) {
            // Masking into a long gives 0..4294967295, so -1 is written as "4294967295".
            print(Long.toString(value & 0xFFFF_FFFFL, 10));
        } else {
            printQuoted(Long.toString(value & 0xFFFF_FFFFL, 10));
        }
    }

    /**
     * Both branches build the same digits and differ only in the print call, so a change to one
     * must be made in the other.
     */
    @Override
    public final void writeLong(long value) {
        if (true != quoted) {
            String string;
            if (value == 0L) {
                string = "0";
            } else if (value > 0L) {
                string = Long.toString(value, 10);
            } else {
                // Negative values are read as unsigned: the first division by 10
                // is done on the value shifted right by one bit.
                char[] buf = new char[64];
                long i = value;
                // Example: -1 is 18446744073709551615 unsigned; the shifted value
                // 9223372036854775807 divided by 5 gives 1844674407370955161, and r comes out as
                // 5.
                long quotient = (i >>> 1) / 5L;
                int r = (int) (i - (10L * quotient));

                // 64 chars is more than enough, since the largest unsigned long has 20 digits.
                int charPos = 64;
                buf[--charPos] = Character.forDigit(r, 10);
                i = quotient;
                // The quotient is non-negative from here on, so signed division and remainder give
                // the right digits.
                while (i > 0L) {
                    quotient = i / 10L;
                    r = (int) (i % 10L);

                    buf[--charPos] = Character.forDigit(r, 10);
                    i = quotient;
                }

                string = new String(buf, charPos, 64 - charPos);
            }

            print(string);
        } else {
            String string;
            if (value == 0L) {
                string = "0";
            } else if (value > 0L) {
                string = Long.toString(value, 10);
            } else {
                // Negative values are read as unsigned: the first division by 10
                // is done on the value shifted right by one bit.
                char[] buf = new char[64];
                long i = value;
                long quotient = (i >>> 1) / 5L;
                int r = (int) (i - (10L * quotient));

                int charPos = 64;
                buf[--charPos] = Character.forDigit(r, 10);
                i = quotient;
                while (i > 0L) {
                    quotient = i / 10L;
                    r = (int) (i % 10L);

                    buf[--charPos] = Character.forDigit(r, 10);
                    i = quotient;
                }

                string = new String(buf, charPos, 64 - charPos);
            }

            printQuoted(string);
        }
    }

    @Override
    public final void writeShort(short value) {
        if (true != quoted) {
            // The mask gives 0..65535, so (short) -1 is written as "65535".
            print(String.valueOf(value & 0xFFFF));
        } else {
            printQuoted(String.valueOf(value & 0xFFFF));
        }
    }
}
