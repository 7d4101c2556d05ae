/*
 * Declares a display surface that supplies an Android View, reacts to media event kinds, and can
 * be resized or hidden.
 */
package core.media.media.player.player.core;

import android.view.View;

import core.media.media.player.MediaEvents;

public interface PlaybackView {
    View getView();

    void onEvent(MediaEvents.Event.Kind event);

    void setSize(int width, int height);

    void hide();
}
