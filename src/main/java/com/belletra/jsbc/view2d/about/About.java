/*
 * Shows the about screen and ties the shared background music to this screen's lifecycle through
 * the static Init.Voice flag and the AudioPlayer singleton. Gaining window focus starts the player
 * if it is idle and clears the flag. Leaving through back() sets the flag before finish(), so the
 * onPause that follows leaves the music running. Any other pause, such as opening Store, pauses
 * the player.
 */
package com.belletra.jsbc.view2d.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.debug.WLog;
import com.belletra.jsbc.R;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.store.Store;

public class About extends BaseActivity {
    /**
     * When this field is non-null, every method here passes its call to it and skips its own body.
     * The call is sent as a signature string plus an argument array, with the receiver first.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[]{this, savedInstanceState});
        } else {
            super.onCreate(savedInstanceState);
            // about screen layout
            setContentView(R.layout.about);
        }
    }

    /**
     * Click handler that receives the view that fired it. It delegates to back(), so the on-screen
     * button and the system Back key take the same path.
     */
    public void back(View view) {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("back.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            back();
        }
    }

    public void back() {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("back.()V", new Object[]{this});
        } else {
            // The flag must be set before finish(), because the onPause that follows reads it and
            // then leaves the shared player running.
            Init.Voice = true;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onBackPressed.()V", new Object[]{this});
        } else {
            back();
        }
    }

    @Override
    public void onPause() {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPause.()V", new Object[]{this});
        } else {
            WLog.d("main activity on pause");

            // Voice is false after any focus gain, so leaving by a route other than back() pauses
            // the player. Examples are opening Store or switching apps.
            if (!Init.Voice) {
                AudioPlayer.getSingleton().pause();
            }

            super.onPause();
        }
    }

    @Override
    public void onResume() {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResume.()V", new Object[]{this});
        } else {
            WLog.d("main activity on resume");
            super.onResume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onWindowFocusChanged.(Z)V", new Object[]{this, new Boolean(hasFocus)});
        } else {
            // Only gaining focus touches the audio; losing focus goes straight to the superclass.
            if (hasFocus) {
                // This check keeps the call from restarting a player that is already playing.
                if (!AudioPlayer.getSingleton().isPlaying()) {
                    AudioPlayer.getSingleton().start();
                }

                // Cleared so that a later pause not preceded by back() stops the music.
                Init.Voice = false;
            }

            super.onWindowFocusChanged(hasFocus);
        }
    }

    public void store(View view) {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("store.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // Starts Store without calling finish(), so this screen stays underneath it and its
            // onPause runs with Voice still false.
            Intent intent = new Intent(getApplicationContext(), Store.class);
            startActivity(intent);
        }
    }

    public void next(View view) {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("next.(Landroid/view/View;)V", new Object[]{this, view});
        }
    }
}
