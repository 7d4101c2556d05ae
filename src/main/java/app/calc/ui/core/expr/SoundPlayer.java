package app.calc.ui.core.expr;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.valnoto.calculator.lightspeed.app.GSMyApplication;

import app.core.common.lib.settings.CalcSettings;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that keeps one shared SoundPool, a map from key to sample id, and the id of the last
 * stream played. All state is static, so every caller shares it.
 */
public final class SoundPlayer {
    public static final SoundPlayer INSTANCE = new SoundPlayer();
    public static final SoundPlayer instance = INSTANCE;

    public static AudioManager audioManager;
    // Sound ids keyed by digit strings, Chinese numerals, view ids or special key codes
    public static Map<Object, Integer> soundIds;

    public static SoundPool soundPool;
    /**
     * Starts at 0 until the first successful play call.
     */
    public static int streamId;

    public static Vibrator vibratorService;

    public final void vibrate() {
        CalcSettings settings = CalcSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(settings, "CalcSettings.getInstance()");
        // When vibration is turned off in settings, this returns before the service is ever looked
        // up.
        if (!settings.isShockOn()) {
            return;
        }

        // The vibrator service is fetched lazily from the application context on first use and
        // then cached.
        if (vibratorService == null) {
            vibratorService = (Vibrator) GSMyApplication.Companion.getCONTEXT().getSystemService(Context.VIBRATOR_SERVICE);
        }
        Vibrator vibrator = vibratorService;
        Intrinsics.checkNotNull(vibrator);
        // Devices without vibration hardware are skipped silently.
        if (vibrator.hasVibrator()) {
            Vibrator vibrator2 = vibratorService;
            if (vibrator2 != null) {
                // The pattern alternates off and on times in milliseconds: 0 off, 0 on, 0 off,
                // then 100 on. In effect this is a single 100 ms pulse. A repeat index of -1 plays
                // it once.
                vibrator2.vibrate(new long[]{0L, 0L, 0L, 100L}, -1);
            }
        }
    }

