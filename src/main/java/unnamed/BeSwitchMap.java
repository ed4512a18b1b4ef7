/*
 * Lookup table that maps each LoadMoreStatus ordinal to switch case 1 to 4 for Complete, Loading,
 * Fail and End, while any other ordinal stays 0.
 */
package unnamed;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/**
 * LoadMoreStatus 序号到 switch 分支的映射表
 */
public final class BeSwitchMap {
    /**
     * Sized by values().length, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$unnamed$LoadMoreStatus = new int[LoadMoreStatus.values().length];

    static {
        $SwitchMap$unnamed$LoadMoreStatus[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$unnamed$LoadMoreStatus[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$unnamed$LoadMoreStatus[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$unnamed$LoadMoreStatus[LoadMoreStatus.End.ordinal()] = 4;
    }
}
