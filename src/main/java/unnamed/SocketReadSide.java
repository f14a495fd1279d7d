package unnamed;

/** The readable side of a socket (AppUpdater kind 11 hands it out). */
public interface SocketReadSide {
}
