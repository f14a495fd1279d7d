package unnamed;

/** Makes the update source of a connection update request (apply: ConnectionUpdate to UpdateSource). */
public interface UpdateSourceFactory extends Mapping {
}
