package unnamed;

/** A resource that a suspended call holds across its steps. */
public class Resource {
}
