/*
 * Receives reports as insertion-ordered maps, plus a flush call.
 */
package app.sdk;

import java.util.LinkedHashMap;

public interface ReportSink {
    void flush();

    void report(LinkedHashMap map);
}
