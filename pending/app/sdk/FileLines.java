/*
 * Reads lines from a positional byte channel through ContentRenderer.read. A file-backed channel
 * that an interrupt has closed is reopened from its file and read again. Any other channel is read
 * once, with no retry.
 */
package app.sdk;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.ClosedByInterruptException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class FileLines {
    static {
        new ReentrantReadWriteLock();
    }

    public static String[] readLines(PositionalByteChannel positionalByteChannel) throws IOException {
        if (positionalByteChannel instanceof FileByteChannel) {
            FileByteChannel fileChannel = (FileByteChannel) positionalByteChannel;
            int i = 0;
            while (true) {
                try {
                    return ContentRenderer.read(fileChannel);
                } catch (ClosedByInterruptException e) {
                    // An interrupt closed the channel: reopen the file, giving up after four retries.
                    int i2 = i + 1;
                    // i counts reopens, so a file channel gets at most five read attempts, and the
                    // fifth ClosedByInterruptException is rethrown.
                    if (i2 <= 4) {
                        // Clears the thread's interrupt flag first. A flag still set would close
                        // the reopened interruptible channel again on the next read.
                        Thread.interrupted();
                        fileChannel.getClass();
                        FileInputStream openInputStream = new FileInputStream(fileChannel.file);
                        // Both the stream and its channel are replaced, so the next loop pass
                        // reads from the fresh channel.
                        fileChannel.stream = openInputStream;
                        fileChannel.channel = openInputStream.getChannel();
                        i = i2;
                    } else {
                        throw e;
                    }
                }
            }
        } else {
            return ContentRenderer.read(positionalByteChannel);
        }
    }
}
