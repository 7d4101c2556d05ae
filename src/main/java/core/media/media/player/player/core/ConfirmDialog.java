/*
 * Declares queries and commands for controlling playback: buffering, position, duration, playing
 * state, pause, seek and stop.
 */
package core.media.media.player.player.core;

public interface ConfirmDialog {
    int getBufferedPercentage();

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void pause();

    void seekTo(long position);

    void stop();
}
