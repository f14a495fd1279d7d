/*
 * Posts each network change to the manager's main handler, where changed compares it with the last
 * one; current and session are touched only on that handler's thread.
 */
package unnamed;

import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Interrupts a running voice session when the default network is lost or replaced by another one.
 * The first network seen in a session (its track) is that session's baseline. Runs on the main thread.
 */
public final class VoiceNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final VoiceAudioManager manager;
    private Network current;
    private AudioTrack session;

    public VoiceNetworkCallback(VoiceAudioManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        manager.mainHandler.post(() -> changed(network));
    }

    @Override
    public void onLost(Network network) {
        manager.mainHandler.post(() -> changed(null));
    }

    private void changed(Network network) {
        // Read before session is updated: a new player makes this false, so that player's first
        // network becomes the baseline without an interrupt.
        boolean sameSession = session == manager.player;
        Network previous = current;
        current = network;
        session = manager.player;
        // A loss always interrupts; within one session a switch from network A to network B
        // interrupts, but going from null to A does not.
        if (network == null || sameSession && previous != null && !previous.equals(network)) manager.interruptIfPlaying();
    }
}
