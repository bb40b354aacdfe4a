/*
 * Checks that the R class the tests compile against matches the packaged resources. Every field of
 * every R inner class except styleable is checked. Its id must either resolve to no resource or to
 * exactly its own type and name, and more than 150 must resolve.
 */
package com.obdato.xiangji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /** The tracked R is the app's R: each of its ids names no resource or exactly its own. */
    @Test
    public void trackedIdsNameTheirOwnResources() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int shipped = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds int arrays and attribute indexes rather than resource ids, so getInt
            // on them would fail or give meaningless values.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field field : type.getFields()) {
                String name;
                try {
                    name = resources.getResourceName(field.getInt(null));
                } catch (Resources.NotFoundException e) {
                    continue;
                }
                assertEquals("com.obdato.xiangji:" + type.getSimpleName() + "/" + field.getName(), name);
                shipped++;
            }
        }
        assertTrue(shipped > 150);
    }
}
