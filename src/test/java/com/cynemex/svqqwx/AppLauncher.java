package com.cynemex.svqqwx;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cynemex.svqqwx.UI.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (README): MineApplication and MainActivity under Robolectric with the server
 * stand-in; prints the texts on screen and saves target/screenshot.png. -Dpage=N shows tab N.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.viewBinding.tabLayout.getChildAt(Integer.getInteger("page", 0)).performClick();
        waitFor(() -> texts(activity).size() > 8);
        System.out.println("On screen: " + texts(activity));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
