/*
 * UseCaseTypeResolver gives UNDEFINED for a use case with no type.
 */
package unnamed;

public enum UseCaseType {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, UNDEFINED
}