    public final void loadSounds(Context context) {
        // Every call replaces the map, but the pool is kept. Calling this again loads all samples
        // into the same pool again and leaves the earlier sample ids unreferenced.
        soundIds = new HashMap();
        if (soundPool == null) {
            // Media usage means these sounds follow the media volume, not the ringer or system
            // volume.
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            // The pool is created only once and allows up to 16 streams at the same time.
            soundPool = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(attributes).build();
        }
        Map<Object, Integer> map = soundIds;
        Intrinsics.checkNotNull(map);
        SoundPool soundPool2 = soundPool;
        Intrinsics.checkNotNull(soundPool2);
        // SoundPool.load is asynchronous. Playing a sample before it finishes decoding produces no
        // sound. Priority 1 is the value the platform recommends for load.
        map.put("0", Integer.valueOf(soundPool2.load(context, 2131623964, 1)));
        Map<Object, Integer> map2 = soundIds;
        Intrinsics.checkNotNull(map2);
        SoundPool soundPool3 = soundPool;
        Intrinsics.checkNotNull(soundPool3);
        map2.put("1", Integer.valueOf(soundPool3.load(context, 2131623952, 1)));
        Map<Object, Integer> map3 = soundIds;
        Intrinsics.checkNotNull(map3);
        SoundPool soundPool4 = soundPool;
        Intrinsics.checkNotNull(soundPool4);
        map3.put("2", Integer.valueOf(soundPool4.load(context, 2131623963, 1)));
        Map<Object, Integer> map4 = soundIds;
        Intrinsics.checkNotNull(map4);
        SoundPool soundPool5 = soundPool;
        Intrinsics.checkNotNull(soundPool5);
        map4.put("3", Integer.valueOf(soundPool5.load(context, 2131623962, 1)));
        Map<Object, Integer> map5 = soundIds;
        Intrinsics.checkNotNull(map5);
        SoundPool soundPool6 = soundPool;
        Intrinsics.checkNotNull(soundPool6);
        map5.put("4", Integer.valueOf(soundPool6.load(context, 2131623943, 1)));
        Map<Object, Integer> map6 = soundIds;
        Intrinsics.checkNotNull(map6);
        SoundPool soundPool7 = soundPool;
        Intrinsics.checkNotNull(soundPool7);
        map6.put("5", Integer.valueOf(soundPool7.load(context, 2131623942, 1)));
        Map<Object, Integer> map7 = soundIds;
        Intrinsics.checkNotNull(map7);
        SoundPool soundPool8 = soundPool;
        Intrinsics.checkNotNull(soundPool8);
        map7.put("6", Integer.valueOf(soundPool8.load(context, 2131623957, 1)));
        Map<Object, Integer> map8 = soundIds;
        Intrinsics.checkNotNull(map8);
        SoundPool soundPool9 = soundPool;
        Intrinsics.checkNotNull(soundPool9);
        map8.put("7", Integer.valueOf(soundPool9.load(context, 2131623956, 1)));
        Map<Object, Integer> map9 = soundIds;
        Intrinsics.checkNotNull(map9);
        SoundPool soundPool10 = soundPool;
        Intrinsics.checkNotNull(soundPool10);
        map9.put("8", Integer.valueOf(soundPool10.load(context, 2131623940, 1)));
        Map<Object, Integer> map10 = soundIds;
        Intrinsics.checkNotNull(map10);
        SoundPool soundPool11 = soundPool;
        Intrinsics.checkNotNull(soundPool11);
        map10.put("9", Integer.valueOf(soundPool11.load(context, 2131623950, 1)));
        Map<Object, Integer> map11 = soundIds;
        Intrinsics.checkNotNull(map11);
        SoundPool soundPool12 = soundPool;
        Intrinsics.checkNotNull(soundPool12);
        // The Chinese numerals reuse the same raw resources as the matching digits, but each load
        // call gives a separate sample id. Each resource is therefore decoded twice.
        map11.put("零", Integer.valueOf(soundPool12.load(context, 2131623964, 1)));
        Map<Object, Integer> map12 = soundIds;
        Intrinsics.checkNotNull(map12);
        SoundPool soundPool13 = soundPool;
        Intrinsics.checkNotNull(soundPool13);
        map12.put("壹", Integer.valueOf(soundPool13.load(context, 2131623952, 1)));
        Map<Object, Integer> map13 = soundIds;
        Intrinsics.checkNotNull(map13);
        SoundPool soundPool14 = soundPool;
        Intrinsics.checkNotNull(soundPool14);
        map13.put("贰", Integer.valueOf(soundPool14.load(context, 2131623963, 1)));
        Map<Object, Integer> map14 = soundIds;
        Intrinsics.checkNotNull(map14);
        SoundPool soundPool15 = soundPool;
        Intrinsics.checkNotNull(soundPool15);
        map14.put("叁", Integer.valueOf(soundPool15.load(context, 2131623962, 1)));
        Map<Object, Integer> map15 = soundIds;
        Intrinsics.checkNotNull(map15);
        SoundPool soundPool16 = soundPool;
        Intrinsics.checkNotNull(soundPool16);
        map15.put("肆", Integer.valueOf(soundPool16.load(context, 2131623943, 1)));
        Map<Object, Integer> map16 = soundIds;
        Intrinsics.checkNotNull(map16);
        SoundPool soundPool17 = soundPool;
        Intrinsics.checkNotNull(soundPool17);
        map16.put("陆", Integer.valueOf(soundPool17.load(context, 2131623957, 1)));
        Map<Object, Integer> map17 = soundIds;
        Intrinsics.checkNotNull(map17);
        SoundPool soundPool18 = soundPool;
        Intrinsics.checkNotNull(soundPool18);
        map17.put("柒", Integer.valueOf(soundPool18.load(context, 2131623956, 1)));
        Map<Object, Integer> map18 = soundIds;
        Intrinsics.checkNotNull(map18);
        SoundPool soundPool19 = soundPool;
        Intrinsics.checkNotNull(soundPool19);
        map18.put("捌", Integer.valueOf(soundPool19.load(context, 2131623940, 1)));
        Map<Object, Integer> map19 = soundIds;
        Intrinsics.checkNotNull(map19);
        SoundPool soundPool20 = soundPool;
        Intrinsics.checkNotNull(soundPool20);
        map19.put("玖", Integer.valueOf(soundPool20.load(context, 2131623950, 1)));
        Map<Object, Integer> map20 = soundIds;
        Intrinsics.checkNotNull(map20);
        SoundPool soundPool21 = soundPool;
        Intrinsics.checkNotNull(soundPool21);
        // From here on the application context is used instead of the context argument. Those
        // samples load even if the argument belongs to a shorter-lived component.
        map20.put("拾", Integer.valueOf(soundPool21.load(GSMyApplication.Companion.getCONTEXT(), 2131623959, 1)));
        Map<Object, Integer> map21 = soundIds;
        Intrinsics.checkNotNull(map21);
        SoundPool soundPool22 = soundPool;
        Intrinsics.checkNotNull(soundPool22);
        map21.put("佰", Integer.valueOf(soundPool22.load(GSMyApplication.Companion.getCONTEXT(), 2131623945, 1)));
        Map<Object, Integer> map22 = soundIds;
        Intrinsics.checkNotNull(map22);
        SoundPool soundPool23 = soundPool;
        Intrinsics.checkNotNull(soundPool23);
        map22.put("仟", Integer.valueOf(soundPool23.load(GSMyApplication.Companion.getCONTEXT(), 2131623961, 1)));
        Map<Object, Integer> map23 = soundIds;
        Intrinsics.checkNotNull(map23);
        SoundPool soundPool24 = soundPool;
        Intrinsics.checkNotNull(soundPool24);
        map23.put("万", Integer.valueOf(soundPool24.load(GSMyApplication.Companion.getCONTEXT(), 2131623960, 1)));
        Map<Object, Integer> map24 = soundIds;
        Intrinsics.checkNotNull(map24);
        SoundPool soundPool25 = soundPool;
        Intrinsics.checkNotNull(soundPool25);
        map24.put("亿", Integer.valueOf(soundPool25.load(GSMyApplication.Companion.getCONTEXT(), 2131623946, 1)));
        Map<Object, Integer> map25 = soundIds;
        Intrinsics.checkNotNull(map25);
        SoundPool soundPool26 = soundPool;
        Intrinsics.checkNotNull(soundPool26);
        map25.put("-", Integer.valueOf(soundPool26.load(GSMyApplication.Companion.getCONTEXT(), 2131623944, 1)));
        Map<Object, Integer> map26 = soundIds;
        Intrinsics.checkNotNull(map26);
        SoundPool soundPool27 = soundPool;
        Intrinsics.checkNotNull(soundPool27);
        map26.put(".", Integer.valueOf(soundPool27.load(GSMyApplication.Companion.getCONTEXT(), 2131623955, 1)));
        Map<Object, Integer> map27 = soundIds;
        Intrinsics.checkNotNull(map27);
        // These keys are boxed Integers, so they never match the String keys above. Callers must
        // pass an Integer for them and a String for characters, because "5" and Integer 5 are
        // different HashMap keys.
        Integer idKey = Integer.valueOf(2131231077);
        SoundPool soundPool28 = soundPool;
        Intrinsics.checkNotNull(soundPool28);
        map27.put(idKey, Integer.valueOf(soundPool28.load(context, 2131623941, 1)));
        Map<Object, Integer> map28 = soundIds;
        Intrinsics.checkNotNull(map28);
        Integer idKey2 = Integer.valueOf(2131231067);
        SoundPool soundPool29 = soundPool;
        Intrinsics.checkNotNull(soundPool29);
        map28.put(idKey2, Integer.valueOf(soundPool29.load(context, 2131623936, 1)));
        Map<Object, Integer> map29 = soundIds;
        Intrinsics.checkNotNull(map29);
        Integer idKey3 = Integer.valueOf(2131231078);
        SoundPool soundPool30 = soundPool;
        Intrinsics.checkNotNull(soundPool30);
        map29.put(idKey3, Integer.valueOf(soundPool30.load(context, 2131623938, 1)));
        Map<Object, Integer> map30 = soundIds;
        Intrinsics.checkNotNull(map30);
        Integer idKey4 = Integer.valueOf(2131231075);
        SoundPool soundPool31 = soundPool;
        Intrinsics.checkNotNull(soundPool31);
        map30.put(idKey4, Integer.valueOf(soundPool31.load(context, 2131623939, 1)));
        Map<Object, Integer> map31 = soundIds;
        Intrinsics.checkNotNull(map31);
        Integer idKey5 = Integer.valueOf(2131231084);
        SoundPool soundPool32 = soundPool;
        Intrinsics.checkNotNull(soundPool32);
        map31.put(idKey5, Integer.valueOf(soundPool32.load(context, 2131623949, 1)));
        Map<Object, Integer> map32 = soundIds;
        Intrinsics.checkNotNull(map32);
        Integer idKey6 = Integer.valueOf(2131231094);
        SoundPool soundPool33 = soundPool;
        Intrinsics.checkNotNull(soundPool33);
        map32.put(idKey6, Integer.valueOf(soundPool33.load(context, 2131623948, 1)));
        Map<Object, Integer> map33 = soundIds;
        Intrinsics.checkNotNull(map33);
        Integer idKey7 = Integer.valueOf(2131231059);
        SoundPool soundPool34 = soundPool;
        Intrinsics.checkNotNull(soundPool34);
        map33.put(idKey7, Integer.valueOf(soundPool34.load(context, 2131623954, 1)));
        Map<Object, Integer> map34 = soundIds;
        Intrinsics.checkNotNull(map34);
        // These codes sit far below the other Integer keys here, so they cannot collide with them.
        Integer idKey8 = Integer.valueOf(100000);
        SoundPool soundPool35 = soundPool;
        Intrinsics.checkNotNull(soundPool35);
        map34.put(idKey8, Integer.valueOf(soundPool35.load(context, 2131623958, 1)));
        Map<Object, Integer> map35 = soundIds;
        Intrinsics.checkNotNull(map35);
        Integer idKey9 = Integer.valueOf(200000);
        SoundPool soundPool36 = soundPool;
        Intrinsics.checkNotNull(soundPool36);
        map35.put(idKey9, Integer.valueOf(soundPool36.load(context, 2131623953, 1)));
        Map<Object, Integer> map36 = soundIds;
        Intrinsics.checkNotNull(map36);
        Integer idKey10 = Integer.valueOf(300000);
        SoundPool soundPool37 = soundPool;
        Intrinsics.checkNotNull(soundPool37);
        map36.put(idKey10, Integer.valueOf(soundPool37.load(context, 2131623937, 1)));
    }

