/*
 * Pairs characters between an old and a new text so each kept character can move from its old x
 * position to its new one. `diffCharacters` builds the index pairs, and `findNewIndex` and
 * `hasNewIndex` query them. `interpolateStartX` turns a pair of indices into an x coordinate at a
 * given progress.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 字符管理类
 */
public class TextDiff {
    /**
     * 对比 两个字符串的 相同部分
     */
    public static List<CharacterKey> diffCharacters(CharSequence previousText, CharSequence newText) {
        List<CharacterKey> differentList = new ArrayList<>();
        Set<Integer> newExist = new HashSet<>();
        for (int i = 0; i < previousText.length(); i++) {
            char c = previousText.charAt(i);
            for (int j = 0; j < newText.length(); j++) {
                // Greedy matching: each old character takes the first unused equal character in
                // the new text, and `width`/`height` hold the old and new index. For `aba` to
                // `bab` this gives (a,0,1) and (b,1,0); the last `a` finds no free match.
                if (!newExist.contains(j) && c == newText.charAt(j)) {
                    newExist.add(j);
                    CharacterKey memoSpan = new CharacterKey();
                    memoSpan.character = c;
                    memoSpan.width = i;
                    memoSpan.height = j;
                    differentList.add(memoSpan);
                    break;
                }
            }
        }

        return differentList;
    }

    /**
     * 调整变化时， x 轴坐标的动画
     *
     * @param from 当前字符
     * @param move 当前字符 在新的字符列表中的 位置
     */
    public static float interpolateStartX(int from, int move, float progress, float startX,
                                          float oldStartX, List<Float> gaps, List<Float> oldGaps) {
        // 当前的 新列表中起始位置
        float end = startX;
        for (int i = 0; i < move; i++) {
            end += gaps.get(i);
        }

        // 当前的 旧列表中起始位置
        float start = oldStartX;
        for (int i = 0; i < from; i++) {
            start += oldGaps.get(i);
        }

        // Example: startX 10, gaps [5,6] and move 2 give end 21; oldStartX 0, oldGaps [4] and from
        // 1 give start 4; progress 0.5 then returns 12.5.
        return start + (end - start) * progress;
    }

    /**
     * 获取变化后的 index，如果有的话
     */
    public static int findNewIndex(int currentIndex, List<CharacterKey> differentList) {
        for (CharacterKey memoSpan : differentList) {
            if (memoSpan.width == currentIndex) {
                return memoSpan.height;
            }
        }

        // -1 means the old character has no match in the new text.
        return -1;
    }

    /**
     * 判断变化后的 list中的 字符是否会出现
     */
    public static boolean hasNewIndex(int index, List<CharacterKey> differentList) {
        for (CharacterKey memoSpan : differentList) {
            if (memoSpan.height == index) {
                return true;
            }
        }

        // False means the new character has no old counterpart.
        return false;
    }
}
