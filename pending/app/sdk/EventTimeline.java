/*
 * Records a timeline of labelled events as strings and joins them for output. Constructed with 1,
 * it keeps an ArrayList of entries and a start timestamp of 0. Any other argument stores
 * VelocityTracker2 objects instead, and since joinEntries and recordEvent cast entries to
 * ArrayList, they only work in the first mode. recordEvent is synchronized, so concurrent calls
 * append entries one at a time.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventTimeline {
    public static EventTimeline instance;
    public Object lastLabel;
    public final Object entries;
    public long lastTimestamp;

    public EventTimeline(int arg) {
        switch (arg) {
            case 1:
                lastLabel = "";
                entries = new ArrayList<>();
                lastTimestamp = 0L;
                return;
            default:
                lastLabel = new VelocityTracker2();
                entries = new VelocityTracker2();
                return;
        }
    }

    public String joinEntries() {
        StringBuilder output = new StringBuilder();
        Iterator entry = ((ArrayList) this.entries).iterator();
        while (entry.hasNext()) {
            output.append((String) entry.next() + "|");
        }
        // The trailing "|" is removed; with no entries the result is the empty string.
        if (output.length() > 0) {
            output.deleteCharAt(output.length() - 1);
        }
        return output.toString();
    }

    public synchronized void recordEvent(String label) {
        // A null or empty label is ignored and leaves every field unchanged.
        if (label != null && label.length() != 0) {
            this.lastLabel = label;
            // Example: recording "a" at 1000 ms and then "b" at 1500 ms gives entries "a,1000,500"
            // and "b,1500,", joined as "a,1000,500|b,1500,". On the first call there is no earlier
            // entry, so the elapsed value goes unused.
            long elapsed = System.currentTimeMillis() - lastTimestamp;
            if (((ArrayList) this.entries).size() > 0) {
                ArrayList list = (ArrayList) this.entries;
                int lastIndex = list.size() - 1;
                ArrayList current = (ArrayList) this.entries;
                // The previous entry gets the time spent before this event
                list.set(lastIndex, ((String) current.get(current.size() - 1)).concat("" + elapsed));
            }
            // The clock is read again here, so the stored time can differ slightly from the one
            // used for elapsed.
            lastTimestamp = System.currentTimeMillis();
            ((ArrayList) this.entries).add((String) this.lastLabel + "," + lastTimestamp + ",");
            return;
        }
    }

}
