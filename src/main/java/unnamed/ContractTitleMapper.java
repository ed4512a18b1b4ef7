/*
 * Maps a contract level number to a title background drawable resource. Levels 2 through 9 each
 * get their own drawable. Every level from 10 upward shares the level-10 drawable. Level 1, zero,
 * negatives and any other unmatched value fall back to the level-1 drawable.
 */
package unnamed;

import com.callerex.skwy.R;

/**
 * 合約稱號
 * */
public final class ContractTitleMapper {
    public static final ContractTitleMapper INSTANCE = new ContractTitleMapper();
    public int getTitleDrawable(int level){
        // Levels above 15 take the same result as 10 through 15 before reaching the switch, so
        // level 40 gives bg_contract_title_10.
        if (level>15){
            return R.drawable.bg_contract_title_10;
        }
        switch (level){
            case 2:{
                return R.drawable.bg_contract_title_2;
            }
            case 3:{
                return R.drawable.bg_contract_title_3;
            }
            case 4:{
                return R.drawable.bg_contract_title_4;
            }
            case 5:{
                return R.drawable.bg_contract_title_5;
            }
            case 6:{
                return R.drawable.bg_contract_title_6;
            }
            case 7:{
                return R.drawable.bg_contract_title_7;
            }
            case 8:{
                return R.drawable.bg_contract_title_8;
            }
            case 9:{
                return R.drawable.bg_contract_title_9;
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:{
                return R.drawable.bg_contract_title_10;
            }
            case 1:
            // The default branch also catches zero and negative levels, so -3 yields the level-1
            // drawable.
            default:{
                return R.drawable.bg_contract_title_1;
            }
        }
    }
}
