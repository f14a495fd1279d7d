package unnamed;

/** The serializer of AppUpdater kind 8's store. */
public class StoreSerializer {
}
