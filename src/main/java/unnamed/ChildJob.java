/*
 * Immutable link from a job to its parent RootJob.
 */
package unnamed;

/** A job that is the child of parent (null for none). */
public final class ChildJob {
  public final RootJob parent;

  public ChildJob(RootJob parent) {
    this.parent = parent;
  }
}
