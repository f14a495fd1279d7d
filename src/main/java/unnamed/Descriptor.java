package unnamed;

/** Describes an element whose attributes an AttributeSource gives. */
public interface Descriptor {
}
