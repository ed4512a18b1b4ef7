/*
 * Reads the color.txt file kept in a per-animation folder under the level directory and returns
 * its whole contents as UTF-8 text, or null when the file is missing or an IOException occurs.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ColorConfigReader {
     public static String NICK_COLOR = "nick_color";
     public static String ROOM_NOTIFY_COLOR = "room_notify_color";
     public static String MIC_NICK_COLOR_START = "mic_nick_color_start";
     public static String MIC_NICK_COLOR_END = "mic_nick_color_end";
    public static final String COLOR_FILENAME = "color.txt";

    public static String readColorConfig(String goodsResourceAnim){
        // The folder is the animation name without its extension, so a name whose stripped form is
        // abc resolves to abc/color.txt.
        String subPath = AttrManager.getInstance().getNameWithoutExtension(goodsResourceAnim)
                + File.separator + COLOR_FILENAME;

        File colorFile = new File(AppDirs.getLevelDir(), subPath);

        if(!colorFile.exists()){
            return null;
        }

        byte[] bytes = new byte[(int) colorFile.length()];
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(colorFile);

            stream.read(bytes);

            stream.close();

            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
