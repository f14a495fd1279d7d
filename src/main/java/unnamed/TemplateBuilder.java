package unnamed;

/** The builder of capture templates given from outside; the graph only hands it on. */
public final class TemplateBuilder {
}
