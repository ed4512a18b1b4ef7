/*
 * Shows a paged grid of GIF emoji for a voice room. The constructor inflates the layout and
 * creates an EmojiPresenter with this view. The presenter delivers an emoji map to showEmojiList,
 * which filters the "normal" entries by the needSvga and needLiftCard flags. It can also insert
 * noble emoji, then splits the result into pages and installs a fresh pager adapter with a page
 * indicator. Clicks and other presenter results are forwarded to the GifPanelCallback together
 * with the presenter. The flags are read only inside showEmojiList, so they must be set before the
 * list arrives.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.common.bean.FaceResourceInfo;
import com.callerex.skwy.db.table.FaceNobleTable;
import com.callerex.skwy.main.view.FacePanelView;
import com.callerex.skwy.voiceroom.bean.EmojInfo;

import hwc.app.build.databinding.ItemEmojListBinding;
import hwc.app.build.databinding.ViewGifPanelBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FaceResourceCache;
import unnamed.GlideImageUtils;
import unnamed.ScreenUtils;
import androidx.annotation.NonNull;
import unnamed.VoiceRoomContracts;
import unnamed.EmojiPresenter;
import androidx.annotation.Nullable;
import unnamed.BindingViewHolder2;
import unnamed.ViewExtraKt;
import unnamed.IndicatorListener;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.Amount;

/**
 * 语音房间Gif表情面板view
 */
public class GifPanelView extends FrameLayout implements VoiceRoomContracts.EmojiView {
    public ViewGifPanelBinding binding;
    public VoiceRoomContracts.RoomStateCallback presenter;
    public GifPanelCallback callback;
    public IndicatorListener indicatorListener;
    public PagerAdapter pagerAdapter;
    /**
     * Multiplied by switchDelay to get the page size: 5 * 2000 = 10000 items per page.
     */
    public static final int ROWS_PER_PAGE = 5;
    public List<EmojInfo> emojList;
    /**
     * Used by GifPagerAdapter only as a page-size multiplier.
     */
    public int switchDelay = 2000;
    public boolean supportNoble = false; // 是否展示贵族专属表情
    /**
     * Only when this is true is needLiftCard consulted.
     */
    public boolean needSvga = false;     // 为false时去掉类型为0的表情
    public boolean needLiftCard = false; // 为false时去掉id为119的表情

