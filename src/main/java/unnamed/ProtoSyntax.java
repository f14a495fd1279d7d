/*
 * Names the two protobuf schema syntaxes.
 */
package unnamed;

/** Syntax of a protobuf schema. */
public enum ProtoSyntax {
    PROTO2, PROTO3
}
