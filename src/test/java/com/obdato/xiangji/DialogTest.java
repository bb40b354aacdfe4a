/*
 * Robolectric tests of the app's dialogs and event bus. They cover the agreement shown on first
 * start, its links and its two answers, and the explanation shown before the camera permission is
 * requested. They also check the 0 and 1 each dialog reports for cancel and confirm, and the
 * delivery of posted events to a registered subscriber. The test instance is itself that
 * subscriber, collecting events in a list.
 */
package com.obdato.xiangji;

import static com.obdato.xiangji.TestUtil.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.obdato.xiangji.ui.MainActivity;
import com.obdato.xiangji.ui.activity.xiangji.CameraActivity;
import com.obdato.xiangji.utils.bus.EventBean;
import com.obdato.xiangji.utils.bus.EventBusUtils;
import com.obdato.xiangji.view.dialog.DialogXUtils;
import com.obdato.xiangji.view.dialog.impl.OnConfirmListener;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * Filled by onEvent while this instance is registered; JUnit makes a fresh instance per test,
     * so the list starts empty.
     */
    private final List<EventBean> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBean event) {
        events.add(event);
    }

    @Test
    public void firstStartAsksAgreementUntilAgreedAndItsLinksOpenThePages() {
        // Cleared preferences hold no agreement, so the main screen shows the agreement dialog.
        SPUtils.getInstance().clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClickableSpan[] links = ((Spanned) ((TextView) find(main, R.id.tv_desc)).getText()).getSpans(0, 999, ClickableSpan.class);
        // The description's first link opens the page with type 0, the second with type 1.
        for (int type = 0; type < 2; type++) {
            links[type].onClick(main.findViewById(R.id.tv_desc));
            assertEquals(type, nextStarted().getIntExtra("type", -1));
        }
        click(main, R.id.tvSure);
        assertNull(main.findViewById(R.id.tv_desc));
        assertTrue(SPUtils.getInstance().getBoolean("agree"));
        // A second start after agreeing shows no dialog.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(again.findViewById(R.id.tv_desc));
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        SPUtils.getInstance().clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cancelling finishes the screen and stores no agreement.
        click(main, R.id.tvCancel);
        assertTrue(main.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("agree"));
    }

    @Test
    public void missingPermissionIsExplainedBeforeTheSystemIsAsked() {
        agreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the camera permission the explanation comes first, and no system request is made
        // until its button is pressed.
        main.gotoCameraActivity("tip_mark1");
        idle();
        assertNull(shadowOf(main).getLastRequestedPermission());
        click(main, R.id.permission_sure);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once granted, the same call opens the camera directly, with no explanation.
        grant(Manifest.permission.CAMERA);
        granted.gotoCameraActivity("tip_mark2");
        idle();
        assertNull(granted.findViewById(R.id.permission_sure));
        assertEquals(CameraActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Clicks a view of a dialog in any window, as DialogX's window mode adds its own. */
    private static void clickInWindows(int id) {
        idle();
        // mViews, read by reflection, lists the root view of every window; the first shown view
        // with the id is clicked.
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                idle();
                return;
            }
        }
        // No window holds a shown view with that id.
        throw new AssertionError("no view " + id);
    }

    @Test
    public void dialogButtonsReportCancelZeroAndConfirmOne() {
        agreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Function<OnConfirmListener, CustomDialog>> dialogs = new ArrayList<>();
        dialogs.add(l -> DialogXUtils.createTipDialog("删除吗？", "取消", "确定", l));
        dialogs.add(DialogXUtils::createPayTipDialog);
        dialogs.add(DialogXUtils::createPrivacyTipDialog);
        for (Function<OnConfirmListener, CustomDialog> dialog : dialogs) {
            int[] buttons = {R.id.tvCancel, R.id.tvSure};
            for (int answer = 0; answer < 2; answer++) {
                List<Integer> got = new ArrayList<>();
                dialog.apply(got::add).show(main);
                clickInWindows(buttons[answer]);
                assertEquals(List.of(answer), got);
            }
        }
        List<Integer> got = new ArrayList<>();
        DialogXUtils.createPermissionDialog("", got::add).show(main);
        clickInWindows(R.id.permission_sure);
        assertEquals(List.of(1), got);
    }

    @Test
    public void postedEventsReachTheSubscriberWithOriginUuidAndObject() {
        // Registering twice and unregistering twice must be tolerated; the two events posted in
        // between arrive once each and the one posted after not at all, giving 2.
        EventBusUtils.register(this);
        EventBusUtils.register(this);
        Object payload = new Object();
        EventBusUtils.postSuccessEvent(EventBusUtils.loginRefreshSuccess, "uuid-1", payload);
        EventBusUtils.postJumpEvent(EventBusUtils.loginStatueChange);
        EventBusUtils.unRegister(this);
        EventBusUtils.unRegister(this);
        EventBusUtils.postJumpEvent(EventBusUtils.login401Observer);

        assertEquals(2, events.size());
        assertEquals(EventBusUtils.loginRefreshSuccess, events.get(0).getOrigin());
        assertEquals("uuid-1", events.get(0).getUuid());
        assertSame(payload, events.get(0).getObject());
        assertEquals(EventBusUtils.loginStatueChange, events.get(1).getOrigin());
        // A jump event carries no uuid.
        assertNull(events.get(1).getUuid());
    }
}