    public GifPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewGifPanelBinding.inflate(inflater, this, true);
        presenter = new EmojiPresenter(this);
    }

    public class GifPagerAdapter extends PagerAdapter {
        public int pageCount;
        public List<EmojAdapter> pages = new ArrayList<>();

        public GifPagerAdapter(List<EmojInfo> list) {
            if (list == null) {
                pageCount = 0;
            } else {
                // Ceiling division by the page size. For example, 25000 items give 2 full pages
                // plus 1 for the remainder: 0–9999, 10000–19999 and 20000–24999.
                final int pageSize = ROWS_PER_PAGE * switchDelay;
                pageCount = list.size() / pageSize;
                if (list.size() % pageSize != 0) {
                    pageCount++;
                }
                for (int i = 0; i < pageCount; i++) {
                    List<EmojInfo> items = new ArrayList<>();
                    // Only the last page takes the remainder, so subList never runs past the end
                    // of the list.
                    if (i == pageCount - 1) {
                        items.addAll(list.subList(i * pageSize, list.size()));
                    } else {
                        items.addAll(list.subList(i * pageSize, (i + 1) * pageSize));
                    }
                    // Each page keeps its item list in an EmojAdapter. instantiateItem hands that
                    // list to a new FacePanelView.
                    pages.add(new EmojAdapter(items));
                }
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the FacePanelView returned by instantiateItem.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new panel is created each time a page is instantiated, and it receives the
            // callback set at that moment.
            FacePanelView recyclerView = new FacePanelView(container.getContext());
            recyclerView.setNewData(pages.get(position).emojs);
            recyclerView.setGifPanelCallback(callback);
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            for (EmojAdapter adapter : pages) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removing the old indicator listener first keeps it from being registered twice. Only a count
     * of 0 installs pagerAdapter and builds a new indicator sized to its page count. Any other
     * count re-adds the existing listener.
     */
    public void updatePager(int count) {
        binding.llIndicator.removeAllViews();
        if (indicatorListener != null) {
            binding.viewPager.removeOnPageChangeListener(indicatorListener);
        }
        if (count == 0) {
            binding.viewPager.setAdapter(pagerAdapter);
            // The indicator is given dimensions of 6 dp and 2 dp.
            indicatorListener = new IndicatorListener(getContext(), binding.llIndicator,
                    pagerAdapter.getCount(), ScreenUtils.dp2px(6.0F), ScreenUtils.dp2px(2.0F));
        }
        binding.viewPager.addOnPageChangeListener(indicatorListener);
    }

    public class EmojAdapter extends RecyclerView.Adapter<EmojViewHolder> {
        public List<EmojInfo> emojs;

        public EmojAdapter(List<EmojInfo> emojs) {
            this.emojs = emojs;
        }

        @NonNull
        @Override
        public EmojViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemEmojListBinding itemBinding = ItemEmojListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EmojViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull EmojViewHolder holder, int position) {
            holder.bind(emojs.get(position), position);
        }

        @Override
        public int getItemCount() {
            return emojs.size();
        }
    }

    public class EmojViewHolder extends BindingViewHolder2<EmojInfo, ItemEmojListBinding> {
        public EmojViewHolder(ItemEmojListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(EmojInfo emojInfo, int pos) {

            GlideImageUtils.loadAssetImage(binding.idIvEmoj, emojInfo.getEmojPic());
            binding.tvEmojName.setText(emojInfo.getEmojName());
            // The click passes the presenter along so the callback can act on the room.
            ViewExtraKt.setClickListener(itemView, view -> {
                if (callback != null) {
                    callback.onEmojClick(presenter, emojInfo);
                }
            });
        }
    }

    /**
     * Matches on emoji id with a linear scan, so an id already present leaves the list unchanged.
     */
    public final void addIfAbsent(List<EmojInfo> list, EmojInfo emojInfo) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getEmojId() == emojInfo.getEmojId()) {
                return;
            }
        }
        list.add(emojInfo);
    }

    /**
     * Checks the loaded list first, comparing ids as strings. On a miss it falls back to
     * FaceResourceCache, using the id parsed by Amount. It returns "" when neither has the id. An
     * empty or null emojList returns "" without consulting the cache.
     */
    public String findAnimById(String gifId) {
        if (emojList == null || emojList.size() == 0) {
            return "";
        }
        for (EmojInfo emojInfo : emojList) {
            if (String.valueOf(emojInfo.getEmojId()).equals(gifId)) {
                return emojInfo.getAnim();
            }
        }
        FaceResourceInfo info = FaceResourceCache.getInstance()
                .getFaceResourceInfo(Amount.Companion.parse(gifId));
        if (info != null) {
            EmojInfo emojInfo = info.toEmojInfo();
            return emojInfo.getAnim();
        }
        return "";
    }

    /**
     * 释放资源
     */
    public void release() {
        // Resets the presenter through onRoomReset.
        presenter.onRoomReset();
    }

    public VoiceRoomContracts.RoomStateCallback getGifPanelPresenter() {
        return presenter;
    }

    @Override
    public void showEmojiCount(int code) {
    }

    @Override
    public void showEmojiList(Map<String, List<EmojInfo>> emojMap) {
        List<EmojInfo> list;
        // The loop below iterates emojList and removes from a separate copy, so a list is never
        // modified while it is being iterated.
        if ((emojList = emojMap.get("normal")) != null) {
            list = new ArrayList<>(emojList);
        } else {
            emojList = new ArrayList<>();
            list = new ArrayList<>();
        }

        if (!needSvga) {
            for (EmojInfo emojInfo : emojList) {
                if (emojInfo.getEmojType() == 0) {
                    // remove(Object) drops the first equal entry.
                    list.remove(emojInfo);
                }
            }
        } else {
            if (!needLiftCard) {
                forFlag:
                for (EmojInfo emojInfo : emojList) {
                    // The break means only the first entry with id 119 is removed.
                    if (emojInfo.getEmojId() == 119) {
                        list.remove(emojInfo);
                        break forFlag;
                    }
                }
            }
        }
        // From here on emojList holds the filtered copy, which is also what findAnimById searches.
        emojList = list;
        if (supportNoble) {
            List<EmojInfo> nobleEmojList = new ArrayList<>();
            List<FaceNobleTable> nobleFaceListCopy = FaceResourceCache.getInstance().getNobleFaceListCopy();
            if (nobleFaceListCopy != null && nobleFaceListCopy.size() > 0) {
                for (FaceNobleTable table : nobleFaceListCopy) {
                    List<FaceResourceInfo> infoList = table.getFaceResourceInfoList();
                    if (infoList != null && infoList.size() > 0) {
                        for (FaceResourceInfo info : infoList) {
                            EmojInfo emojInfo = info.toEmojInfo();
                            nobleEmojList.add(emojInfo);
                        }
                    }
                }
                // 插到“举牌”或“兴奋”之前，都没有时插到最前面
                int insertIndex = 0;
                for (int i = 0; i < emojList.size(); i++) {
                    if (emojList.get(i).getEmojName().equals("举牌")
                            || emojList.get(i).getEmojName().equals("兴奋")) {
                        insertIndex = i;
                        break;
                    }
                }
                // For example, [A, 举牌, B] with noble [N1, N2] becomes [A, N1, N2, 举牌, B].
                emojList.addAll(insertIndex, nobleEmojList);
            }
        }
        // A new adapter is built on every delivery; updatePager(0) is what attaches it to the
        // pager.
        pagerAdapter = new GifPagerAdapter(emojList);
        pagerAdapter.notifyDataSetChanged();
        updatePager(0);
    }

    @Override
    public void showEmojiResult(int code, Object dataInfo) {
        if (callback != null) {
            // Forwarded only when a callback is set; otherwise the result is dropped.
            callback.onDataReceived(code, dataInfo);
        }
    }

    @Override
    public void showEmojiPosition(int emojId, int result) {
        if (callback != null) {
            // Passes emojId and result to onResult in that order.
            callback.onResult(emojId, result);
        }
    }

    public void setGifPanelCallback(GifPanelCallback callback) {
        this.callback = callback;
    }

    public interface GifPanelCallback {
        void onDataReceived(int id, Object data);

        void onResult(int code, int id);

        void onEmojClick(VoiceRoomContracts.RoomStateCallback presenter, EmojInfo emojInfo);
    }

    /**
     * Takes effect at the next showEmojiList, and only when needSvga is true.
     */
    public void setNeedLiftCard(boolean isNeedLiftCard) {
        this.needLiftCard = isNeedLiftCard;
    }

    public void setNeedSvga(boolean isNeedSvga) {
        // Takes effect at the next showEmojiList.
        this.needSvga = isNeedSvga;
    }

    public void setSupportNobleEmoji(boolean isSupportNoble) {
        // Takes effect at the next showEmojiList, and inserts noble emoji only when
        // FaceResourceCache has some.
        this.supportNoble = isSupportNoble;
    }
}
