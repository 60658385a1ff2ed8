/*
 * Handles one delimiter character for inline emphasis. delimiterUse decides how many characters of
 * an opener run and a closer run pair off, and process turns the nodes between them into an
 * emphasis node. A use of 1 yields EmphasisNode and any other value yields StrongEmphasisNode. The
 * same character serves as opener and closer, with a minimum run length of 1.
 */
package app.sdk;

public final class CharNode implements DelimiterHandler {
	public final char delimiterChar;

	public CharNode(char delimiterChar) {
		this.delimiterChar = delimiterChar;
	}

    @Override
    public final void process(TextNode opener, TextNode closer, int delimiterUse) {
        String.valueOf(delimiterChar);
        MarkdownNode wrapper;
        if (delimiterUse == 1) {
            wrapper = new EmphasisNode();
        } else {
            wrapper = new StrongEmphasisNode();
        }
        // Move every node between opener and closer into the wrapper
        MarkdownNode next;
        // The next sibling is saved before appendChild, because moving the node into the wrapper
        // relinks its next pointer. The loop stops at the closer or at the end of the sibling
        // list.
        for (MarkdownNode node = (MarkdownNode) opener.next; node != null && node != closer; node = next) {
            next = (MarkdownNode) node.next;
            wrapper.appendChild(node);
        }
        wrapper.unlink();
        // The wrapper is then spliced in by hand right after the opener, takes over whatever node
        // now follows it, and is given the opener's parent.
        MarkdownNode following = (MarkdownNode) opener.next;
        wrapper.next = following;
        if (following != null) {
            following.previous = wrapper;
        }
        wrapper.previous = opener;
        opener.next = wrapper;
        MarkdownNode parent = (MarkdownNode) opener.parent;
        wrapper.parent = parent;
        // When nothing follows the wrapper, it becomes the parent's last child, which keeps
        // lastChild in step with the sibling chain.
        if ((MarkdownNode) wrapper.next == null) {
            parent.lastChild = wrapper;
        }
    }

	@Override
	public final char openerChar() {
		return delimiterChar;
	}

	@Override
	public final int minLength() {
		return 1;
	}

	@Override
	public final char closerChar() {
		return delimiterChar;
	}

    @Override
    public final int delimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // Rule of three: if the opener could also close or the closer could also open, a pair
        // whose original lengths sum to a multiple of 3 does not match unless the closer's length
        // is itself a multiple of 3. For example, opener 1 and closer 2 sum to 3, so 0 is
        // returned.
        if (opener.canClose || closer.canOpen) {
            int closerLength = closer.originalLength;
            if (closerLength % 3 != 0 && (opener.originalLength + closerLength) % 3 == 0) {
                return 0;
            }
        }
        // Otherwise two characters are used when both runs still have at least two, as with
        // lengths 3 and 2, and one character is used otherwise.
        if (opener.length >= 2 && closer.length >= 2) {
            return 2;
        }
        return 1;
    }

}
