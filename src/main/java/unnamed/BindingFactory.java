package unnamed;

/** A factory that builds a binding from its providers; it provides the binding in turn. */
public interface BindingFactory extends ValueProvider {
}
