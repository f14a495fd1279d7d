/*
 * The test checks that VirtualCameraWrapper passes the four use-case callbacks to its listener in
 * the order they are called, and throws UnsupportedOperationException for attaching, detaching and
 * release. Both the parent and the listener are JDK dynamic proxies: the parent's handler returns
 * null for every call, while the listener's handler records each method name.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirtualCameraWrapperTest {
    @Test
    public void forwardsUseCaseEventsAndRefusesAttachDetachRelease() {
        List<String> events = new ArrayList<>();
        ClassLoader cl = getClass().getClassLoader();
        CameraHandle parent = (CameraHandle) Proxy.newProxyInstance(cl, new Class[] {CameraHandle.class}, (p, m, a) -> null);
        VirtualCameraListener listener = (VirtualCameraListener) Proxy.newProxyInstance(cl,
                new Class[] {VirtualCameraListener.class}, (p, m, a) -> events.add(m.getName()) ? null : null);
        VirtualCameraWrapper camera = new VirtualCameraWrapper(parent, listener, new StreamSettings());
        FeatureDescriptor useCase = new FeatureDescriptor();
        camera.onUseCaseAttached(useCase);
        camera.onUseCaseUpdated(useCase);
        camera.onUseCaseReset(useCase);
        camera.onUseCaseDetached(useCase);
        assertEquals(List.of("onUseCaseAttached", "onUseCaseUpdated", "onUseCaseReset", "onUseCaseDetached"), events);
        assertThrows(UnsupportedOperationException.class, () -> camera.attachUseCases(List.of(useCase)));
        assertThrows(UnsupportedOperationException.class, () -> camera.detachUseCases(new ArrayList()));
        assertThrows(UnsupportedOperationException.class, camera::release);
    }
}
