package unnamed;

/** Told of the transfers a data source makes. */
public interface TransferObserver {
}
