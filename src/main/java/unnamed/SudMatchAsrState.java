/*
 * Holds match ASR state and, when constructed, records today's date as yyyy-MM-dd using the
 * default time zone, and marks asrDoneToday when that date matches the last stored match date.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SudMatchAsrState extends BaseGameState {
    public LoadGameSession asrInfo = new LoadGameSession("matchASRInfo");
    public Boolean asrDoneToday = false;

    public int asrStatus;

    public String today;

    public SudMatchAsrState(){
        loadAsrState();
    }

    public final void loadAsrState() {
        Date currDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        today = formatter.format(currDate);

        String lastDay = SpUtils.getInstance("TechSudMGPGlobal.sp").preferences.getString("key_sud_mgp_match_asr_last_date", "");
        // With no stored date, or one from another day, asrDoneToday keeps its false default.
        if (!TextUtils.isEmpty(lastDay) && today.equals(lastDay)) {
            this.asrDoneToday = true;
        }

    }

}
