/*
 * Checks in order that a Bluetooth adapter exists, that it is enabled, and that the location
 * status reports permission granted. When requireLocationServices is set, it also checks that
 * location services are enabled. The first failed check throws a BleScanException with code 2, 1,
 * 3 or 4.
 */
package unnamed;

import com.polidea.rxandroidble2.exceptions.BleScanException;

public final class ScanPermissionChecker implements ScanPreconditionVerifier {
   public final BluetoothAdapterWrapper bluetoothAdapter;
   public final LocationStatus locationProvider;

   public ScanPermissionChecker(BluetoothAdapterWrapper bluetoothAdapter, LocationStatus locationProvider) {
      this.bluetoothAdapter = bluetoothAdapter;
      this.locationProvider = locationProvider;
   }

   @Override
   public final void checkScanPreconditions(boolean requireLocationServices) {
      if (this.bluetoothAdapter.adapter == null) {
         throw new BleScanException(2);
      } else if (!this.bluetoothAdapter.isEnabled()) {
         throw new BleScanException(1);
      } else if (!this.locationProvider.isPermissionGranted()) {
         throw new BleScanException(3);
      } else if (requireLocationServices && !this.locationProvider.isServiceEnabled()) {
         throw new BleScanException(4);
      }
   }
}
