package com.obdato.xiangji;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do as a user and as the system would. */
public class TestUtil {

    public static void idle() {
        // past ViewClickHelp's throttle, so every tap counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets the pool threads and the main thread run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, after which the assert fails if the
        // condition still doesn't hold.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            // Runs the main thread's due tasks so results posted from pool threads get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A fresh install whose user has agreed (SPUtils keeps its preferences across tests). */
    public static void agreed() {
        // Cleared first so values left by an earlier test, such as "serviceUrl", don't carry over.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("agree", true);
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    public static <T extends View> T find(Activity activity, int id) {
        // Idles first so pending layout and fragment transactions have run before the lookup.
        idle();
        T view = activity.getWindow().getDecorView().findViewById(id);
        // Fails the test at once instead of handing back null.
        assertNotNull(view);
        return view;
    }

    public static void click(Activity activity, int id) {
        find(activity, id).performClick();
        idle();
    }

    /**
     * The explanation dialog is up: the user confirms it and allows the permissions (granted as
     * the system dialog would; Robolectric answers its own dialog with a denial).
     */
    public static void confirmAllowing(Activity activity, String... permissions) {
        // Granted before the click, because the click is what leads on to the permission check.
        grant(permissions);
        click(activity, R.id.permission_sure);
    }

    /** The text of the last Toasty toast (its own view holds a TextView). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // null when no toast has been shown yet.
        return toast == null ? null : ((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).getText().toString();
    }

    public static Intent nextStarted() {
        // Removes the intent it returns; null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
