package unnamed;

/** What the player calls on a renderer. */
public interface RendererContract {
    /** Passes a message of the given type to the renderer. */
    void handleMessage(int type, Object payload);
}
