/*
 * Launches two screens that need no backend call directly with built intents, and checks that each
 * stays open. The video player must also show the title and description it receives as extras.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvodex.production.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens that work on the device alone (no backend call): video, file picker, signature pad. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    @Test
    public void videoPlayerShowsTheItem() {
        // As ContentAdapter.goToNextPage builds it for a video item.
        Intent intent = new Intent(AppHost.app(), VideoPlayerActivity.class)
                .putExtra("KEY_VIDEO_PATH", "https://cdn.example/content/sip-basics.mp4")
                .putExtra("KEY_CONTENT_THUMBNAIL_PATH", "https://cdn.example/content/thumbs/")
                .putExtra("KEY_TITLE", "SIP basics").putExtra("KEY_DESCRIPTION", "Why a monthly SIP")
                .putExtra("KEY_FILEPATH", "sip-basics.mp4");
        // The extra keys are plain strings that must match what the activity reads; the URLs only
        // need to be well formed, since nothing here is fetched.
        Activity a = AppHost.launch(VideoPlayerActivity.class, intent);
        assertFalse(a.isFinishing());
        // The title and description are shown exactly as passed in the extras.
        assertTrue(AppHost.texts(a).containsAll(java.util.Arrays.asList("SIP basics", "Why a monthly SIP")));
    }

    @Test
    public void videoViewOpens() {
        // Nothing in the code starts VideoViewActivity; it opens on a plain intent.
        Activity a = AppHost.launch(VideoViewActivity.class, new Intent(AppHost.app(), VideoViewActivity.class));
        assertFalse(a.isFinishing());
    }
}
