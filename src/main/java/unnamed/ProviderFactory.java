/*
 * A provider-backed factory in which type selects what get() builds from the four stored
 * providers. Type 0 yields an AppModule, type 1 a NamedWorker, type 2 a ModeHolder built with 4,
 * and any other type a BluetoothSession. Each call to get() asks the providers for values and
 * returns a new object.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.concurrent.ExecutorService;

public final class ProviderFactory implements BindingFactory {
    public final int type;
    public final ValueProvider provider1;
    public final ValueProvider provider2;
    public final ValueProvider provider3;
    public final ValueProvider provider4;

    /**
     * Providers are read in order from provider1 to provider4 for every type. Casts fail with a
     * ClassCastException when a provider yields an object of the wrong type.
     */
    @Override
    public final Object get() {
        int type = this.type;
        ValueProvider provider4 = this.provider4;
        ValueProvider provider3 = this.provider3;
        ValueProvider provider2 = this.provider2;
        ValueProvider provider1 = this.provider1;
        switch (type) {
            case 0: {
                Repository repository = (Repository) provider1.get();
                Bindings bindings = (Bindings) provider2.get();
                SettingsReader settingsReader = (SettingsReader) provider3.get();
                SettingsWriter settingsWriter = (SettingsWriter) provider4.get();
                return new AppModule();
            }
            case 1:
                return new NamedWorker((String) provider1.get(), (WorkerConfig) provider2.get(), (ExecutorService) provider3.get(), (WorkerListener) provider4.get());
            case 2: {
                NamedWorker worker = (NamedWorker) provider1.get();
                Object keyStore = provider2.get();
                RequestQueue requestQueue = (RequestQueue) provider3.get();
                InputAdapter inputAdapter = (InputAdapter) provider4.get();
                // The value from provider2 must be a KeyStoreHandle, or this cast throws before
                // the ModeHolder is built.
                KeyStoreHandle keyStoreHandle = (KeyStoreHandle) keyStore;
                return new ModeHolder(4);
            }
            // Every type other than 0, 1 and 2 reaches this branch, negative numbers included.
            default:
                return new BluetoothSession((BluetoothDevice) provider1.get(), (SessionCallbacks) provider2.get(), (ConnectionOptions) provider3.get(), (SessionDispatcher) provider4.get());
        }
    }

    public ProviderFactory(ValueProvider provider1, ValueProvider provider2, ValueProvider provider3, ValueProvider provider4, int type) {
        this.type = type;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
}
