/*
 * Adds seeking to OrderedDataInputStream by marking the stream at its start with an unlimited read
 * limit. Forward seeks skip ahead, and backward seeks reset to the mark and skip from zero.
 * Streams without mark support are rejected.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends OrderedDataInputStream {
   public SeekableDataInputStream(InputStream input) {
      super(input);
      if (!input.markSupported()) {
         Preconditions.fail(
            "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset"
         );
         throw null;
      } else {
         this.stream.mark(Integer.MAX_VALUE);
      }
   }

   public SeekableDataInputStream(byte[] data) {
      super(data);
      this.stream.mark(Integer.MAX_VALUE);
   }

   public final void seekTo(long target) throws IOException {
      int current = this.position;
      if ((long)current > target) {
         this.position = 0;
         this.stream.reset();
      } else {
         target -= (long)current;
      }

      // For example, from position 10, seekTo(4) resets and skips 4, while seekTo(15) skips 5.
      this.skipFully((int)target);
   }
}
