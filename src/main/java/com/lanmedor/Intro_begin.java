package com.lanmedor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Intro_begin extends AppCompatActivity {
    // Set the duration of the splash screen
    private static final long SPLASH_TIME = 1700;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_begin);

        // Runs on the Timer's background thread after SPLASH_TIME ms. It opens the main screen and
        // finishes the splash so Back does not return to it.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent().setClass(
                        Intro_begin.this,
                        MainActivity_Fan_Winx.class);
                startActivity(intent);
                Intro_begin.this.finish();
            }
        };

        timer = new Timer();
        timer.schedule(task, SPLASH_TIME);

    }

    @Override
    protected void onDestroy() {
        // Closed or recreated before the delay ends: this instance no longer opens the main screen
        timer.cancel();
        super.onDestroy();
    }
}
