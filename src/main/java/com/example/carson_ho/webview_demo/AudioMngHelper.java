/*
 * Maps the music stream's volume steps onto a 0–100 scale. Each method first reads the stream's
 * maximum step from AudioManager. addVoice100 and subVoice100 clamp one step up or down and scale
 * the result by now * 100 / max. setVoice100 scales the other way, rounds to a step and writes it
 * to the stream.
 */
package com.example.carson_ho.webview_demo;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

/**
 * 音量控制：以 0~100 表示音乐音量，每次增减一档
 */
public class AudioMngHelper {
    private final String TAG = "AudioMngHelper";
    private AudioManager audioManager;
    private int NOW_AUDIO_TYPE = AudioManager.STREAM_MUSIC;

    public AudioMngHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // 加一档，返回 0~100 的音量
    public int addVoice100() {
        int max = audioManager.getStreamMaxVolume(NOW_AUDIO_TYPE);
        int now = Math.min(audioManager.getStreamVolume(NOW_AUDIO_TYPE) + 1, max);
        // Integer division truncates toward zero: with max 15 and now 6, 600 / 15 gives 40, while
        // now 7 gives 700 / 15 = 46.
        return now * 100 / max;
    }

    // 减一档，返回 0~100 的音量
    public int subVoice100() {
        int max = audioManager.getStreamMaxVolume(NOW_AUDIO_TYPE);
        // Clamped at 0, so at the lowest step this returns 0 instead of going negative.
        int now = Math.max(audioManager.getStreamVolume(NOW_AUDIO_TYPE) - 1, 0);
        return now * 100 / max;
    }

    // 按 0~100 设置音量
    public void setVoice100(int num) {
        int max = audioManager.getStreamMaxVolume(NOW_AUDIO_TYPE);
        // The float division keeps the fraction until rounding: num 50 with max 15 gives 7.5,
        // which rounds to step 8.
        int volume = Math.round(num * max / 100f);
        Log.d(TAG, "setVoice100: " + num + " -> " + volume);
        // FLAG_PLAY_SOUND asks the system to play its volume-change sound.
        audioManager.setStreamVolume(NOW_AUDIO_TYPE, volume, AudioManager.FLAG_PLAY_SOUND);
    }
}
