package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A chat bubble goods (type 6) unpacks into a folder of the goods dir named after its resource:
 * bubble.png (the nine-patch image), color.txt (text colour) and one animation per corner, as
 * .svga, .pag or .json. Decoded bubbles are kept by bubble id.
 */
public class ChatBubbleManager {
    public static final ChatBubbleManager INSTANCE = new ChatBubbleManager();

    public static ChatBubbleManager getInstance() {
        return INSTANCE;
    }

    public static class BubbleResource {
        public Bitmap bitmap;
        public int textColor;
    }

    public final SparseArray<BubbleResource> bubbles = new SparseArray<>();

    public synchronized BubbleResource getBubble(int bubbleId) {
        return bubbles.get(bubbleId);
    }

    public synchronized void putBubble(int bubbleId, BubbleResource resource) {
        bubbles.put(bubbleId, resource);
    }

    public synchronized void removeBubble(int bubbleId) {
        bubbles.remove(bubbleId);
    }

    /** The folder (relative to the goods dir) the resource unpacks into. */
    public String folder(String goodsResource) {
        return AttrManager.getInstance().getNameWithoutExtension(goodsResource) + File.separator;
    }

    public String getBubbleImageName(String goodsResource) {
        return folder(goodsResource) + "bubble.png";
    }

    /** The text colour written in color.txt, or "" when there is none. */
    public String getBubbleColorString(String goodsResource) {
        File file = new File(AppDirs.getGoodsDir(), folder(goodsResource) + "color.txt");
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            return n <= 0 ? "" : new String(bytes, 0, n, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }

    public String getLeftTopAnimName(String r) { return folder(r) + "left_top.svga"; }

    public String getLeftTopAnimName2(String r) { return folder(r) + "left_top.pag"; }

    public String getLeftTopAnimName3(String r) { return folder(r) + "left_top.json"; }

    public String getLeftBottomAnimName(String r) { return folder(r) + "left_bottom.svga"; }

    public String getLeftBottomAnimName2(String r) { return folder(r) + "left_bottom.pag"; }

    public String getLeftBottomAnimName3(String r) { return folder(r) + "left_bottom.json"; }

    public String getRightTopAnimName(String r) { return folder(r) + "right_top.svga"; }

    public String getRightTopAnimName2(String r) { return folder(r) + "right_top.pag"; }

    public String getRightTopAnimName3(String r) { return folder(r) + "right_top.json"; }

    public String getRightBottomAnimName(String r) { return folder(r) + "right_bottom.svga"; }

    public String getRightBottomAnimName2(String r) { return folder(r) + "right_bottom.pag"; }

    public String getRightBottomAnimName3(String r) { return folder(r) + "right_bottom.json"; }
}
