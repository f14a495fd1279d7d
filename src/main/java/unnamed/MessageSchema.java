/*
 * Declares the per-message-type operations a protobuf lite runtime calls on messages passed around
 * as Object: creating, merging from another message, a Reader or a byte range, writing, sizing,
 * hashing, comparing, checking initialization and freezing.
 */
package unnamed;

public interface MessageSchema {
   void mergeFrom(Object target, Object source);

   void makeImmutable(Object message);

   boolean isInitialized(Object message);

   Object newInstance();

   void mergeFromInput(Object message, com.google.protobuf.Reader input, ExtensionResolver extensions);

   int getSerializedSize(com.google.protobuf.GeneratedMessageLite message);

   int hashCodeOf(com.google.protobuf.GeneratedMessageLite message);

   void writeTo(Object message, FeatureGroupResolver writer);

   boolean messagesEqual(com.google.protobuf.GeneratedMessageLite first, com.google.protobuf.GeneratedMessageLite second);

   void mergeFromBytes(Object message, byte[] data, int position, int limit, DecodeState state);
}
