/*
 * Checks that the application's insert, update and delete methods change only what they should in
 * the database. Each check reloads rows through a cleared session, so it sees stored column values
 * rather than objects held in memory.
 */
package com.obrevia.redremote.data;

import com.obrevia.redremote.bean.RemoteDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * MyApplication's writes on the remote.db database it opens, read back from SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private final MyApplication app = MyApplication.getInstance();

    /** Every stored row, read from the database rather than from the session's cache. */
    private List<RemoteDB> stored() {
        // Clearing the session drops its cached entities, so loadAll builds fresh objects from the
        // table rather than handing back ones the update calls touched.
        app.getSession().clear();
        return app.getSession().getRemoteDBDao().loadAll();
    }

    private static String row(RemoteDB r) {
        // Shortcut, stick and shake are joined with no separator, so "101" reads as shortcut 1,
        // stick 0, shake 1.
        return r.getName() + "|" + r.getType() + "|" + r.getBrand() + "|" + r.getShortcut() + r.getStick()
                + r.getShake() + "|" + r.getFactype() + "|" + r.getBrandid();
    }

    @Test
    public void updatesWriteOnlyTheirColumnsOfTheirRow() {
        app.insert("客厅", "1", "格力", 0, 0, 1, "KF-35", "510400");
        app.insert("卧室", "3", "美的", 0, 0, 0, "", "310400");
        RemoteDB r = stored().get(0);
        app.updateshoutcut(r, 1);
        assertEquals("客厅|1|格力|101|KF-35|510400", row(stored().get(0)));
        app.updatestick(r, 1);
        assertEquals("客厅|1|格力|111|KF-35|510400", row(stored().get(0)));
        // updatename's numeric argument lands in stick, taking "111" to "101".
        app.updatename(r, "书房", 0, "KF-26");
        assertEquals("书房|1|格力|101|KF-26|510400", row(stored().get(0)));
        // updatenameandshout's numeric argument lands in shortcut instead, taking "101" to "001".
        app.updatenameandshout(r, "客房", 0, "KF-72");
        assertEquals("客房|1|格力|001|KF-72|510400", row(stored().get(0)));
        // update rewrites every column by id, and the joined string shows the null ones as "null".
        app.update(r.getId(), "盒子", "2", null, 1, 1, 0, null, "610400");
        assertEquals("盒子|2|null|110|null|610400", row(stored().get(0)));
        assertEquals("卧室|3|美的|000||310400", row(stored().get(1)));
    }

    @Test
    public void updatesOfADeletedRemoteToastAndStoreNothing() {
        app.insert("客厅", "1", "格力", 0, 0, 0, "", "510400");
        RemoteDB r = stored().get(0);
        app.delete(r.getId());
        assertEquals(0, stored().size());
        app.updateshoutcut(r, 1);
        app.updatestick(r, 1);
        app.updatename(r, "书房", 1, "");
        app.updatenameandshout(r, "书房", 1, "");
        // One toast per update call, four in all, and the count stays 0, so no call recreated the
        // deleted row.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("数据保存失败!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored().size());
    }
}
