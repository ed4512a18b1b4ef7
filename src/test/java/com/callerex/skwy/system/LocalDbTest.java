/*
 * Opens the app's two Room databases through NewDbManager, writes room tags through the dao a
 * RoomTypeTagBean gives, and reads them back through the database's own roomTag() queries.
 */
package com.callerex.skwy.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callerex.skwy.common.bean.RoomTypeTagBean;
import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.RoomTagTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The app's Room databases, opened and used through NewDbManager as the app does. */
@RunWith(RobolectricTestRunner.class)
public class LocalDbTest {

    /**
     * Only name and section are set; the other fields keep their defaults.
     */
    private static RoomTagTable tag(String name, int section) {
        RoomTagTable t = new RoomTagTable();
        t.name = name;
        t.roomTypeSection = section;
        return t;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void roomTagsSavedAsStaticResourceAreReadBackFilteredByVersion() {
        // init opens both databases; getDb and getDbForever are used only after it.
        NewDbManager.INSTANCE.init();
        assertTrue(NewDbManager.INSTANCE.getDb().isOpen());
        assertTrue(NewDbManager.INSTANCE.getDbForever().isOpen());

        BaseDao<RoomTagTable> dao = new RoomTypeTagBean().getDao();
        dao.insertAll(Arrays.asList(tag("chat", 1), tag("game", 5)));

        assertEquals(2, NewDbManager.INSTANCE.getDb().roomTag().queryAll().size());
        // With version 3, chat (section 1) is returned and game (section 5) is not.
        List<RoomTagTable> visible = NewDbManager.INSTANCE.getDb().roomTag().queryByVersionCode(3);
        assertEquals(1, visible.size());
        assertEquals("chat", visible.get(0).name);
    }
}
