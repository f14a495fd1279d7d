/*
 * Checks that ProviderFactory, given four suppliers and a type number, builds a different kind of
 * object for each type from 0 to 3 and wires the supplied values into it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;

public class ProviderFactoryTest {
    /**
     * Each supplier reads its slot of v only when called, which is why later calls can leave some
     * positions null.
     */
    private static Object get(int type, Object... v) {
        return new ProviderFactory(() -> v[0], () -> v[1], () -> v[2], () -> v[3], type).get();
    }

    @Test
    public void buildsEachBindingByType() {
        assertTrue(get(0, new Repository(), new Bindings(), new SettingsReader(), new SettingsWriter()) instanceof AppModule);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerListener listener = new WorkerListener();
        NamedWorker worker = (NamedWorker) get(1, "w", new WorkerConfig(), executor, listener);
        assertEquals("w", worker.name);
        assertSame(executor, worker.executor);
        assertSame(listener, worker.listener);
        // The executor is shut down once its identity has been checked, so the test leaves no live
        // worker thread behind.
        executor.shutdown();
        // Type 2 casts its first supplied value to a worker, so the worker built by type 1 is
        // passed again; the last assertion shows that a String in that slot fails with
        // ClassCastException.
        assertEquals(4, ((ModeHolder) get(2, worker, new KeyStoreHandle(), new RequestQueue(), new InputAdapter())).mode);
        ConnectionOptions options = new ConnectionOptions();
        BluetoothSession session = (BluetoothSession) get(3, null, new SessionCallbacks(), options, new SessionDispatcher());
        assertSame(options, session.options);
        assertThrows(ClassCastException.class, () -> get(2, "not a worker", null, null, null));
    }
}
