/*
 * Two final members created eagerly: a reporter, and an ArrayList to which
 * H5Session.dispatchBridgeCall appends each call in arrival order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The page's JS bridge: the calls it received and its event reporter. */
public final class H5Bridge {
    public final ErrorReporter reporter = new ErrorReporter();
    public final List<String> calls = new ArrayList<>();
}