    /**
     * The sound starts first and then vibration runs. Each step checks its own setting, so either
     * can happen without the other.
     */
    public final void playKeySound(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        playSound(key);
        vibrate();
    }

    public static void playSound(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        CalcSettings settings = CalcSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(settings, "CalcSettings.getInstance()");
        // When sound is turned off in settings, nothing is stopped or played, and any stream
        // already playing continues.
        if (!settings.isVoiceOn()) {
            return;
        }

        if (audioManager == null) {
            audioManager = (AudioManager) GSMyApplication.Companion.getCONTEXT().getSystemService(Context.AUDIO_SERVICE);
        }
        Map<Object, Integer> map = soundIds;
        Intrinsics.checkNotNull(map);
        // Keys with no loaded sample do nothing. loadSounds must run first, or the null check on
        // soundIds throws.
        if (map.get(id) != null) {
            SoundPool soundPool2 = soundPool;
            Intrinsics.checkNotNull(soundPool2);
            // Only the stream from the previous play call is stopped, so a quick key press cuts
            // off the sound of the one before. Sounds started some other way keep playing.
            soundPool2.stop(streamId);
            SoundPool soundPool3 = soundPool;
            Intrinsics.checkNotNull(soundPool3);
            Map<Object, Integer> map2 = soundIds;
            Intrinsics.checkNotNull(map2);
            Integer num = map2.get(id);
            Intrinsics.checkNotNull(num);
            // Plays at full volume on both channels, with priority 0, no loop (0) and normal rate
            // (1.0f). The returned stream id is kept so the next call can stop it. SoundPool
            // returns 0 when playback fails.
            streamId = soundPool3.play(num.intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /** A key press as the screens name it: its sound, then the vibration. */
    public static void playKey(Object key) {
        INSTANCE.playKeySound(key);
    }

    public static void play(Object key) {
        INSTANCE.playKeySound(key);
    }

    /** One character of a result read aloud, as the screens name it: its sound only. */
    public static void playDigit(Object key) {
        playSound(key);
    }

    public static void playVoice(Object key) {
        playSound(key);
    }

    public static void playWithMusicAsync(Object key) {
        playSound(key);
    }
}
