/*
 * A RecyclerView adapter for a photo grid in which each cell has a preview tap and a selector tap.
 * Selection is stored in the static PhotoList and mirrored in each Photo's selected flag.
 * selectionFull marks that PhotoList.size() equals PhotoSelection.columns. In single-choice mode,
 * where columns is 1, onItemClick replaces the one chosen photo. In multi-choice mode, the
 * selector handler toggles the photo, adds or removes it, and redraws rows so that numbering and
 * the disabled look stay current.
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
 * Grid of photos with a numbered selector; selection state lives in PhotoList and in each
 * photo's selected flag.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public ArrayList<Photo> photos;
    /**
     * Row position of the chosen photo in single-choice mode, recorded by updateSelectorView so
     * that onItemClick can redraw the previous row after a swap.
     */
    public int selectedIndex;
    public boolean singleChoice;
    public boolean selectionFull;
    public SelectionListener listener;

    public LayoutInflater inflater;
    public boolean refreshRequested = false;

    public PhotoAdapter(Context context, ArrayList<Photo> listData, SelectionListener listener) {
        photos = listData;
        this.listener = listener;
        inflater = LayoutInflater.from(context);

        // Both flags are computed once here. selectionFull is recomputed by refreshSelection and
        // by the click handlers, while singleChoice never changes after construction.
        selectionFull = PhotoList.size() == PhotoSelection.columns;
        singleChoice = PhotoSelection.columns == 1;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @NonNull
    @Override
    public PhotoAdapter.PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoAdapter.PhotoViewHolder(ItemRvPhotosEasyPhotosBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoAdapter.PhotoViewHolder holder, int position) {
        holder.bind(photos.get(position), position);
    }



    /**
     * Call after PhotoList changes outside this adapter so the full flag and every row are
     * redrawn.
     */
    public void refreshSelection(){
        selectionFull = PhotoList.size() == PhotoSelection.columns;
        notifyDataSetChanged();
    }


    public class PhotoViewHolder extends BindingViewHolder2<Photo, ItemRvPhotosEasyPhotosBinding>{

        public PhotoViewHolder(ItemRvPhotosEasyPhotosBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final Photo photo, final int position) {
            // A null photo leaves the recycled row as it was, with no new image or listeners.
            if(photo == null){
                return;
            }
            updateSelectorView(binding.tvSelector, photo.selected, photo, position);
            String path = photo.getDisplayName();
            GlideImageUtils.loadImageAuto(binding.ivPhoto, path);

            binding.tvType.setVisibility(View.GONE);
            binding.vSelector.setVisibility(View.VISIBLE);
            binding.tvSelector.setVisibility(View.VISIBLE);
            binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same position is passed for both the global and gallery arguments.
                    listener.onPreview(position, position, photo);
                }
            });
            binding.vSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In single-choice mode the photo's selected flag is not changed here;
                    // onItemClick works on PhotoList alone.
                    if(singleChoice){
                        onItemClick(photo, position);
                    }else{
                        if(selectionFull){
                            //已选满
                            if(photo.selected) {
                                PhotoList.removePhoto(photo);
                                if(selectionFull){
                                    selectionFull = false;
                                }
                                listener.onSelectionChanged();
                                notifyDataSetChanged();
                            }else{
                                listener.onSelectError(null);
                            }
                        }else{
                            // The flag is flipped before PhotoList is changed, so a rejected add
                            // must flip it back, as done on error below.
                            photo.selected = !photo.selected;
                            if(photo.selected){
                                int error = PhotoList.addPhoto(photo);
                                if(error != 0){
                                    listener.onSelectError(error);
                                    photo.selected = false;
                                    return;
                                }else{
                                    // A successful add updates only this row directly. If this add
                                    // makes the selection full, for example the third pick when
                                    // columns is 3, every row is redrawn so unselected ones show
                                    // the disabled background.
                                    binding.tvSelector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                                    binding.tvSelector.setText(String.valueOf(PhotoList.size()));
                                    if(PhotoList.size() == PhotoSelection.columns) {
                                        selectionFull = true;
                                        notifyDataSetChanged();
                                    }
                                }
                            }else{
                                // Removal redraws every row, because the numbers other selected
                                // photos get from PhotoList may change.
                                PhotoList.removePhoto(photo);
                                if(selectionFull){
                                    selectionFull = false;
                                }
                                notifyDataSetChanged();
                            }
                            listener.onSelectionChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * A tap on an empty list selects the photo. A tap on the already chosen photo, matched by
     * path, clears it. Any other tap replaces index 0 and redraws the previously chosen row
     * through selectedIndex. The tapped row is redrawn in every case.
     */
    public final void onItemClick(Photo photo, int position) {
        if(PhotoList.isEmpty()){
            PhotoList.addPhoto(photo);
        }else{
           if(PhotoList.getPath(0).equals(photo.path)){
                PhotoList.removePhoto(photo);
           }else{
                PhotoList.removeAt(0);
                PhotoList.addPhoto(photo);
                notifyItemChanged(selectedIndex);
           }
        }
        notifyItemChanged(position);
        listener.onSelectionChanged();
    }

    /**
     * A selected photo whose display index is "0" is drawn as unselected with no number. In
     * single-choice mode the label is forced to "1", and the row's position is stored. Unselected
     * cells get the disabled background while the selection is full.
     */
    public final void updateSelectorView(final TextView tvSelector, boolean isSelected, Photo photo, int position) {
        if (isSelected) {
            String index = PhotoList.getDisplayIndex(photo);
            if (index.equals("0")) {
                tvSelector.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
                tvSelector.setText(null);
            } else {
                tvSelector.setText(index);
                tvSelector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                if (singleChoice) {
                    selectedIndex = position;
                    tvSelector.setText("1");
                }
            }
        } else {
            if(selectionFull){
                tvSelector.setBackgroundResource(R.drawable.bg_select_false_unable_easy_photos);
            }else{
                tvSelector.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
            }
            tvSelector.setText(null);
        }
    }

    public interface SelectionListener{
        void onPreview(int globalPos, int galleryPos, Photo photo);
        /**
         * null means the selection is already full; otherwise it is the nonzero code from
         * PhotoList.addPhoto.
         */
        void onSelectError(@Nullable Integer error);
        void onSelectionChanged();
    }

    /**
     * Sets refreshRequested before redrawing every row.
     */
    public void refresh() {
        refreshRequested = true;
        notifyDataSetChanged();
    }
}
