/*
 * Mutable holder that pairs a song table row with a play state and a play type; the constructor
 * takes the song first.
 */
package unnamed;

import com.callerex.skwy.db.table.SongTable;

public class SongPlayInfo {
    public int playState;
    public int playType;
    public SongTable songInfo;
    public SongPlayInfo(SongTable songTable,int playState, int type) {
        this.playState = playState;
        this.playType = type;
        this.songInfo = songTable;
    }

}
