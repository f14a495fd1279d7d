/*
 * Reads a bound use case's type and maps null to UNDEFINED, so callers never get null.
 */
package unnamed;

public final class UseCaseTypeResolver {
    public static UseCaseType typeOf(BoundUseCase useCase) {
        return useCase.type == null ? UseCaseType.UNDEFINED : useCase.type;
    }
}
