/*
 * Drawing a window into a Bitmap yields real pixels only under Robolectric's native graphics mode,
 * which the annotation selects. start follows the screen flow the way the tests do and saves each
 * screen after it has been set up and laid out. The printed line reports how many themes the main
 * list received from the server.
 */
package com.zalvoro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.zalvoro.ui.activity.MainActivity;
import com.zalvoro.ui.activity.SplashActivity;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.io.IOException;

/**
 * The README's start command: the host opens SplashActivity against the server replacement, shows
 * each screen the app starts until MainActivity lists the server's themes, and saves each screen
 * as target/screens/<Screen>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends AppTestBase {

    @Test
    public void start() throws IOException {
        SplashActivity splash = start(SplashActivity.class);
        save(splash);
        MainActivity main = follow(splash, MainActivity.class);
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.list_theme_lastest)).getRefreshableView();
        // One adapter row is not counted as a theme, so more than one row means at least one theme
        // has arrived.
        await(() -> list.getAdapter().getCount() > 1);
        save(main);
        System.out.println("MainActivity lists " + (list.getAdapter().getCount() - 1) + " themes from " + server.getOrigin());
    }

    private static void save(Activity activity) throws IOException {
        View view = activity.getWindow().getDecorView();
        // Sized from the decor view as start laid it out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use and does nothing if it already exists.
        file.getParentFile().mkdirs();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
    }
}
