/*
 * Streams a video from the API server: start puts the ID in the intent, and onCreate appends
 * api/video/ and that ID to the shared Retrofit base URL and plays it with standard controls.
 */
package com.draromex.showlib.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import api.ApiClient;

import com.draromex.showlib.R;
import com.draromex.utillib.activity.BaseActivity;

/**
 * 视频播放
 */
public class VideoActivity extends BaseActivity {
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);

        String id = getIntent().getStringExtra("id");
        // Relies on the base URL ending in a slash, as the default does, so the path joins
        // cleanly.
        String url = ApiClient.getInstance().getServiceFactory().baseUrl() + "api/video/" + id;

        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // Returning true marks the error as handled, so the player shows no dialog of its own and
        // only the toast appears.
        videoView.setOnErrorListener((mp, what, extra) -> {
            showToast("网络连接错误，请重试！");
            return true;
        });
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
