/*
 * Declares a sink that is also an NIO WritableByteChannel; every write method returns a
 * BufferedSink, so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    @Override
    void flush();

    BufferedSink write(byte[] data);

    BufferedSink writeByte(int value);

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeInt(int value);

    BufferedSink writeShort(int value);

    BufferedSink writeUtf8(String text);
}
