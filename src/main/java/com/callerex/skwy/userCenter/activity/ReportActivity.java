/*
 * Runs a report screen where the user picks one of the fixed reasons, types a description and
 * attaches up to four cropped images, then submits the report for the user id passed in the route
 * data. The outer list shows one row per reason and a final row holding the text field and a photo
 * grid. Each picked image starts uploading at once through photoPresenter, and the progress,
 * success and failure callbacks find its picList entry through uploadSlots and redraw that grid
 * cell. Submitting goes through reportPresenter, chosen by reportType, and its result comes back
 * through onScrollEnd or onScrolled. onInit must run first, since it creates both presenters and
 * reads the route values.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.bean.PicListBean;

import hwc.app.build.databinding.ActivityReportBinding;
import hwc.app.build.databinding.ItemReportAddPhotoBinding;
import hwc.app.build.databinding.ItemReportBinding;
import hwc.app.build.databinding.ItemReportHeaderBinding;
import hwc.app.build.databinding.ItemReportPhotoListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Amount;
import unnamed.BindingViewHolder2;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.ImagePicker;
import unnamed.ListDialog;
import unnamed.LoadingDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PicListCallbacks;
import unnamed.PicUploadContract;
import unnamed.PicUploadPresenter;
import unnamed.PermissionRequest2;
import unnamed.RongYunManager;
import unnamed.ReportPresenterImpl;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> implements PicListCallbacks.PicListViewCallback, PicUploadContract.PicUploadView {
    public static final String ID_KEY = "DATA_ID"; //传入需要被举报的用户id
    public static final String TYPE_KEY = "DATA_TYPE"; // 举报类型，提交时区分 1 与 3
    public static final String ROOM_TYPE_KEY = "DATA_ROOM_TYPE"; // 举报类型为 3 时，该值需要传递

    /**
     * Used both as the number of columns in the photo grid and as the most photos the grid will
     * hold.
     */
    public static final int SPAN_COUNT = 4;

    public static final int MAX_CONTENT_LENGTH = 500; // 最大输入字数
    public static final String[] REPORT_REASONS = {
            "营销广告", "政治反动或敏感话题", "淫秽色情", "恶意诋毁攻击", "垃圾内容", "血腥暴力"
    };

    /**
     * Outer list adapter. It has REPORT_REASONS.length + 1 rows: with 6 reasons, positions 0 to 5
     * are reason rows and position 6 is the content row.
     */
    public ReportAdapter adapter;

    /**
     * Read from the route data under ID_KEY. On submit it is passed through
     * Amount.ResponseParser.parse.
     */
    public String reportId;

    public int selectedReason = -1; // 选择的原因 -1: 未选择原因
    public String content; // 举报内容
    /**
     * Stays null until the first image is cropped. Its order matches the photo grid; upload
     * callbacks find their entry here through uploadSlots.
     */
    public List<PicListBean> picList;// 不能超过四张

    /**
     * Entries in the order their first upload started; the upload position is an index here.
     */
    private final List<PicListBean> uploadSlots = new ArrayList<>();

    /**
     * Created in onInit. It reports upload progress, success and failure back to this activity's
     * PicUploadView methods.
     */
    public PicUploadContract.PicUploadPresenterContract photoPresenter;

    /**
     * Null until the content row is first bound, and replaced with a new adapter each time that
     * row is bound again.
     */
    public ContentHeaderHolder.PhotoAdapter photoAdapter;//内容里面的选择图片的adapter

    /**
     * Created in onInit. Its results arrive in onScrollEnd on success and in onScrolled with an
     * error code.
     */
    public PicListCallbacks.PicListRefreshCallback reportPresenter;

    public int reportType; // 举报来源 具体查看 TYPE_KEY

    public int roomType; // 具体查看 ROOM_TYPE_KEY



    /**
     * The position is the uploadSlots index passed to uploadImage; it is mapped to the entry's
     * current picList index.
     */
    @Override
    public void onUploadProgress(int position, int progress) {
        // An entry deleted from picList stays in uploadSlots, so indexOf returns -1 and the late
        // callback is dropped.
        int index = picList.indexOf(uploadSlots.get(position));
        if (index < 0) {
            return;
        }
        picList.get(index).progress = (progress);
        photoAdapter.notifyItemChanged(index);
    }

    @Override
    public void onUploadFailed(int position, int code) {
        // Code 41004 gets its own image-limit toast. Every other code goes to the shared error
        // handler.
        if (code == 41004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_report_img_max_upload_failed));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
        // The content row may not have been bound yet, in which case there is no grid to update.
        if (photoAdapter == null) {
            return;
        }
        int index = picList.indexOf(uploadSlots.get(position));
        if (index < 0) {
            return;
        }
        // Status 101 makes PhotoHolder show the error overlay, which offers re-upload or delete.
        picList.get(index).progress = 0;
        picList.get(index).uploadStatus = 101;
        photoAdapter.notifyItemChanged(index);
    }

    @Override
    public void onUploadSuccess(int position, File file, String filePath) {
        int index = picList.indexOf(uploadSlots.get(position));
        if (index < 0) {
            return;
        }
        picList.get(index).progress = (100);
        // Stores the uploaded path returned by the presenter. PhotoHolder only shows url when
        // filePath is empty.
        picList.get(index).url = (filePath);
        picList.get(index).uploadStatus = 100;
        photoAdapter.notifyItemChanged(index);
    }


    @Override
    public void onScrolled(int error_code) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(error_code);
    }


    @Override
    public void onScrollEnd() {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.skwy_report_success);
        RongYunManager.getInstance().insertSystemTextWithCallback(
                getString(R.string.skwy_system_report_message_tip), null);
        onBackPressed();
    }


    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Without route data there is no target id, so the screen closes before any presenter is
        // created.
        if (tracker.getRouteData() == null) {
            Toaster.show("请传递UserId");
            onBackPressed();
            return;
        }
        reportPresenter = new ReportPresenterImpl(this);
        photoPresenter = new PicUploadPresenter(this);
        reportId = tracker.getRouteData().getString(ID_KEY);
        // Defaults to 1 when no type was passed. roomType is only used when the type is 3.
        reportType = tracker.getRouteData().getInt(TYPE_KEY, 1);
        roomType = tracker.getRouteData().getInt(ROOM_TYPE_KEY);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ReportAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        // Wires the submit button here rather than a toolbar menu item.
        binding.btnSubmit.setOnClickListener(v -> {
                 // At least one photo is required, whatever state its upload is in.
                 if (picList == null || picList.isEmpty()) {
                    Toaster.show(R.string.skwy_please_upload_report_pic);
                    return;
                }
                // The report is sent once, as soon as any entry has status 100, and the loop
                // returns. If no upload has finished yet, the same prompt as for an empty list is
                // shown.
                for (int i = 0; i < picList.size(); i++) {
                    if (picList.get(i).uploadStatus == 100) {
                        LoadingDialog.getInstance(ReportActivity.this).show();
                        // Type 1 and type 3 use different presenter calls. Type 3 also sends
                        // roomType. Both receive the whole picList.
                        switch (reportType) {
                            case 1:
                                reportPresenter.onRefreshSuccess(Amount.ResponseParser.parse(reportId),selectedReason, content,picList);
                                break;
                            case 3:
                                reportPresenter.onRefreshPage(Amount.ResponseParser.parse(reportId),roomType, selectedReason, content,
                                        picList);
                                break;
                            default:
                                break;
                        }
                        return;
                    }
                }
                Toaster.show(R.string.skwy_please_upload_report_pic);
            }

        );
    }

    @Override
    public ActivityReportBinding createBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }


    /**
     * The button is enabled only when a reason has been chosen and the description is not empty.
     * For example, selectedReason 2 with content "spam" enables it, and selectedReason -1 disables
     * it whatever the text.
     */
    public final void refreshSubmitButton() {
        if (selectedReason < 0 || TextUtils.isEmpty(content)) {
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setEnabled(true);
        }
    }

    public class ReportAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        public static final int HEADER_VIEW_TYPE = 100;
        public static final int ITEM_VIEW_TYPE = 102;

        @Override
        public int getItemCount() {
            // The extra row after the reasons is the content row.
            return REPORT_REASONS.length + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Despite its name, HEADER_VIEW_TYPE is given to the last position, so the content row
            // sits below the reasons.
            if (position == getItemCount() - 1) {
                return HEADER_VIEW_TYPE;
            }
            return ITEM_VIEW_TYPE;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            if (holder instanceof ReasonHolder) {
                holder.bind(REPORT_REASONS[position], position);
            } else if (holder instanceof ContentHeaderHolder) {
                // The content row takes its position as its data value, and bind does not read it.
                holder.bind(position, position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case HEADER_VIEW_TYPE:
                    return new ContentHeaderHolder(ItemReportHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case ITEM_VIEW_TYPE:
                    return new ReasonHolder(ItemReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    // Only the two view types above are ever returned by getItemViewType.
                    return null;
            }
        }
    }

    /**
     * 举报理由
     */
    public class ReasonHolder extends BindingViewHolder2<String, ItemReportBinding> {

        public ReasonHolder(ItemReportBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            binding.tvContent.setText(data);
            // Only the row whose position equals selectedReason shows as selected. While
            // selectedReason is -1, none do.
            binding.ivSelectState.setSelected(position == selectedReason);
            ViewExtraKt.setClickListener(binding.rlContent, v -> {
                selectedReason = position;
                // A full refresh redraws every row so the old choice is cleared. It also binds the
                // content row again, which runs its bind once more.
                adapter.notifyDataSetChanged();
                refreshSubmitButton();
            });
        }
    }

    /**
     * 举报内容
     */
    public class ContentHeaderHolder extends BindingViewHolder2<Integer, ItemReportHeaderBinding> {

        public ContentHeaderHolder(ItemReportHeaderBinding binding) {
            super(binding);
            // The counter starts at "0/500" before any text is entered.
            binding.tvContentNum.setText("0/" + MAX_CONTENT_LENGTH);
        }

        @Override
        public void bind(Integer data, int position) {
            // Each bind registers another watcher on the same text field.
            binding.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A null Editable is treated the same as empty text, but the submit button is
                    // not refreshed.
                    if(s == null) {
                        ReportActivity.this.binding.toolbar.setMenuEnable(false);
                        binding.tvContentNum.setText("0/" + MAX_CONTENT_LENGTH);
                        return;

                    }

                    content = s.toString();
                    if (TextUtils.isEmpty(content)) {
                        binding.tvContentNum.setText("0/" + MAX_CONTENT_LENGTH);
                        // The toolbar menu is disabled for empty text. Nothing shown here enables
                        // it again.
                        ReportActivity.this.binding.toolbar.setMenuEnable(false);
                        refreshSubmitButton();
                        return;
                    } else {
                        refreshSubmitButton();
                        // Shows the current length against the limit, for example "37/500". The
                        // text itself is not cut here.
                        binding.tvContentNum.setText(content.length() + "/" + MAX_CONTENT_LENGTH);
                    }
                   }
            });
            // The grid has SPAN_COUNT columns, so all four photos fit on one row.
            binding.recyclerViewItem.setLayoutManager(new GridLayoutManager(ReportActivity.this, SPAN_COUNT));
            photoAdapter = new PhotoAdapter();
            binding.recyclerViewItem.setAdapter(photoAdapter);
        }

        public class PhotoAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
            public static final int PHOTO_VIEW_TYPE = 0x7b;
            public static final int ADD_PHOTO_VIEW_TYPE = 0x7c;

            @Override
            public int getItemCount() {
                // The count is 1 with no photos (just the add tile). With 4 photos it is exactly 4
                // and the add tile is dropped. Otherwise it is size + 1: with 2 photos, positions
                // 0 and 1 are photos and position 2 is the add tile.
                if (picList == null) {
                    return 1;
                } else if (picList.size() == SPAN_COUNT) {
                    return SPAN_COUNT;
                } else {
                    return picList.size() + 1;
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The add tile is always the position just past the last photo. With a full list,
                // that position is outside the count and is never shown.
                if (picList == null || position == picList.size()) {
                    return ADD_PHOTO_VIEW_TYPE;
                }
                return PHOTO_VIEW_TYPE;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
                if (holder instanceof PhotoHolder) {
                    holder.bind(picList.get(position), position);

                } else if (holder instanceof AddPhotoHolder) {
                    // The add tile takes no data, so an empty string fills the slot.
                    holder.bind("", position);


                }
            }

            @NonNull
            @Override
            public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                switch (viewType) {
                    case PHOTO_VIEW_TYPE:
                        return new PhotoHolder(ItemReportPhotoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    case ADD_PHOTO_VIEW_TYPE:
                        return new AddPhotoHolder(ItemReportAddPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    default:
                        return null;
                }
            }
        }

        public class AddPhotoHolder extends BindingViewHolder2<Object, ItemReportAddPhotoBinding> {

            public AddPhotoHolder(ItemReportAddPhotoBinding binding) {
                super(binding);
            }

            @Override
            public void bind(Object data, int position) {
                ViewExtraKt.setClickListener(binding.flAddPhoto, v -> {
                    //加号处理图片上传
                    PermissionRequest2.PermissionRequestBuilder of = PermissionRequest2.PermissionRequestBuilder.of(ReportActivity.this);
                    // Turns off the camera option for the picker, leaving only existing images to
                    // choose from.
                    of.showCamera = false;

                    ImagePicker.pickImage(ReportActivity.this, new PermissionRequest2.CropCallback() {
                        @Override
                        public void onCropSuccess(File file) {
                            //上传图片

                            if (picList==null){
                                // picList is created lazily on the first successful crop.
                                picList=new ArrayList<>();
                            }

                            PicListBean picListBean=new PicListBean();
                            picListBean.filePath=(file.getPath());
                            // A new entry starts in the uploading state at 0 progress, before its
                            // upload is started.
                            picListBean.uploadStatus = (102);
                            picList.add(picListBean);
                            // The entry is appended to both lists, so its uploadSlots index stays
                            // fixed even if picList entries are later removed.
                            uploadSlots.add(picListBean);
                                // size() - 1 is the uploadSlots index of the entry just added. The
                                // upload callbacks report back with this value.
                                photoPresenter.uploadImage(uploadSlots.size() - 1, 6, file);
                            // Adding the fourth photo keeps the count at 4, because the add tile
                            // at position 3 turns into a photo, so that cell is changed rather
                            // than inserted. For fewer photos, a new cell is inserted before the
                            // add tile: going from 1 to 2 photos inserts at position 1.
                            if (picList.size() == SPAN_COUNT) {
                                photoAdapter.notifyItemChanged(SPAN_COUNT - 1);
                            } else {
                                photoAdapter.notifyItemInserted(picList.size() - 1);
                            }


                        }

                        @Override
                        public void onCropError(Throwable e) {
                            // A crop failure only shows its message, and no entry is added.
                            Toaster.show(e.getMessage());
                        }
                    }, of);

                });

            }
        }

        public class PhotoHolder extends BindingViewHolder2<PicListBean, ItemReportPhotoListBinding> {
            public PhotoHolder(ItemReportPhotoListBinding binding) {
                super(binding);
            }

            @Override
            public void bind(PicListBean data, int position) {
                // Status picks the overlay: 100 hides both overlays, 101 shows the error overlay,
                // and 102 shows the progress percent. Any other value leaves the views as they
                // were.
                switch (data.uploadStatus) {
                    case 100:
                        binding.flError.setVisibility(View.GONE);
                        binding.tvProgress.setVisibility(View.GONE);
                        // A finished image is disabled, while a failed one is enabled again.
                        binding.ivPic.setEnabled(false);
                        break;
                    case 101:
                        binding.flError.setVisibility(View.VISIBLE);
                        binding.ivPic.setEnabled(true);
                        // The position is read when the overlay is clicked, not when the cell is
                        // bound, so it stays right after earlier cells are removed.
                        ViewExtraKt.setClickListener(binding.flError, v -> showPhotoOptionsDialog(getAdapterPosition()));
                        binding.tvProgress.setVisibility(View.GONE);
                        break;
                    case 102:
                        binding.flError.setVisibility(View.GONE);
                        binding.tvProgress.setVisibility(View.VISIBLE);
                        binding.tvProgress.setText(data.progress + "%");
                        break;
                    default:
                        break;
                }//100上传成功  101上传失败 102上传中
                // Local crops always have filePath set, so the local file is shown. The compressed
                // remote url is only used when there is no local path.
                if (TextUtils.isEmpty(data.filePath)) {
                    GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(data.url), R.mipmap.ic_default_main);
                } else {
                    GlideImageUtils.loadUrlImageAuto(binding.ivPic, data.filePath, R.mipmap.ic_default_main);
                }
            }

        }

        /**
         * Offers re-upload (id 111) or delete (id 222) for the photo at the given grid position,
         * which is also its picList index.
         */
        private void showPhotoOptionsDialog(int position) {
            List<ListDialog.Item> items = new ArrayList<>();
            items.add(new ListDialog.Item(getString(R.string.skwy_re_upload), 111L));
            items.add(new ListDialog.Item(getString(R.string.skwy_delete), 222L, R.color.skwy_c_ff0186));
            ListDialog dialog = new ListDialog(ReportActivity.this,
                    SkwyCommonUtils.getResString(R.string.skwy_cancel),
                    items,
                    new ListDialog.OnItemActionListener() {
                        @Override
                        public void onItemSelected(ListDialog.Item content, int position_) {
                            // The item ids given above are narrowed back to int so they can be
                            // matched in the switch.
                            int id = (int) content.id;
                            switch (id) {
                                case 111:
                                    // 重新上传该图片
                                    picList.get(position).uploadStatus = (102);

                                    // A retry reuses the entry's original uploadSlots index, so
                                    // its callbacks land on the same entry.
                                    photoPresenter.uploadImage(uploadSlots.indexOf(picList.get(position)), 6, new File(picList.get(position).filePath));
                                    photoAdapter.notifyItemChanged(position);
                                    break;
                                case 222:
                                    // 删除该位置的图片
                                    picList.remove(position);
                                    photoAdapter.notifyItemRemoved(position);
                                    break;
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            // Cancelling does nothing, and the photo stays in its failed state.
            dialog.show();
        }
    }
}
