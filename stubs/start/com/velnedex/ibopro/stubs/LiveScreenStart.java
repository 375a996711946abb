// The app's start (README): does the missing loading screens' part with AppLoader, launches
// LiveChannelMobileActivity in Robolectric as the launcher would, and prints what the screen shows,
// with a screenshot in target/live-screen.png.
package com.velnedex.ibopro.stubs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velnedex.ibopro.activities.mobile.LiveChannelMobileActivity;
import com.velnedex.ibopro.models.EPGChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveScreenStart {
    @Test
    public void start() throws Exception {
        XtreamServer server = AppLoader.load(RuntimeEnvironment.getApplication());
        // Unlike a launcher's intent, this one has no FLAG_ACTIVITY_NEW_TASK. Also, buildActivity
        // names LiveChannelMobileActivity directly instead of resolving the manifest's launcher
        // entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LiveChannelMobileActivity activity = Robolectric.buildActivity(LiveChannelMobileActivity.class, launch).setup().get();
        AppLoader.idleUntil(() -> activity.epgAdapter.getItemCount() > 0, 5000);

        System.out.println("== Live TV ==");
        System.out.println("menu: " + activity.txt_home.getText() + " | " + activity.txt_live.getText() + " | "
                + activity.txt_movie.getText() + " | " + activity.txt_series.getText() + " | " + activity.txt_back.getText());
        System.out.println("category: " + activity.categoryModels.get(activity.category_pos).getName());
        for (int i = 0; i < activity.epgChannels.size(); i++) {
            EPGChannel channel = activity.epgChannels.get(i);
            System.out.println((i == activity.channel_pos ? " > " : "   ") + channel.getNum() + " " + channel.getName()
                    + (channel.is_favorite() ? " *" : ""));
        }
        System.out.println("playing: " + activity.txt_channel_name.getText() + " (" + activity.txt_name.getText() + ")");
        System.out.println("player url: " + activity.content_url);
        System.out.println("now:  " + activity.txt_current_time.getText() + " " + activity.txt_current_program.getText()
                + " [" + activity.seekBar.getProgress() + "%]");
        System.out.println("next: " + activity.txt_next_time.getText() + " " + activity.txt_next_program.getText());
        System.out.println("buttons: " + activity.btn_fav.getText() + " | " + activity.btn_catch_up.getText() + " | "
                + activity.btn_search.getText());

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/live-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/live-screen.png");
        server.stop();
    }
}
