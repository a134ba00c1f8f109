/*
 * Wraps one SoundPool holding three app sounds: button, pop-up and new-job. Set any load-complete
 * listener first, then call load to start loading the raw resources and record their IDs. The play
 * methods then play a sound once at full volume, and release frees the pool.
 */
package ict.core.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import jp.ne.fentetra.to.ict.client.R;

public class SoundEffect {
    private final int sMaxStreams = 3;
    private SoundPool soundPool;
    private Context mContext;
    /**
     * 0 means not loaded; playSound skips it, so sounds requested before load stay silent.
     */
    private int soundID_Button = 0;
    private int soundID_Popup = 0;
    private int soundID_NewJob = 0;

    public SoundEffect(Context context) {
        mContext = context;
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(sMaxStreams)
                .build();
    }

    public void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener listener) {
        soundPool.setOnLoadCompleteListener(listener);
    }

    // リソースロード
    public void load() {
        // Loading is asynchronous; the getters let a listener match its sampleId to a sound.
        soundID_Button = soundPool.load(mContext, R.raw.button, 1);
        soundID_Popup = soundPool.load(mContext, R.raw.popup, 1);
        soundID_NewJob = soundPool.load(mContext, R.raw.newjob, 1);
    }

    // リソース解放
    public void release() {
        soundPool.release();
    }

    // リソース再生
    private void playSound(int soundID) {
        if (soundID != 0) {
            // Full left and right volume, priority 0, loop 0 (played once), normal rate.
            soundPool.play(soundID, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    // ボタン処理サウンド
    public void buttonSound() {
        playSound(soundID_Button);
    }

    // ポップアップ通知サウンド
    public void popupSound() {
        playSound(soundID_Popup);
    }

    public int getPopupSound() {
        return soundID_Popup;
    }

    // 新規ジョブ通知サウンド
    public void newjobSound() {
        playSound(soundID_NewJob);
    }

    public int getNewjobSound() {
        return soundID_NewJob;
    }
}
