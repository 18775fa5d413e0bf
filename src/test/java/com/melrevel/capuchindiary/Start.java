/*
 * Builds and resumes MainActivity under Robolectric with native graphics. It prints every date and
 * section text that is visible, then draws the laid-out window into a bitmap and writes it as a
 * PNG.
 */
package com.melrevel.capuchindiary;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start here: launches MainActivity in Robolectric, which stands in for the phone,
 * prints what the home screen shows and saves a picture of it to target/home.png.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        String[] ids = {"tvDate", "textView2", "textView3", "textView4", "textView5", "textView6", "textView7",
                "textView8", "textView9", "textView10", "textView11", "textView12", "textView13",
                "textView200", "textView201", "textView202"};
        for (String id : ids) {
            // Views are looked up by name at run time. isShown is false for gone sections, such as
            // optional columns empty that day, so only visible texts are printed.
            TextView view = screen.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
            if (view.isShown()) System.out.println(id + ": " + view.getText());
        }
        // The bitmap takes the size that setup's layout gave the window. Native graphics makes the
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or opening the file throws. Try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/home.png");
    }
}
