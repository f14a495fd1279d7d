/*
 * Fixed set of operation tags; their order sets each ordinal, so reordering them changes ordinal
 * values.
 */
package unnamed;

/** The operations of a lite protobuf message's dynamic method. */
public enum MessageOperation {
    GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
}
