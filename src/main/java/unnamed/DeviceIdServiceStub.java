/*
 * Turns a raw IBinder into a DeviceIdService: null stays null, a binder whose local interface for
 * the service descriptor string already implements DeviceIdService is returned as is, and any
 * other binder is wrapped in a new DeviceIdServiceProxy that keeps it as its remote.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {
   public static DeviceIdService asInterface(IBinder binder) {
      DeviceIdService service;
      if (binder == null) {
         service = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
         if (local != null && local instanceof DeviceIdService) {
            service = (DeviceIdService)local;
         } else {
            DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
            proxy.remote = binder;
            service = proxy;
         }
      }

      return service;
   }
}
