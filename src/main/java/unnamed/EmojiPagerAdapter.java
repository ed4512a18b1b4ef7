/*
 * Pager adapter for a chat face panel. Page 0 is an emoji grid, page 1 a GIF panel built once in
 * the constructor, and each later page shows the face resources of faceList entry position minus
 * 2. instantiateItem creates pages on demand and destroyItem takes them out of the container,
 * while the one GIF panel instance is reused. containsEmoji and getGifPath query the panels; the
 * first works only after page 0 has been built.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.common.bean.FaceResourceInfo;
import com.callerex.skwy.db.table.FaceTable;
import com.callerex.skwy.main.view.FacePanelView;
import com.callerex.skwy.voiceroom.view.EmojiPanelView;
import com.callerex.skwy.voiceroom.view.GifPanelView;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class EmojiPagerAdapter extends PagerAdapter {
    public final List<FaceTable> faceList;
    public GifPanelView gifPanel;
    public GifPanelView.GifPanelCallback gifCallback;
    public EmojiPanelView emojiPanel;
    public ChatFaceAdapter.OnFaceActionListener faceSelectListener;

    public EmojiPagerAdapter(List<FaceTable> faceList, Context context, ChatFaceAdapter.OnFaceActionListener faceSelectListener, GifPanelView.GifPanelCallback callback) {
        this.faceSelectListener = faceSelectListener;
        this.gifCallback = callback;
        this.faceList = faceList;
        gifPanel = new GifPanelView(context);
        gifPanel.setNeedSvga(false);
        gifPanel.setGifPanelCallback(callback);
        gifPanel.release();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Two fixed pages come first: a null or empty faceList gives 2 pages, and 3 face sets give
        // 5.
        return (faceList != null ? faceList.size() : 0) + 2;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (position == 0) {
            emojiPanel = new EmojiPanelView(container.getContext());
            // Each inner emoji page holds 20 items.
            emojiPanel.setOnePageTotalNum(20);
            emojiPanel.setSelectListener(faceSelectListener);
            container.addView(emojiPanel);
        } else if (position == 1) {
            // Reuses the single gifPanel instance, so its state survives page destruction.
            container.addView(gifPanel);
        } else {
            FacePanelView facePanel = new FacePanelView(container.getContext());
            ArrayList emojInfos = new ArrayList<>();
            // Position 2 maps to faceList index 0; each FaceResourceInfo is converted to an emoji
            // entry for the panel.
            for (FaceResourceInfo faceResourceInfo : faceList.get(position - 2).getFaceResourceInfoList()) {
                emojInfos.add(faceResourceInfo.toEmojInfo());
            }
            facePanel.setNewData(emojInfos);
            facePanel.setGifPanelCallback(gifCallback);
            container.addView(facePanel);
        }
        // isViewFromObject matches by identity against the child just appended to the container.
        return container.getChildAt(container.getChildCount() - 1);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * False until page 0 has been instantiated, since emojiPanel is created lazily.
     */
    public boolean containsEmoji(String mood) {
        if (emojiPanel == null) {
            return false;
        }
        return emojiPanel.containsMood(mood);
    }

    /**
     * Only type 2 is looked up in the GIF panel; any other type, or a missing panel, gives an
     * empty string.
     */
    public String getGifPath(String gifId, int gifType) {
        if (gifType == 2 && gifPanel != null) {
            return gifPanel.findAnimById(gifId);
        }
        return "";
    }
}
