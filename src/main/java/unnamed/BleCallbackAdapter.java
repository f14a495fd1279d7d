/*
 * Routes one callback value to one of two static BleStatusHandler members, chosen by callbackType.
 */
package unnamed;

import com.signify.hue.flutterreactiveble.ble.BleStatus;
import com.signify.hue.flutterreactiveble.channelhandlers.BleStatusHandler;

public final class BleCallbackAdapter implements Mapping {
  public final int callbackType;
  public final BleContext handler;

  public BleCallbackAdapter(BleContext handler, int callbackType) {
    this.callbackType = callbackType;
    this.handler = handler;
  }

  @Override
  public final Object invoke(Object obj) {
    // Zero casts obj to BleStatus, and any other type casts it to Throwable. An argument of the
    // wrong type throws ClassCastException.
    if (callbackType != 0) {
      return BleStatusHandler.c(handler, (Throwable) obj);
    } else {
      return BleStatusHandler.b(handler, (BleStatus) obj);
    }
  }
}
