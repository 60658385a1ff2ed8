package app.sdk;

/**
 * Only holds the shared suffix list.
 */
public abstract class SizeUnits {

        // Option names matched while reading.
        public static final ObjectHolder unitSuffixes = ObjectHolder.of("nm", "mm", "hd");
}
