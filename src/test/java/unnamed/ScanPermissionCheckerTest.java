/*
 * Walks through ScanPermissionChecker's checks in order, removing one failure at a time, and
 * asserts the BleScanException reason each step reports until a scan is allowed.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanPermissionCheckerTest {
    /**
     * Returns the reason of the exception that checkScanPreconditions must throw; the test fails
     * if the call returns normally.
     */
    static int reason(ScanPermissionChecker checker, boolean location) {
        return assertThrows(BleScanException.class, () -> checker.checkScanPreconditions(location)).getReason();
    }

    @Test
    public void reasonsInOrderOfChecks() {
        Application app = RuntimeEnvironment.getApplication();
        LocationStatus location = new LocationStatus(app);
        // Location services stay off throughout, so a location-related failure can only appear
        // once the earlier checks pass.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        // A wrapper with no adapter fails first, with reason 2.
        assertEquals(2, reason(new ScanPermissionChecker(new BluetoothAdapterWrapper(null), location), true));
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        ScanPermissionChecker checker = new ScanPermissionChecker(new BluetoothAdapterWrapper(adapter), location);
        shadowOf(adapter).setEnabled(false);
        assertEquals(1, reason(checker, true));
        shadowOf(adapter).setEnabled(true);
        // With Bluetooth on but no location permission the reason is 3; granting fine location
        // moves it to 4 while location services are still off.
        assertEquals(3, reason(checker, true));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(4, reason(checker, true));
        // The same state passes when location is not requested, so reason 4 applies only when that
        // flag is true.
        checker.checkScanPreconditions(false);
    }
}
