/*
 * Plays a recorded sound and an optional short vibration for calculator key presses and for
 * characters read aloud, each gated by a user setting. loadSounds must run first: it creates the
 * shared SoundPool and fills soundIds with pool sample ids. playSound looks a key up in that map,
 * stops the stream it last started and plays the new sample, keeping the new stream in streamId.
 * playKeySound chains playSound and vibrate, and the static wrappers forward to one or the other.
 * All state is static and shared by every caller.
 */
package app.calc.ui.core.expr;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.app.GSMyApplication;

import app.core.common.lib.settings.CalcSettings;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class SoundPlayer {
    public static final SoundPlayer INSTANCE = new SoundPlayer();
    public static final SoundPlayer instance = INSTANCE;

    public static AudioManager audioManager;
    // Sound ids keyed by digit strings, Chinese numerals, view ids or special key codes
    public static Map<Object, Integer> soundIds;

    public static SoundPool soundPool;
    /**
     * Stream from the latest play call, so the next sound can cut it off; it starts at 0, which
     * matches no stream, so the first stop has no effect.
     */
    public static int streamId;

    public static Vibrator vibratorService;

    /**
     * Does nothing when the vibration setting is off; the service is fetched once and cached.
     */
    public final void vibrate() {
        CalcSettings settings = CalcSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(settings, "CalcSettings.getInstance()");
        if (!settings.isShockOn()) {
            return;
        }

        if (vibratorService == null) {
            vibratorService = (Vibrator) GSMyApplication.Companion.getCONTEXT().getSystemService(Context.VIBRATOR_SERVICE);
        }
        Vibrator vibrator = vibratorService;
        Intrinsics.checkNotNull(vibrator);
        if (vibrator.hasVibrator()) {
            Vibrator vibrator2 = vibratorService;
            if (vibrator2 != null) {
                // Pattern entries alternate off and on durations, starting with off: 0 ms off, 0
                // ms on, 0 ms off, then 100 ms on, so this gives one 100 ms buzz, and -1 means no
                // repeat.
                vibrator2.vibrate(new long[]{0L, 0L, 0L, 100L}, -1);
            }
        }
    }

    /**
     * Must be called before any playSound, which otherwise fails its not-null check on soundIds.
     */
    public final void loadSounds(Context context) {
        // The map is replaced on every call while an existing pool is kept, so a second call loads
        // every sample again into the same pool.
        soundIds = new HashMap();
        if (soundPool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            // At most 16 sounds play at once in this pool.
            soundPool = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(attributes).build();
        }
        Map<Object, Integer> map = soundIds;
        Intrinsics.checkNotNull(map);
        SoundPool pool = soundPool;
        Intrinsics.checkNotNull(pool);
        // Loading is asynchronous, so a sample played before it finishes loading may stay silent;
        // the last argument is the load priority.
        map.put("0", pool.load(context, R.raw.zero, 1));
        map.put("1", pool.load(context, R.raw.one, 1));
        map.put("2", pool.load(context, R.raw.two, 1));
        map.put("3", pool.load(context, R.raw.three, 1));
        map.put("4", pool.load(context, R.raw.four, 1));
        map.put("5", pool.load(context, R.raw.five, 1));
        map.put("6", pool.load(context, R.raw.six, 1));
        map.put("7", pool.load(context, R.raw.seven, 1));
        map.put("8", pool.load(context, R.raw.eight, 1));
        map.put("9", pool.load(context, R.raw.nine, 1));
        map.put("零", pool.load(context, R.raw.zero, 1));
        map.put("壹", pool.load(context, R.raw.one, 1));
        map.put("贰", pool.load(context, R.raw.two, 1));
        map.put("叁", pool.load(context, R.raw.three, 1));
        map.put("肆", pool.load(context, R.raw.four, 1));
        map.put("陆", pool.load(context, R.raw.six, 1));
        map.put("柒", pool.load(context, R.raw.seven, 1));
        map.put("捌", pool.load(context, R.raw.eight, 1));
        map.put("玖", pool.load(context, R.raw.nine, 1));
        map.put("拾", pool.load(GSMyApplication.Companion.getCONTEXT(), R.raw.ten, 1));
        map.put("佰", pool.load(GSMyApplication.Companion.getCONTEXT(), R.raw.hundred, 1));
        map.put("仟", pool.load(GSMyApplication.Companion.getCONTEXT(), R.raw.thousand, 1));
        map.put("万", pool.load(GSMyApplication.Companion.getCONTEXT(), R.raw.ten_thousand, 1));
        map.put("亿", pool.load(GSMyApplication.Companion.getCONTEXT(), R.raw.hundred_million, 1));
        map.put("-", pool.load(GSMyApplication.Companion.getCONTEXT(), R.raw.fu, 1));
        map.put(".", pool.load(GSMyApplication.Companion.getCONTEXT(), R.raw.point, 1));
        // Integer keys here are looked up by equals, so a caller must pass an Integer view id, not
        // its text; "0" and 0 are different keys.
        map.put(R.id.calc_btn_equal, pool.load(context, R.raw.equal, 1));
        map.put(R.id.calc_btn_clear, pool.load(context, R.raw.ac, 1));
        map.put(R.id.calc_btn_erase, pool.load(context, R.raw.delete, 1));
        map.put(R.id.calc_btn_div, pool.load(context, R.raw.divide, 1));
        map.put(R.id.calc_btn_mul, pool.load(context, R.raw.multiply, 1));
        map.put(R.id.calc_btn_sub, pool.load(context, R.raw.minus, 1));
        map.put(R.id.calc_btn_add, pool.load(context, R.raw.plus, 1));
        map.put(100000, pool.load(context, R.raw.special, 1));
        map.put(200000, pool.load(context, R.raw.percent, 1));
        map.put(300000, pool.load(context, R.raw.bracket, 1));
    }

    /**
     * Sound first, then vibration; each checks its own setting, so either can happen without the
     * other.
     */
    public final void playKeySound(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        playSound(key);
        vibrate();
    }

    /**
     * Returns quietly when the voice setting is off or the key has no entry; keys are never added
     * here.
     */
    public static void playSound(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        CalcSettings settings = CalcSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(settings, "CalcSettings.getInstance()");
        if (!settings.isVoiceOn()) {
            return;
        }

        if (audioManager == null) {
            audioManager = (AudioManager) GSMyApplication.Companion.getCONTEXT().getSystemService(Context.AUDIO_SERVICE);
        }
        Map<Object, Integer> map = soundIds;
        Intrinsics.checkNotNull(map);
        if (map.get(id) != null) {
            SoundPool pool = soundPool;
            Intrinsics.checkNotNull(pool);
            // Stopping the previous stream makes fast key presses cut each other off rather than
            // overlap.
            pool.stop(streamId);
            Integer num = map.get(id);
            Intrinsics.checkNotNull(num);
            // Full volume on both channels, priority 0, no loop (0) and normal rate (1.0).
            streamId = pool.play(num.intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /** A key press as the screens name it: its sound, then the vibration. */
    public static void playKey(Object key) {
        INSTANCE.playKeySound(key);
    }

    /**
     * Same as playKey: sound and vibration.
     */
    public static void play(Object key) {
        INSTANCE.playKeySound(key);
    }

    /** One character of a result read aloud, as the screens name it: its sound only. */
    public static void playDigit(Object key) {
        playSound(key);
    }

    /**
     * Same as playDigit: sound only, no vibration.
     */
    public static void playVoice(Object key) {
        playSound(key);
    }

    /**
     * Despite the name, runs the same call on the caller's thread.
     */
    public static void playWithMusicAsync(Object key) {
        playSound(key);
    }
}
