/*
 * Drives the Me tab and the screens it opens. Each tap's intent is taken from Robolectric's queue
 * of started activities, so taps and nextStarted calls must alternate in step. Feedback is sent
 * twice. The first time goes to a ServiceStub whose address is stored as the "serviceUrl"
 * preference. The second comes after that server has stopped and exercises the failure path.
 */
package com.obdato.xiangji;

import static com.obdato.xiangji.TestUtil.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.obdato.xiangji.stub.ServiceStub;
import com.obdato.xiangji.ui.MainActivity;
import com.obdato.xiangji.ui.activity.album.MyAlbumActivity;
import com.obdato.xiangji.ui.activity.web.AboutUsActivity;
import com.obdato.xiangji.ui.activity.web.FeedBackActivity;
import com.obdato.xiangji.ui.activity.web.WebTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    @Before
    public void setUp() {
        // Clears preferences left by earlier tests and sets the agreement, so each test starts
        // from the same stored state.
        agreed();
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.llTabMe);
        // rows and screens are parallel: the row at index i must open the screen at index i.
        int[] rows = {R.id.ll_me_kefu, R.id.ll_me_about, R.id.ll_me_album, R.id.ll_me_user, R.id.ll_me_private};
        Class<?>[] screens = {FeedBackActivity.class, AboutUsActivity.class, MyAlbumActivity.class, WebTextActivity.class, WebTextActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent intent = nextStarted();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The last two rows open the same activity and are told apart by the "type" extra: row
            // 3 must carry 0 and row 4 must carry 1, which is i - 3.
            if (i >= 3) assertEquals(i - 3, intent.getIntExtra("type", -1));
        }
        click(main, R.id.ll_me_update);
        assertEquals("暂无最新版本", toastText());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTheRest() throws Exception {
        // Port 0 lets the system choose a free port, and url() reads back the one chosen.
        ServiceStub stub = new ServiceStub(0);
        SPUtils.getInstance().put("serviceUrl", stub.url());
        try {
            FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            click(feedback, R.id.btn_commit);
            assertEquals("请输入反馈内容", toastText());
            ((EditText) find(feedback, R.id.edtPhone)).setText("13800000000");
            ((EditText) find(feedback, R.id.ediText)).setText("水印 & 定位很好用");
            click(feedback, R.id.btn_commit);
            // Sending does not finish within the click, so the test polls until the activity
            // closes itself after the server answers.
            waitFor(feedback::isFinishing);
            assertEquals(1, stub.feedback.size());
            assertEquals("13800000000", stub.feedback.get(0).get("phone"));
            assertEquals("水印 & 定位很好用", stub.feedback.get(0).get("text"));
        } finally {
            stub.stop();
        }

        // The server has stopped, so the stored serviceUrl no longer answers. The send must fail
        // with a toast, and the screen must stay open with the typed text kept.
        FeedBackActivity offline = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) find(offline, R.id.ediText)).setText("再试一次");
        click(offline, R.id.btn_commit);
        waitFor(() -> "提交失败，请稍后再试".equals(toastText()));
        assertFalse(offline.isFinishing());
        assertEquals("再试一次", ((EditText) find(offline, R.id.ediText)).getText().toString());
    }

    @Test
    public void agreementAndPrivacyShowDifferentDocuments() {
        String[] texts = new String[2];
        // Types 0 and 1 match the Me rows. Each page's body must begin with its title, and the two
        // bodies must differ.
        for (int type = 0; type < 2; type++) {
            Intent intent = new Intent().putExtra("type", type);
            WebTextActivity page = Robolectric.buildActivity(WebTextActivity.class, intent).setup().get();
            texts[type] = ((TextView) find(page, R.id.text_web_view)).getText().toString();
            assertTrue(texts[type].startsWith(((TextView) find(page, R.id.text_title)).getText().toString()));
        }
        assertNotEquals(texts[0], texts[1]);
    }
}
