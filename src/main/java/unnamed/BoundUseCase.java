/*
 * Wraps a use case type, and toString prints it as UseCase(type), for example UseCase(null) for an
 * unknown kind.
 */
package unnamed;

/** A use case bound to a session; type is null for a kind no feature group knows. */
public final class BoundUseCase {
    public final UseCaseType type;

    public BoundUseCase(UseCaseType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "UseCase(" + type + ")";
    }
}
