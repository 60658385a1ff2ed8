/*
 * Wraps a regex Matcher that sits on one match, together with the input it searched. The wrapper
 * exposes the match range, a group list built on demand, and the next match. next() searches again
 * with a fresh matcher over the same pattern and input, starting after the current match.
 */
package app.sdk;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherMatchResult implements MY0 {
    public LogTag groups;
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        hH0.y(input, "input");
        this.matcher = matcher;
        this.input = input;
    }

    public final List getGroups() {
        // The group list is created on first request and cached, so later calls return the same
        // LogTag.
        if (this.groups == null) {
            this.groups = new LogTag(this);
        }
        LogTag logTag = this.groups;
        hH0.u(logTag);
        return logTag;
    }

    public final IndexRange range() {
        Matcher matcher = this.matcher;
        // Matcher.end() is one past the last matched character, and it is passed unchanged as the
        // upper bound.
        return IntRangeFactory.until(matcher.start(), matcher.end());
    }

    public final MatcherMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match moves one character ahead so the search does not repeat it
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence input = this.input;
        MatcherMatchResult matchResult;
        // Past the input's end there is nothing left to search, so null means no further match.
        // For example, an empty match at position 5 of a 5-character input gives end 6 and returns
        // null.
        if (end <= input.length()) {
            Matcher matcher2 = matcher.pattern().matcher(input);
            hH0.x(matcher2, "matcher(...)");
            matchResult = SdkHelpers.findNext(matcher2, end, input);
        } else {
            matchResult = null;
        }
        return matchResult;
    }
}
