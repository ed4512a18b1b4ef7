/*
 * Holds goods resource key names and file names as mutable static strings, and reads a resource's
 * permission text file from the level directory.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * @Description 商品资源文件相关
 */
public class GoodsResourceConfig {
    public static String friendHaremPlusKey = "friendHaremPlus";
    /**
     * 称号背景图名称
     */
    public static String namePlateImage = "nameplate.png";
    public static String namePlateYearImage = "nameplate_year.png";

    /**
     * 权限文件名称
     */
    public static String permissionFile = "permission.txt";

    /**
     * 普通vip每日增加值
     */
    public static String normalVipDailyPlusKey = "normalVipDailyPlusValue";
    /**
     * 非vip每日折损值
     */
    public static String nonVipDailyReduceKey = "nonVipDailyReduceValue";
    /**
     * 年费vip每日增加值
     */
    public static String yearVipDailyPlusKey = "yearVipDailyPlusValue";
    /**
     * 开通年费vip赠送数量
     */
    public static String purchaseYearVipSendKey = "purchaseYearVipSendValue";

    /**
     * 商品点赞数量
     */
    public static String likesNumKey = "likesNum";

    /**
     * 商品客服标签
     */
    public static String customerServiceKey = "customerService";

    /**
     * 年费礼包显示标签
     */
    public static String yearGiftPackageKey = "yearGiftPackage";

    /**
     * 读取权限文件，文件不存在或读取失败时返回null
     */
    public static String readPermissionFile(String assetsName) {
        // The path is the name returned by getNameWithoutExtension, a separator, then the current
        // permissionFile value, so reassigning permissionFile changes which file is read.
        assetsName = AttrManager.getInstance().getNameWithoutExtension(assetsName) +
                File.separator + GoodsResourceConfig.permissionFile;

        File file = new File(AppDirs.getLevelDir(),assetsName);
        if (!file.exists()) {
            return null;
        }
        // Sized from file.length() cast to int and filled by a single read call; the bytes are
        // then decoded as UTF-8.
        byte[] buffer = new byte[(int) file.length()];

        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ignored) {

        }
        // Reached only when opening or reading throws IOException; a missing file already returned
        // null above.
        return null;
    }
}
