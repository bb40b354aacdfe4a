/*
 * Launches MainActivity under Robolectric and checks the bottom tabs. The home fragment is the one
 * shown first. Tapping a tab changes which fragment is unhidden, and the tapped tab's selected
 * state follows it.
 */
package com.obdato.xiangji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obdato.xiangji.ui.MainActivity;
import com.obdato.xiangji.ui.fragment.CeSuFragment;
import com.obdato.xiangji.ui.fragment.HomeFragment;
import com.obdato.xiangji.ui.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Takes the first fragment that is not hidden, so it relies on the activity hiding every other
     * tab fragment. It gives null when all are hidden or none has been added.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void startShowsTabsAndSwitchesFragments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.llTabHome).isSelected());
        activity.findViewById(R.id.llTabSu).performClick();
        assertTrue(shown(activity) instanceof CeSuFragment);
        activity.findViewById(R.id.llTabMe).performClick();
        assertTrue(shown(activity) instanceof MeFragment);
        assertTrue(activity.findViewById(R.id.llTabMe).isSelected());
        assertFalse(activity.findViewById(R.id.llTabHome).isSelected());
        // The video button must stay visible after leaving the home tab.
        assertTrue(activity.findViewById(R.id.btn_video).getVisibility() == View.VISIBLE);
    }
}
