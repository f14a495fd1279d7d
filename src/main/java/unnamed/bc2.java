package unnamed;

/** A collaborator that AppUpdater kind 20 holds. */
public class bc2 {
}
