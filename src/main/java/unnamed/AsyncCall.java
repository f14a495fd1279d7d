package unnamed;

/** An HTTP call that the dispatcher (AppUpdater kind 13) runs; the dispatcher tracks it by identity. */
public class AsyncCall {
}
