/*
 * Starts the splash screen under Robolectric with the intent a home-screen launcher sends. It then
 * follows each activity the app opens on its own until none comes within the wait. Last, it prints
 * the final screen's simple class name and each text AppHost gathers from it.
 */
package com.ralvodex.production;

import android.app.Activity;
import android.content.Intent;

import com.ralvodex.production.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the stand-in backend, then the launcher activity as the host starts
 * it; follows the screens the app opens by itself and prints the one it reaches with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ralvodex.production", SplashActivity.class.getName());
        Activity screen = AppHost.launch(SplashActivity.class, launcher);
        // follow is given the app.wait system property in milliseconds, or 15000 when unset; the
        // loop ends only on null, so every screen reached replaces the one to report.
        for (Activity next; (next = AppHost.follow(Long.getLong("app.wait", 15000))) != null; ) {
            screen = next;
        }
        System.out.println("SCREEN " + screen.getClass().getSimpleName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
