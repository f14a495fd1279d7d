package unnamed;

/** A collaborator that AppUpdater kind 9 holds. */
public class xq2 {
}
