/*
 * Keeps one shared SoundPool that loads a six-by-nine grid of raw audio clips on a background
 * thread and plays them at a volume scaled to the media stream. getInstance builds the single
 * instance, whose init sets up the pool, registers a receiver for volume broadcasts, reads the
 * starting volume and only then queues the loading. The receiver calls updateVolume when the music
 * stream level changes, so volumeRatio follows the system setting for every later play call.
 * Callers pass an id taken from soundIds to playSound or play; entries read before loadSounds has
 * assigned them are still 0.
 */
package com.example.guitar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class SoundPlayManager {
    private    AudioAttributes audioAttributes;
    private static SoundPool soundPool;
    /**
     * Row 0 to 5 holds the clips whose resource names start with a to f, column 0 to 8 the numeric
     * suffix; columns 9 to 11 are never assigned and stay 0.
     */
    public int[][] soundIds=new int[6][12];
    //audio manager相关
    private AudioManager audioManager;
    private float maxVolume;
    /**
     * Volatile because the receiver writes these on the main thread while play may read them from
     * any caller thread.
     */
    private volatile float currentVolume;
    /**
     * Example: stream volume 9 with a maximum of 15 gives 0.6, used as both left and right volume
     * in play.
     */
    private volatile float volumeRatio;//当前音量与最大音量的比值
    private VolumeChangeReceiver volumeReceiver;
    private static SoundPlayManager instance;
    private Handler handler;
    private HandlerThread handlerThread;
    private final WeakReference<Context>contextRef;//为了防止发生内存泄漏，用若引用包裹
    private SoundPlayManager(Context context){
        contextRef=new WeakReference<>(context);
        // init runs inside the private constructor, so contextRef must be set first; every step
        // below reads it.
        init();
    }
    private void init(){
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // Up to 100 streams can sound at once, so quickly repeated or overlapping notes do not cut
        // each other off until that limit.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(100)
                .setAudioAttributes(audioAttributes)
                .build();
        // Loading is queued last, after the pool exists and the volume has been read, because the
        // background thread starts using soundPool at once.
        registerVolumeReceiver();
        initVolume();
        startLoadingThread();
    }
    /**
     * Locking on the class lets concurrent first calls build only one instance; later calls ignore
     * their context and return the first one.
     */
    public static SoundPlayManager getInstance( Context context){
        synchronized (SoundPlayManager.class){
            if(instance==null){
                instance=new SoundPlayManager(context);
            }
        }
        return instance;
    }
    private void startLoadingThread(){
        handlerThread=new HandlerThread("sound_play_thread");
        handlerThread.start();//启动后台线程，有独立的looper
        // Built on the new thread's looper, so handleMessage, and with it loadSounds, runs off the
        // calling thread; only message 1 does anything.
        handler=new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if(msg.what==1){
                    loadSounds();
                }
            }
        };
        handler.sendEmptyMessage(1);//传入looper后handler就在后台线程了
    }
    private void initVolume(){
        // Reads the music stream level once here; later changes arrive only through the receiver.
        audioManager=(AudioManager)contextRef.get().getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager);
        maxVolume=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Float division keeps the fraction; both fields are floats, so 9 / 15 yields 0.6 rather
        // than 0.
        volumeRatio=currentVolume/maxVolume;
    }
    private void loadSounds(){
        // Each load returns an id at once while SoundPool decodes the clip asynchronously, so the
        // array fills quickly but a clip may not be playable yet.
        soundIds[0][0]= soundPool.load(contextRef.get(), R.raw.a0,1);
        soundIds[0][1]= soundPool.load(contextRef.get(), R.raw.a1,1);
        soundIds[0][2]= soundPool.load(contextRef.get(), R.raw.a2,1);
        soundIds[0][3]= soundPool.load(contextRef.get(), R.raw.a3,1);
        soundIds[0][4]= soundPool.load(contextRef.get(), R.raw.a4,1);
        soundIds[0][5]= soundPool.load(contextRef.get(), R.raw.a5,1);
        soundIds[0][6]= soundPool.load(contextRef.get(), R.raw.a6,1);
        soundIds[0][7]= soundPool.load(contextRef.get(), R.raw.a7,1);
        soundIds[0][8]= soundPool.load(contextRef.get(), R.raw.a8,1);
        soundIds[1][0]= soundPool.load(contextRef.get(), R.raw.b0,1);
        soundIds[1][1]= soundPool.load(contextRef.get(), R.raw.b1,1);
        soundIds[1][2]= soundPool.load(contextRef.get(), R.raw.b2,1);
        soundIds[1][3]= soundPool.load(contextRef.get(), R.raw.b3,1);
        soundIds[1][4]= soundPool.load(contextRef.get(), R.raw.b4,1);
        soundIds[1][5]= soundPool.load(contextRef.get(), R.raw.b5,1);
        soundIds[1][6]= soundPool.load(contextRef.get(), R.raw.b6,1);
        soundIds[1][7]= soundPool.load(contextRef.get(), R.raw.b7,1);
        soundIds[1][8]= soundPool.load(contextRef.get(), R.raw.b8,1);
        soundIds[2][0]= soundPool.load(contextRef.get(), R.raw.c0,1);
        soundIds[2][1]= soundPool.load(contextRef.get(), R.raw.c1,1);
        soundIds[2][2]= soundPool.load(contextRef.get(), R.raw.c2,1);
        soundIds[2][3]= soundPool.load(contextRef.get(), R.raw.c3,1);
        soundIds[2][4]= soundPool.load(contextRef.get(), R.raw.c4,1);
        soundIds[2][5]= soundPool.load(contextRef.get(), R.raw.c5,1);
        soundIds[2][6]= soundPool.load(contextRef.get(), R.raw.c6,1);
        soundIds[2][7]= soundPool.load(contextRef.get(), R.raw.c7,1);
        soundIds[2][8]= soundPool.load(contextRef.get(), R.raw.c8,1);
        soundIds[3][0]= soundPool.load(contextRef.get(), R.raw.d0,1);
        soundIds[3][1]= soundPool.load(contextRef.get(), R.raw.d1,1);
        soundIds[3][2]= soundPool.load(contextRef.get(), R.raw.d2,1);
        soundIds[3][3]= soundPool.load(contextRef.get(), R.raw.d3,1);
        soundIds[3][4]= soundPool.load(contextRef.get(), R.raw.d4,1);
        soundIds[3][5]= soundPool.load(contextRef.get(), R.raw.d5,1);
        soundIds[3][6]= soundPool.load(contextRef.get(), R.raw.d6,1);
        soundIds[3][7]= soundPool.load(contextRef.get(), R.raw.d7,1);
        soundIds[3][8]= soundPool.load(contextRef.get(), R.raw.d8,1);
        soundIds[4][0]= soundPool.load(contextRef.get(), R.raw.e0,1);
        soundIds[4][1]= soundPool.load(contextRef.get(), R.raw.e1,1);
        soundIds[4][2]= soundPool.load(contextRef.get(), R.raw.e2,1);
        soundIds[4][3]= soundPool.load(contextRef.get(), R.raw.e3,1);
        soundIds[4][4]= soundPool.load(contextRef.get(), R.raw.e4,1);
        soundIds[4][5]= soundPool.load(contextRef.get(), R.raw.e5,1);
        soundIds[4][6]= soundPool.load(contextRef.get(), R.raw.e6,1);
        soundIds[4][7]= soundPool.load(contextRef.get(), R.raw.e7,1);
        soundIds[4][8]= soundPool.load(contextRef.get(), R.raw.e8,1);
        soundIds[5][0]= soundPool.load(contextRef.get(), R.raw.f0,1);
        soundIds[5][1]= soundPool.load(contextRef.get(), R.raw.f1,1);
        soundIds[5][2]= soundPool.load(contextRef.get(), R.raw.f2,1);
        soundIds[5][3]= soundPool.load(contextRef.get(), R.raw.f3,1);
        soundIds[5][4]= soundPool.load(contextRef.get(), R.raw.f4,1);
        soundIds[5][5]= soundPool.load(contextRef.get(), R.raw.f5,1);
        soundIds[5][6]= soundPool.load(contextRef.get(), R.raw.f6,1);
        soundIds[5][7]= soundPool.load(contextRef.get(), R.raw.f7,1);
        soundIds[5][8]= soundPool.load(contextRef.get(), R.raw.f8,1);
        Log.d("SoundPlayManager", "loadSound: ");
    }
    /**
     * Loop count 0 plays the clip a single time.
     */
    public void playSound(int soundId){
        play(soundId, 0);
    }
    /**
     * Priority 1 and rate 1.0 play at normal speed; loop follows SoundPool rules, where -1 repeats
     * forever and n plays n plus one times.
     */
    public void play(int soundId, int loop){
        soundPool.play(soundId,volumeRatio,volumeRatio,1,loop,1.0f);
    }
    /**
     * Called from the receiver whenever the music stream changes, recomputing the ratio from the
     * same maxVolume read at startup.
     */
    public void updateVolume(){
        currentVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeRatio=currentVolume/maxVolume;
    }
    public void registerVolumeReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        volumeReceiver = new VolumeChangeReceiver(this);
        // The receiver is registered on the context passed to getInstance and keeps only a weak
        // reference back to this manager.
        contextRef.get().registerReceiver(volumeReceiver, filter);
    }
    public static class VolumeChangeReceiver extends BroadcastReceiver {
        private final WeakReference<SoundPlayManager>managerRef;//使用弱引用

        public  VolumeChangeReceiver(SoundPlayManager manager){
            this.managerRef=new WeakReference<>(manager);
        }
        /**
         * True only for the volume-changed action with a stream type extra equal to STREAM_MUSIC;
         * a missing extra defaults to -1 and fails, as do changes to other streams.
         */
        private boolean isVolumeStreamChanged(Intent intent){
            return ((intent.getAction()!=null)&&(intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")
                    &&((intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE",-1)==AudioManager.STREAM_MUSIC))));

        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread here, which is why the volume fields it updates
            // are volatile.
            if(isVolumeStreamChanged(intent)){
                managerRef.get().updateVolume();
            }
        }
    }
}
