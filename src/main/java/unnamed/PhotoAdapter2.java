/*
 * Shows each photo as a RecyclerView cell, loads its image and drives selection when its selector
 * is tapped. In multi mode a tap toggles the photo in `PhotoList`. `allSelected` becomes true when
 * the count reaches the limit, and full refreshes then repaint unselected cells as disabled. In
 * single mode `selectPhoto` swaps the one selected entry and refreshes the old and new cells.
 * Every change is reported through `OnPhotoActionListener`.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.photos.album.entity.Photo;

import hwc.app.build.databinding.ItemRvPhotosEasyPhotosBinding;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds Photo items to grid cells. PhotoList holds the shared selection, and
 * PhotoSelection.columns is used as the selection limit.
 */
public class PhotoAdapter2 extends RecyclerView.Adapter<PhotoAdapter2.PhotoViewHolder> {

  public static final int VIEW_TYPE_PHOTO = 1;
  public static final int VIEW_TYPE_EMPTY = 2;

  /**
   * Created once from the constructor's context and reused for every cell inflated in
   * `onCreateViewHolder`.
   */
  public LayoutInflater inflater;

  /** 数据源：图片列表（用于显示） */
  public ArrayList<Photo> photos;


  /** 是否已经达到选择上限（用于视觉反馈） */
  public boolean allSelected;

  /** 单选模式标志 */
  public boolean singleMode;

  /** 单选模式下当前选中项的位置 */
  public int lastSelectedPosition;

  /**
   * Called without null checks in the click handlers, so it must be non-null before any cell is
   * tapped.
   */
  public OnPhotoActionListener listener;

  /**
   * 构造函数
   * @param context 上下文对象
   * @param dataList 初始数据列表
   * @param listener 事件监听器，处理用户交互
   */
  public PhotoAdapter2( Context context,ArrayList<Photo> dataList, OnPhotoActionListener listener) {
    // The list reference is kept as given, so later caller changes show up after a notify call.
    this.photos = dataList;
    this.listener = listener;
    this.inflater = LayoutInflater.from(context);
    // Example: with a limit of 9 and 9 photos already selected, this starts true and unselected
    // cells get the disabled background.
    this.allSelected = PhotoList.size() == PhotoSelection.columns;
    // A limit of 1 switches selector taps to `selectPhoto` instead of the toggle-and-limit path.
    this.singleMode = (PhotoSelection.columns==1);
  }


  @Override public int getItemCount() {
    return photos.size();
  }

