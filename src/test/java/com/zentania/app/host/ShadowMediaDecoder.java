// Robolectric shadow standing in for the device's media decoder: it reads a data source's duration from the media itself (a WAV's header, an MP4's movie header), so that ShadowMediaPlayer can play it.
package com.zentania.app.host;

import android.media.MediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * As a ShadowMediaPlayer subclass it keeps the usual shadow's playback, adding only the duration
 * lookup and the event guard.
 */
@Implements(MediaPlayer.class)
public class ShadowMediaDecoder extends ShadowMediaPlayer {

    /** A source no media info was given for is read: its duration is what the media says. */
    @Override
    public void setDataSource(DataSource source) throws IOException {
        // Media info a test registered itself is kept. Only unregistered sources are opened and
        // read in full, through the URI in their dataSource field.
        if (getMediaInfo(source) == null) {
            addMediaInfo(source, new MediaInfo(duration(read(ReflectionHelpers.getField(source, "dataSource"))), 0));
        }
        super.setDataSource(source);
    }

    /**
     * A playback event already waiting is not posted again: on a looping source ShadowMediaPlayer
     * posts the next one both when the loop restarts and after the event has run, so their number
     * doubled with each loop (a looping BGM filled the main looper within a minute).
     */
    @Override
    public void postEventDelayed(MediaEvent event, long delay) {
        // Drops any message on the handler carrying this same event before posting, so at most one
        // copy is ever waiting.
        ReflectionHelpers.<android.os.Handler>getField(this, "handler").removeMessages(1, event);
        super.postEventDelayed(event, delay);
    }

    /** Milliseconds, from a WAV's byte rate and data size or an MP4 movie header's time scale and duration. */
    private static int duration(byte[] media) throws IOException {
        // ISO-8859-1 maps every byte to one char, so string indexes equal byte offsets.
        String text = new String(media, StandardCharsets.ISO_8859_1);
        ByteBuffer b = ByteBuffer.wrap(media);
        if (text.startsWith("RIFF") && text.startsWith("WAVE", 8)) {
            b.order(ByteOrder.LITTLE_ENDIAN);
            // The data chunk's size is the four bytes after its tag, read unsigned. The byte rate
            // is read at offset 28, where the canonical header keeps it. For example, 88200 data
            // bytes at 44100 bytes per second give 2000 ms.
            long size = b.getInt(text.indexOf("data", 12) + 4) & 0xffffffffL;
            return (int) (size * 1000 / b.getInt(28));
        }
        int mvhd = text.indexOf("mvhd");
        // Only version 0 headers are read. Their time scale and duration are four-byte fields 16
        // and 20 bytes after the tag, read big-endian as ByteBuffer does by default. For example,
        // time scale 1000 and duration 5000 give 5000 ms.
        if (mvhd > 0 && media[mvhd + 4] == 0) {
            return (int) ((b.getInt(mvhd + 20) & 0xffffffffL) * 1000L / b.getInt(mvhd + 16));
        }
        throw new IOException("no WAV or MP4 (version 0 movie header) media");
    }

    private static byte[] read(String uri) throws IOException {
        // The URI is opened as a URL, so it needs a scheme URL handles, such as file: or http:.
        try (InputStream in = new URL(uri).openStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            // Stops at the first read that returns 0 or less.
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toByteArray();
        }
    }
}
