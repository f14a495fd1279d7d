/*
 * Runs ModelDownloadLogger under Robolectric with real shared preferences. The report methods
 * build a ModelEvent and a LogRequest and hand both to a ModelTaskListener on another thread, so
 * the test collects them through a blocking queue. buildRequest is checked field by field once the
 * instance id task has finished.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelDownloadLoggerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefManager prefs = new SharedPrefManager(context);
    private final ModelDownloadLogger logger = new ModelDownloadLogger(context, prefs, new LoggingOptions());

    @Test
    public void deliversEventsOffTheCallingThread() throws Exception {
        // Each listener call adds the event, the request and the running thread. poll waits up to
        // 5 seconds because delivery is asynchronous.
        BlockingQueue<Object[]> got = new ArrayBlockingQueue<>(2);
        ModelTaskListener listener = (event, request) -> got.add(new Object[] {event, request, Thread.currentThread()});
        RemoteModel model = new RemoteModel("m", ModelType.BASE);
        // A failure with reason 7 must arrive as an unsuccessful FAILED event with DOWNLOAD_FAILED
        // and the reason kept.
        logger.reportDownloadFailure(listener, model, 7);
        Object[] first = got.poll(5, TimeUnit.SECONDS);
        ModelEvent failure = (ModelEvent) first[0];
        assertFalse(failure.success);
        assertEquals(DownloadStatus.FAILED, failure.downloadStatus);
        assertEquals(ErrorCode.DOWNLOAD_FAILED, failure.errorCode);
        assertEquals(Integer.valueOf(7), failure.reason);
        assertEquals("m", ((LogRequest) first[1]).modelName);
        assertNotSame(Thread.currentThread(), first[2]);
        logger.reportModelEvent(listener, model, ErrorCode.NO_ERROR, true, ModelType.BASE, DownloadStatus.SUCCEEDED);
        ModelEvent done = (ModelEvent) got.poll(5, TimeUnit.SECONDS)[0];
        assertTrue(done.success);
        assertEquals(DownloadStatus.SUCCEEDED, done.downloadStatus);
        assertNull(done.reason);
    }

    @Test
    public void buildRequestFillsTheLogRequest() throws Exception {
        while (!logger.instanceIdTask.isSuccessful()) Thread.sleep(10);
        // Runs only after instanceIdTask has succeeded, so the instance id in the request can be
        // compared with the one stored in prefs.
        LogRequest r = logger.buildRequest("m", "h");
        assertEquals(context.getPackageName(), r.packageName);
        assertEquals(prefs.getMlSdkInstanceId(), r.instanceId);
        assertEquals("en-US", r.languageTags.get(0));
        // A second call returns the very same language tag list, not a new one.
        assertSame(r.languageTags, logger.buildRequest("m", "h").languageTags);
        assertEquals("h", r.modelHash);
        assertEquals(Boolean.TRUE, r.useCache);
        assertEquals(10, r.eventCode);
        assertEquals(-1, r.moduleVersion);
    }
}