  @NonNull
  @Override public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                   int viewType) {
    return new PhotoViewHolder(
        ItemRvPhotosEasyPhotosBinding.inflate(inflater, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull PhotoViewHolder holder,
                                                      int position) {
    holder.bind(photos.get(position), position);
  }

  /**
   * 相册Item的ViewHolder
   */
  public class PhotoViewHolder
      extends BindingViewHolder2<Photo, ItemRvPhotosEasyPhotosBinding> {

    public PhotoViewHolder(ItemRvPhotosEasyPhotosBinding binding) {
      super(binding);
    }

    /**
     * 绑定数据到视图组件
     * @param data 图片数据对象，为 null 时不处理
     * @param position 当前项的位置索引
     */
    @Override public void bind(Photo data, int position) {
      // A null item returns early, so a recycled cell keeps the image and click handlers of its
      // previous item.
      if (data==null){return;}

      // 区别判断处理选择和未选择状态
      updateSelector(binding.tvSelector, data.selected, data, position);

      //单纯的加载图片
      String path = data.path;
      String mimeType = data.mimeType;
      // Either suffix is enough. For example, path "a.gif" or MIME type "image/gif" matches, but
      // the photo is only loaded as a GIF when `gifEnabled` is set.
      boolean isGif = path.endsWith("gif") || mimeType.endsWith("gif");
      if (PhotoSelection.gifEnabled && isGif) {
        GlideImageUtils.loadGifImage(binding.ivPhoto.getContext(),
                UriUtils. getMediaUriFromPath(itemView.getContext(), data.path), binding.ivPhoto, R.mipmap.ic_pic_default_oval);
        binding.tvType.setText("GIF");
        binding.tvType.setVisibility(View.VISIBLE);//显示GIF标识
         binding.ivPlay.setVisibility(View.GONE);
      } else {
        GlideImageUtils.loadObjectImageWithContext(binding.ivPhoto.getContext(), binding.ivPhoto, UriUtils.getMediaUriFromPath(itemView.getContext(), data.path), R.mipmap.ic_pic_default_oval);
        binding.tvType.setVisibility(View.GONE);
        binding.ivPlay.setVisibility(View.GONE);
      }
      binding.vSelector.setVisibility(View.GONE);
      binding.tvSelector.setVisibility(View.GONE);

      ViewExtraKt.setClickListener(binding.ivPhoto, v -> {
        listener.onPhotoClick(position,position,data.path);
      });

      // 处理选择指示器点击事件
      ViewExtraKt.setClickListener(binding.vSelector, v -> {
        if(singleMode){
          selectPhoto(data, position);
        }else{
          // At the limit, only deselection is allowed. Tapping an unselected photo just reports
          // the limit with a null code and changes nothing.
          if(allSelected){
            if(data.selected){
              //已达上限时允许取消已选中的图片
              PhotoList.removePhoto(data);
              if(allSelected) allSelected = false;

              listener.onSelectionChanged();
              // A full refresh is needed so every other unselected cell drops the disabled
              // background.
              notifyDataSetChanged();
              return;
            }

            //选择达到上限时通知外部
            listener.onSelectionLimit(null);
            return;
          }

          // The state is toggled first. If PhotoList rejects the photo, the toggle is undone
          // below.
          data.selected = !data.selected;
          if (data.selected) {
            // 尝试添加到已选集合，可能被拒绝
            int errorCode = PhotoList.addPhoto(data);
            if (errorCode == 0) {
              // 更新选择状态
              binding.tvSelector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
              // The new list size is this photo's order number. For example, the third photo
              // selected shows "3".
              binding.tvSelector.setText(String.valueOf(PhotoList.size()));

              // 处理达到上限的情况
              if (PhotoList.size() == PhotoSelection.columns) {
                allSelected =  true;
                notifyDataSetChanged();
              }

            }else{
              // 添加失败：回退选择状态
              listener.onSelectionLimit(errorCode);
              // The early return also skips `onSelectionChanged`, so a rejected add is reported
              // only as a limit.
              data.selected = false;
              return;
            }
          }else{

            PhotoList.removePhoto(data);
            if(allSelected) allSelected = false;

            // A full rebind renumbers the remaining selections from `getDisplayIndex`, closing the
            // gap left by the removal.
            notifyDataSetChanged();
          }
          listener.onSelectionChanged();
        }
      });

    }
  }

  public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
      super(view);
    }
  }

  public interface OnPhotoActionListener {
    /**
     * 选择状态变更回调
     * 当图片被选中/取消选中时触发
     */
    void onSelectionChanged();

    /**
     * 选择受限时的提示回调
     */
    void onSelectionLimit(@Nullable Integer errorCode);

    /**
     * 图片点击回调
     * @param position 点击的位置
     */
    void onPhotoClick(int contentHashCode,int position, String path);

    /**
     * 预览请求回调
     */
    void onPreviewRequested();
  }


  /**
   * 刷新选择状态并更新UI
   */
  public void refreshSelection() {

    // Call after `PhotoList` is changed outside this adapter, so the limit state and every
    // selector are recomputed.
    allSelected = PhotoList.size() == PhotoSelection.columns;
    notifyDataSetChanged();
  }


  /**
   * 处理单选模式下的选择/取消选择
   * @param photo 被操作的图片
   * @param position 图片在适配器中的位置
   */
  private void selectPhoto(Photo photo, int position){
    if(!PhotoList.isEmpty()){
      // Tapping the currently selected photo clears it. Tapping another replaces entry 0 and
      // refreshes `lastSelectedPosition`, which `updateSelector` recorded, so the old cell loses
      // its mark.
      if(PhotoList.getPath(0).equals(photo.path)){
        PhotoList.removePhoto(photo);
      }else{
        PhotoList.removeAt(0);
        PhotoList.addPhoto(photo);
        //将前一个的选中位置给清除
        notifyItemChanged(lastSelectedPosition);
      }
    }else{
      PhotoList.addPhoto(photo);
    }
    notifyItemChanged(position);
    listener.onSelectionChanged();
  }


  private void updateSelector(TextView selector, boolean selected, Photo photo, int position) {
    if(selected){
      String index = PhotoList.getDisplayIndex(photo);
      // An index of "0" is drawn as unselected even though the photo's flag says selected.
      if(index.equals("0")){
        selector.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
        selector.setText(null);
      }else{
        selector.setText(index);// 显示选中序号
        selector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
        if(singleMode){
          // The position is recorded for `selectPhoto`, and the label is forced to "1" because
          // only one photo can be chosen.
          lastSelectedPosition = position;
          selector.setText("1");
        }
      }
    }else{
      // 未选中图片：根据是否达到上限显示不同状态
      // 达到上限：显示禁用状态背景
      if(allSelected)
        selector.setBackgroundResource(R.drawable.bg_select_false_unable_easy_photos);
      else
        selector.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
      selector.setText(null);  // 不显示序号
    }
  }

}
