/*
 * One method maps codec info to an integer rank used for ordering.
 */
package unnamed;

import android.media.MediaCodecInfo;

/** Ranks an encoder: lower ranks are tried first. */
public interface EncoderRanker {
    int rankEncoder(MediaCodecInfo info);
}
