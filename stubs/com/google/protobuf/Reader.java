// Stand-in for protobuf-lite's Reader, the input a message schema merges from: protobuf-javalite
// has it package-private, so code outside com.google.protobuf can't name the real one.
package com.google.protobuf;

/**
 * Declares nothing here, unlike protobuf's Reader, which declares the field-reading methods.
 */
public interface Reader {
}
