/*
 * Plays a looping ringtone for an incoming call while the service runs. On creation it saves the
 * current ringer mode and switches to normal, then plays the device's default ringtone through
 * Ringtone on Android 9 and later or through MediaPlayer otherwise, falling back to a bundled raw
 * ringtone when no default exists or setup throws. Each start command resumes whichever player
 * exists, destruction stops both and restores the saved ringer mode, and forty seconds after
 * creation a CallCancelReceiver is registered.
 */
package com.alsatix.doctime.service;

import platform.compat.ApiCompatHelpers;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import app.resources2.RawRes;

public class IncomingCallService extends Service {
    public AudioManager mAudioManager;
    public Ringtone r;
    public MediaPlayer mMediaPlayer;
    public Uri ringtoneUri;
    /**
     * Holds the ringer mode captured in onCreate so onDestroy can write it back.
     */
    public int origNotificationVolume = 2;

    public final void playRingtone(Uri ringtoneUri) {
        // A null URI selects the bundled raw ringtone; MediaPlayer.create returns null when it
        // cannot prepare the source, hence the check before playing.
        if (ringtoneUri != null) {
            mMediaPlayer = MediaPlayer.create(this, ringtoneUri);
        } else {
            mMediaPlayer = MediaPlayer.create(IncomingCallService.this, RawRes.incoming_ringtone);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(true); // Set looping
            mMediaPlayer.setVolume(100, 100);
            mMediaPlayer.start();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        try {
            ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this.getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
            mAudioManager = (AudioManager) getBaseContext().getSystemService(AUDIO_SERVICE);
            if (mAudioManager != null) {
                // Saved before forcing normal mode so a silent or vibrate setting comes back in
                // onDestroy.
                origNotificationVolume = mAudioManager.getRingerMode();
                mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            }
            if (ringtoneUri != null) {
                r = RingtoneManager.getRingtone(this.getApplicationContext(), ringtoneUri);
                // Ringtone looping and volume control need Android 9 (API 28); below that, or when
                // no Ringtone can be built, MediaPlayer plays the same URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (r != null) {
                        ApiCompatHelpers.setRingtoneLooping(r);
                        ApiCompatHelpers.setRingtoneVolumeMax(r);
                        r.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                        r.play();
                    } else {
                        playRingtone(ringtoneUri);
                    }
                } else {
                    playRingtone(ringtoneUri);
                }
            } else {
                playRingtone(null);
            }

            Handler handler = new Handler();
            // The Handler binds to the thread running onCreate; after 40000 ms the task registers
            // a CallCancelReceiver.
            handler.postDelayed(new ReceiverRegistrationTask(), 40000L);
        } catch (Exception e) {
            // Any failure in setup, including the ringer-mode change, falls back to the bundled
            // ringtone.
            e.printStackTrace();
            playRingtone(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (r != null) {
            r.play();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onDestroy() {
        Log.e("Q#_beam_NOT", "in service onDestroy()");

        if (r != null) {
            r.stop();
            r = null;
            ringtoneUri = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }

        if (mAudioManager != null) {
            // Restoring the ringer mode can throw SecurityException when Do Not Disturb access is
            // not granted; the user is told by a toast instead.
            try {
                mAudioManager.setRingerMode(origNotificationVolume);
                mAudioManager = null;
            } catch (SecurityException e) {
                Toast.makeText(this, "Please disable Do Not Disturb mode, if enabled", Toast.LENGTH_LONG).show();
            }
        }

    }

    public final class ReceiverRegistrationTask implements Runnable {
        @Override
        public void run() {
            IntentFilter intentFilter = new IntentFilter();
            CallCancelReceiver cancelReceiver = new CallCancelReceiver();
            registerReceiver(cancelReceiver, intentFilter);
        }
    }
}
