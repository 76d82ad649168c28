/*
 * Launches the app through its manifest entry point and reports the state it reaches, without
 * asserting anything. The single test resolves the launcher class from the package's launch intent
 * and builds it with that intent. It then steps the main looper's clock one second at a time and
 * prints the navigation stack, the fragments, the visible texts and a rendered image of the
 * window. printTexts walks the view tree depth-first in child order. A throw during start-up is
 * printed rather than failing the test, and the report then runs only if setup had already
 * returned the activity.
 */
package com.evlavio.safe.orion.stream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import navigation.MainNavigator;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does, and no more: Robolectric creates the application named in the manifest, the
 * manifest's launcher activity is built and shown, and the main looper runs for -Dstart.seconds (default 15) of
 * clock time. Prints the screen stack and the texts on screen, saves the window to target/start.png, and prints
 * the exception where the app stops. The activity is never destroyed (its onDestroy ends the process).
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DfailIfNoTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        // The launch intent is passed on to the built activity, so the activity starts with the
        // same action, category and component as when launched from a home screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Activity activity = null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup() runs create, start, postCreate and resume, and makes the window visible; the
            // assignment happens only after it returns, so a throw there leaves activity null and
            // the report is skipped.
            activity = Robolectric.buildActivity(launcher, launch).setup().get();
            long seconds = Long.getLong("start.seconds", 15);
            for (long s = 0; s < seconds; s++) {
                // Each step moves the looper clock one second and runs every task that falls due,
                // including tasks posted within the step; with the default of 15 that is fifteen
                // steps.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            }
            // Runs whatever the last step left due now, without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable stop) {
            System.out.println("the app stops here:");
            stop.printStackTrace(System.out);
        }
        if (activity == null) return;
        if (activity instanceof MainNavigator) {
            System.out.println("screen stack (bottom to top): " + ((MainNavigator) activity).navStack);
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("fragment: " + f.getClass().getName() + (f.isHidden() ? " (hidden)" : ""));
            }
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("texts on screen:");
        printTexts(decor);
        File png = new File("target/start.png");
        // The decor has no size if layout never ran, and a bitmap cannot be created with a zero
        // side, so the image is skipped in that case.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window saved: " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // An empty text is skipped, and a view that is not VISIBLE is dropped together with its
        // whole subtree by the check above.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
