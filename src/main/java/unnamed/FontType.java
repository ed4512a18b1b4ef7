/*
 * Lists the font choices, with No as the first constant.
 */
package unnamed;

public enum FontType {
    No,
    DinBold,
    GameFont,
    YouSheHei,
    AlibabaHP;

    /**
     * Gives a new array on each call, in declaration order.
     */
    public static FontType[] getAllTypes() {
        return new FontType[]{FontType.No, FontType.DinBold, FontType.GameFont, FontType.YouSheHei, FontType.AlibabaHP};
    }
}
