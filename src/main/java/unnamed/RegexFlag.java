/*
 * Maps flag names to java.util.regex.Pattern bits; value() returns a bit ready to pass to
 * Pattern.compile.
 */
package unnamed;

import java.util.regex.Pattern;

/** Pattern flags by name. */
public enum RegexFlag {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE);

    private final int flag;

    RegexFlag(int flag) {
        this.flag = flag;
    }

    public int value() {
        return flag;
    }
}
