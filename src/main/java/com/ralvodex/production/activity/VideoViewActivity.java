/*
 * Plays one video from a fixed URI in a VideoView with the standard media controls and starts
 * playback as soon as the screen is created. It shows a toast when playback ends or when the
 * player reports an error.
 */
package com.ralvodex.production.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvodex.production.R;

public class VideoViewActivity extends AppCompatActivity {

    private VideoView mVideoView;
    MediaController mediaControls;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        mVideoView = findViewById(R.id.videoview);
        mVideoView = findViewById(R.id.videoview);

        //set the media controller buttons
        if (mediaControls == null) {
            // The field is null on every fresh instance, so a new controller is always created
            // here and attached to the VideoView below.
            mediaControls = new MediaController(VideoViewActivity.this);
        }

        //set the media controller in the VideoView
        mVideoView.setMediaController(mediaControls);

        //set the uri of the video to be played
        mVideoView.setVideoURI(Uri.parse("https://www.youtube.com/embed/videoseries?list=PLrjT1qW1v6ykZlUHxFkha1AXR9xlZW2ga"));

        mVideoView.start();
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                Toast.makeText(getApplicationContext(), "Thank You...!!!", Toast.LENGTH_LONG).show();
            }
        });

        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                Toast.makeText(getApplicationContext(), "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_LONG).show();
                // Returning false reports the error as unhandled, and the MediaPlayer contract
                // then calls the completion listener as well, so its toast can follow this one.
                return false;
            }
        });


    }
}
