/*
 * Validates recording arguments from method calls and tracks one trim at a time. The running
 * trim's transformer, lock token, pending reply and output file are held in public fields.
 * release, cancel and stop all go through finish, which clears those fields before answering, so
 * each trim gets at most one reply.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * The recordings of the watch capture: checks recording paths and times, and holds the one running
 * trim (its transformer, the token of its listener, its reply and its output).
 */
public final class RecordingController {
    public final int kind;
    public Object activity;
    public ExecutorService executor;
    public Handler handler;
    public Transformer transformer;
    public Object lock;
    public ResultWrapper pendingResult;
    public File outputFile;

    public RecordingController(int kind) {
        this.kind = kind;
    }

    /** A time argument in milliseconds; a missing or non-numeric one fails. */
    public static long parseTimeMs(MethodCall call, String key) {
        Object value = call.argument(key);
        // Any Number is accepted and truncated by longValue, so 1500 gives 1500 and 12.7 gives 12;
        // a String such as "100", or a missing key, throws with the key as the message.
        if (!(value instanceof Number)) throw new IllegalArgumentException(key);
        return ((Number) value).longValue();
    }

    /** The existing mp4 under files/watch-recordings that path names; any other fails. */
    public File resolveFile(String path) throws IOException {
        if (path == null) throw new IllegalArgumentException("path");
        // Both paths are made canonical first, so .. segments and symlinks are resolved before the
        // prefix check; files/watch-recordings/a/../b.mp4 counts as b.mp4 inside the directory.
        File file = new File(path).getCanonicalFile();
        File directory = new File(((Context) activity).getFilesDir(), "watch-recordings").getCanonicalFile();
        // The separator after the directory name makes watch-recordings-old/x.mp4 fail. The suffix
        // test is case-sensitive, and isFile also requires the file to exist.
        if (!file.getPath().startsWith(directory.getPath() + File.separator) || !file.getName().endsWith(".mp4") || !file.isFile()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return file;
    }

    /** The source recording of a trim. */
    public File resolveInput(String path) throws IOException {
        return resolveFile(path);
    }

    /** Ends the running trim: its reply gets success, or an error and its output is deleted. */
    public void release(boolean completed) {
        // finish treats a null error code as success; the message is used only for an error.
        finish(completed ? null : "trim_failed", "事件片段裁剪失败");
    }

    /** Cancels the running trim, if any. */
    public void cancel() {
        Transformer running = transformer;
        // The transformer is cancelled before finish clears the field; when no trim is running,
        // finish finds no reply and answers nothing.
        if (running != null) running.cancel();
        finish("trim_cancelled", "事件片段裁剪已取消");
    }

    /** Stops with the capture: a running trim is cancelled. */
    public void stop() {
        cancel();
    }

    private void finish(String errorCode, String message) {
        ResultWrapper result = pendingResult;
        File output = outputFile;
        // Fields are cleared before any reply, so a later cancel or release sees no pending trim
        // and cannot answer the same ResultWrapper twice, which would throw.
        transformer = null;
        lock = null;
        pendingResult = null;
        outputFile = null;
        // The output is deleted only on failure or cancel; a successful trim keeps its file.
        if (errorCode != null && output != null) output.delete();
        if (result == null) return;
        if (errorCode == null) result.success(null);
        else result.error(errorCode, message, null);
    }
}
