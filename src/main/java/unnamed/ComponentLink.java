/*
 * Pairs a camera app component with a use-case component and tags the pair with an int kind that
 * tells callers which link it is.
 */
package unnamed;

/** Links a use-case component to its app component; kind says which link it is. */
public final class ComponentLink {
  public final int kind;
  public final CameraAppComponent app;
  public final UseCaseComponent useCase;

  public ComponentLink(int kind, CameraAppComponent app, UseCaseComponent useCase) {
    this.kind = kind;
    this.app = app;
    this.useCase = useCase;
  }
}
