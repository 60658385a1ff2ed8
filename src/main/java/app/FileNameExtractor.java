/*
 * Function that maps a File to its name, the last part of its path.
 */
package app;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileNameExtractor extends Lambda implements Function1 {
    public static final FileNameExtractor INSTANCE = new FileNameExtractor();

    public FileNameExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object file) {
        // The argument is cast to File, so any other type throws ClassCastException.
        String name = ((File) file).getName();
        // Fails fast if the name comes back null.
        Intrinsics.checkNotNullExpressionValue(name, "it.name");
        return name;
    }
}
