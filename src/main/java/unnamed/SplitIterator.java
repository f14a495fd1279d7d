/*
 * Yields the trimmed parts of text lazily, one per next call, scanning from offset to the next
 * separator. offset becomes -1 once the scan passes the end, and that ends the iteration. limit
 * counts down by one per part. When it reaches 1, separators are ignored, so the last part takes
 * the rest of the text.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The parts of a sequence between separators found by strategy; the splitter's holder trims the
 * ends of each part and its index limits the count (the last part keeps the rest).
 */
public final class SplitIterator implements Iterator<String> {
    final SingleCharMatcher separator;
    final SingleCharMatcher trimmer;
    final CharSequence text;
    int offset;
    int limit;

    public SplitIterator(CompositeHelper strategy, ObjectProvider splitter, CharSequence text) {
        this.separator = (SingleCharMatcher) strategy.target;
        this.trimmer = (SingleCharMatcher) splitter.holder;
        this.limit = splitter.index;
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return offset != -1;
    }

    @Override
    public String next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = start;
        int length = text.length();
        // When limit is 1, the separator test is skipped. For example, "a,b,c" with limit 2 gives
        // "a" and then "b,c".
        while (end < length && (limit == 1 || !separator.matches(text.charAt(end)))) {
            end++;
        }
        // Step past the separator, or set -1 at the end. For example, "a," gives "a" and then an
        // empty final part, because offset 2 equals the length.
        offset = end < length ? end + 1 : -1;
        limit--;
        // Trimming runs after offset is set, so it only narrows the returned part and never moves
        // the scan position.
        while (start < end && trimmer.matches(text.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end).toString();
    }
}
