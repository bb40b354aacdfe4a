/*
 * Runs MainActivity on a 360 by 760 dp screen with native graphics, so views really draw. A
 * ServiceStub answers on port 8765 while it runs. snap lets the main looper run first, then draws
 * the root view into a bitmap of its laid-out size. That bitmap is written as
 * target/screens/main.png.
 */
package com.obdato.xiangji;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.obdato.xiangji.stub.ServiceStub;
import com.obdato.xiangji.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches MainActivity as the launcher would, with the service
 * stand-in from stubs/ running, and saves a picture of the screen. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp {

    static File snap(Activity activity, String name) throws Exception {
        // Two seconds of main-looper time let posted work and delayed callbacks run before the
        // frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView().getRootView();
        // createBitmap throws for a zero width or height, so the root must already be laid out
        // here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the run, and mkdirs creates
        // target/screens if it is missing.
        File file = new File("target/screens/" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file);
        return file;
    }

    @Test
    public void start() throws Exception {
        ServiceStub stub = new ServiceStub(8765);
        try {
            snap(Robolectric.buildActivity(MainActivity.class).setup().get(), "main");
        } finally {
            stub.stop();
        }
    }
}
