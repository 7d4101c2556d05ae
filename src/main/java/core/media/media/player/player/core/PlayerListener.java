/*
 * Declares callbacks for playback start, stop, completion, errors, seeking, progress updates and
 * size changes.
 */
package core.media.media.player.player.core;

public interface PlayerListener {
    void onComplete();

    void onError(int code, String message, Throwable cause);

    /**
     * Position and duration arrive here as int, while onSeek reports a long position.
     */
    void onProgress(int position, int duration);

    void onSeek(long position);

    void onSizeChanged(int width, int height);

    void onStart();

    void onStop();
}
