/*
 * Audio helpers for call-show videos: whether a video (file path or URL) has an audio track, and
 * extracting its AAC track into a playable .aac file (ADTS frames) for use as a ringtone.
 */
package app.call;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Reads a media source with MediaExtractor and, for an AAC track, writes its raw samples out as an
 * ADTS stream by putting a 7-byte header before each sample. Both public methods take the first
 * track whose MIME type starts with "audio/" (findAudioTrack) and release the extractor in
 * finally. The header fields come from the track format: the profile from csd-0, the rate index
 * from SAMPLE_RATES and the channel count.
 */
public class Mp4Utils {
    /**
     * A rate's position in this list is its ADTS sampling-frequency index; 44100 is index 4.
     */
    private static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    public static boolean hasAudioTrack(String mediaPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(mediaPath);
            // Open failures are swallowed, so a bad path or URL simply reads as no audio.
            return findAudioTrack(extractor) >= 0;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            extractor.release();
        }
    }

    /**
     * Writes the video's AAC audio to audioPath; false when there is no AAC track or it fails.
     */
    public static boolean extractAudio(String videoPath, String audioPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            // Unlike hasAudioTrack, an IOException from opening the source reaches the caller.
            extractor.setDataSource(videoPath);
            int track = findAudioTrack(extractor);
            if (track < 0) {
                return false;
            }
            MediaFormat format = extractor.getTrackFormat(track);
            // Only the first audio track is looked at; if it is not AAC the method returns false
            // even when a later track is AAC.
            if (!MediaFormat.MIMETYPE_AUDIO_AAC.equals(format.getString(MediaFormat.KEY_MIME))) {
                return false;
            }
            int rateIndex = rateIndex(format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int profile = 2;
            ByteBuffer csd = format.getByteBuffer("csd-0");
            if (csd != null && csd.remaining() > 0) {
                // The top five bits of the first config byte are the audio object type, e.g. 0x12
                // gives 18 >> 3 = 2.
                profile = (csd.get(csd.position()) & 0xFF) >> 3;
            }
            // ADTS keeps profile minus one in two bits, so only 1 to 4 fit; anything else falls
            // back to 2.
            if (profile < 1 || profile > 4) {
                profile = 2;
            }
            extractor.selectTrack(track);

            File out = new File(audioPath);
            File parent = out.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            ByteBuffer buffer = ByteBuffer.allocate(256 * 1024);
            byte[] header = new byte[7];
            boolean wrote = false;
            try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    // The frame length counts the header too: a 300-byte sample gives 307.
                    writeAdtsHeader(header, size + 7, profile, rateIndex, channels);
                    os.write(header);
                    byte[] sample = new byte[size];
                    buffer.position(0);
                    buffer.get(sample, 0, size);
                    os.write(sample);
                    buffer.clear();
                    wrote = true;
                    extractor.advance();
                }
            }
            // A track with no samples leaves no empty file behind.
            if (!wrote) {
                out.delete();
            }
            return wrote;
        } finally {
            extractor.release();
        }
    }

    private static int findAudioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    private static int rateIndex(int sampleRate) {
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                return i;
            }
        }
        // An unlisted rate falls back to index 4 (44100) instead of failing.
        return 4;
    }

    private static void writeAdtsHeader(byte[] header, int frameLength, int profile, int rateIndex, int channels) {
        header[0] = (byte) 0xFF;
        header[1] = (byte) 0xF1;
        // Profile minus one fills the top two bits, the rate index the next four, and bit 2 of the
        // channel count the last one; stereo at profile 2 and 44100 gives 1 << 6 | 4 << 2 | 0 =
        // 80.
        header[2] = (byte) (((profile - 1) << 6) | (rateIndex << 2) | (channels >> 2));
        // The 13-bit frame length is split three ways: its top two bits join the channel bits
        // here, the next eight go in byte 4 and the low three sit at the top of byte 5. For 307
        // the parts are 0, 38 and 3 << 5 | 0x1F = 127.
        header[3] = (byte) (((channels & 3) << 6) | (frameLength >> 11));
        header[4] = (byte) ((frameLength & 0x7FF) >> 3);
        header[5] = (byte) (((frameLength & 7) << 5) | 0x1F);
        header[6] = (byte) 0xFC;
    }
}
