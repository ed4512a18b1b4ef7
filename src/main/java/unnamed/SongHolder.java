/*
 * Holds one mutable SongTable reference set at construction.
 */
package unnamed;

import com.callerex.skwy.db.table.SongTable;

public class SongHolder {
    public SongTable songTable;

    public SongHolder(SongTable songTable) {
        this.songTable = songTable;
    }
}
