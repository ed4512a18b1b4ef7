/*
 * Lets the user pick a room background from a three-column grid and apply it, or upload their own
 * image. onInit needs a cached background table: it shows a loading dialog and asks RoomStyleCache
 * for more backgrounds. Those are inserted after the table's first (default) entry, and showBgList
 * stores the result in bgList and preselects the entry matching the room's current background.
 * ContentAdapter puts the custom-upload cell at grid position 1, so later positions map to bgList
 * index position minus one. Confirm sends the choice through the FileUploadContract presenter,
 * whose success and failure callbacks below dismiss the loading dialog and either close the screen
 * or report the error code.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.BackgroundTable;

import hwc.app.build.databinding.ActivityRoomBgSelectBinding;
import hwc.app.build.databinding.ItemRoomBgContentBinding;
import hwc.app.build.databinding.ItemRoomBgCustomerBinding;

import java.io.File;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.AudioRoomManager2;
import unnamed.BindingViewHolder2;
import unnamed.PermissionRequest2;
import unnamed.FileUploadContract;
import unnamed.FileUploadPresenter;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.ImagePicker;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.AttrManager;
import unnamed.RoomStyleCache;
import unnamed.RoomStyleManager;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;
import unnamed.ViewExtraKt;

public class RoomBgSelectActivity extends BaseActivity<ActivityRoomBgSelectBinding> implements View.OnClickListener, FileUploadContract.UploadView {


    public ContentAdapter contentAdapter;

    /**
     * Null until showBgList receives a non-empty list; the adapter and its view holders read it on
     * every bind.
     */
    public List<BackgroundTable.BackgroundContentBean> bgList; //房间背景列表

    /**
     * Matched by id when drawing highlights; stays null when the current background matches no
     * entry, and confirm then shows a prompt.
     */
    public BackgroundTable.BackgroundContentBean selectedBg; //选中的背景

    public FileUploadContract.DataCallback presenter;



    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }


    @Override
    public void initToolBar(BaseToolBar baseToolBar) {
        baseToolBar.hideLine();
    }


    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        // Upload, style-edit and set-background results come back through the UploadView methods
        // of this activity.
        presenter =new FileUploadPresenter(this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        contentAdapter =new ContentAdapter();
        binding.recyclerView.setAdapter(contentAdapter);

        // Confirm stays disabled until a cell other than the selected one is tapped.
        binding.tvConfirm.setEnabled(false);
        ViewExtraKt.setClickListener(binding.tvConfirm,this);

        BackgroundTable table = AttrManager.getInstance().queryBackground();
        if(table!=null && table.roomBgList!=null && !table.roomBgList.isEmpty() && table.roomBgList.get(0)!=null){

            LoadingDialog.getInstance(this).show();

            RoomStyleCache.instance.loadBackgroundList(new ApiCallback<List<BackgroundTable.BackgroundContentBean>>(){

                @Override
                public void onSuccess(List<BackgroundTable.BackgroundContentBean> backgroundContentBeans) {

                    // data is the same list object as table.roomBgList, so addAll inserts into it
                    // rather than a copy; index 1 keeps the default first, e.g. [D, A] plus [S1,
                    // S2] becomes [D, S1, S2, A].
                    List<BackgroundTable.BackgroundContentBean> data = table.roomBgList;
                    try{
                        data.addAll(1, backgroundContentBeans);
                    }catch (Exception e){
                        // If the insert throws, the exception is logged and the list is shown as
                        // it stands.
                        AppLogger.logException(e);
                    }
                    showBgList(data);
                }

                @Override
                public void onError(ApiException e) {

                    // On a failed request only the table's own entries are shown.
                    showBgList(table.roomBgList);
                }

            });

        }else{
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
        }

    }


    @Override
    public ActivityRoomBgSelectBinding createBinding() {
        return ActivityRoomBgSelectBinding.inflate(getLayoutInflater());
    }

    public void showBgList(List<BackgroundTable.BackgroundContentBean> datas){

        // Dismissed before the empty check, so the loading dialog also closes when there is
        // nothing to show.
        LoadingDialog.getInstance(this).dismiss();

        if(datas==null || datas.isEmpty()){
            return;
        }

        bgList=datas;
        // The first entry whose icon equals the room's background is selected; with no match
        // selectedBg keeps its earlier value, and an empty background selects entry 0.
        String roomBg= RoomStyleManager.INSTANCE.getRoomBackground();
        if(!TextUtils.isEmpty(roomBg)){
            for(int i=0;i<datas.size();i++){
                if(roomBg.equals(datas.get(i).backgroundIcon)){
                    selectedBg=datas.get(i);
                    break;
                }
            }
        }else{
            selectedBg=bgList.get(0);
        }

        contentAdapter.notifyDataSetChanged();

    }

    @Override
    public void onUploadSuccess() {
        LoadingDialog.getInstance(RoomBgSelectActivity.this).dismiss();
        // Upload success only closes the screen; the uploaded image is not selected or applied
        // here.
        Toaster.show("上传成功，请耐心等待审核");
        onBackPressed();

    }

    @Override
    public void onEditStyleSuccess() {
        LoadingDialog.getInstance(RoomBgSelectActivity.this).dismiss();
        onBackPressed();
    }

    @Override
    public void onSetBackgroundSuccess() {
        LoadingDialog.getInstance(RoomBgSelectActivity.this).dismiss();
        onBackPressed();
    }


    @Override
    public void onUploadFailed(int code) {
        // Failures keep the screen open and hand the code to handleErrorCode.
        LoadingDialog.getInstance(RoomBgSelectActivity.this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onSetBackgroundFailed(int code) {
        LoadingDialog.getInstance(RoomBgSelectActivity.this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onEditStyleFailed(int code) {
        LoadingDialog.getInstance(RoomBgSelectActivity.this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }


    /**
     * Grid adapter that adds one custom-upload cell to bgList, e.g. bgList [D, S1, A] gives 4
     * cells: 0 shows D, 1 is the upload cell, 2 shows S1 and 3 shows A.
     */
    public class ContentAdapter extends RecyclerView.Adapter<BindingViewHolder2 > {

        public  int viewTypeContent=1001;
        public  int viewTypeCustomer=1002;


        @Override
        public int getItemCount() {
            return bgList!=null?  bgList.size()+1 :1;
        }

        @Override
        public int getItemViewType(int position) {

            // With no list loaded the single cell is the upload cell.
            if(bgList==null || bgList.isEmpty()){
                return viewTypeCustomer;
            }

            if(position==1){
                return viewTypeCustomer;
            }

            return viewTypeContent;

        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {

            if(bgList==null || bgList.isEmpty()){
                // The upload cell gets its position as an Integer, which CustomerViewHolder does
                // not use.
                holder.bind(position,position);
            }else{
                if(holder instanceof CustomerViewHolder){
                    holder.bind(position,position);
                }else{
                    // Position 0 maps straight to bgList index 0; positions after the upload cell
                    // are shifted down by one, and that index is also passed as the holder's
                    // position.
                    if(position==0){
                        holder.bind(bgList.get(position),position);
                    }else{
                        holder.bind(bgList.get(position-1),position-1);
                    }

                }

            }

        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if(viewType==viewTypeCustomer){
                return new CustomerViewHolder(ItemRoomBgCustomerBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            return new ContentViewHolder(ItemRoomBgContentBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

    }


    /**
     * Upload cell: a tap opens the image picker with the camera enabled and an aspect ratio taken
     * from the real screen size; a successful crop shows the loading dialog and uploads the file,
     * with the result arriving in onUploadSuccess or onUploadFailed.
     */
    public class CustomerViewHolder extends BindingViewHolder2<Integer, ItemRoomBgCustomerBinding> {

        public CustomerViewHolder(@NonNull ItemRoomBgCustomerBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Integer bg, int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PermissionRequest2.PermissionRequestBuilder imageCropBuilder = PermissionRequest2.PermissionRequestBuilder.of(RoomBgSelectActivity.this);
                    imageCropBuilder.showCamera=true;
                    imageCropBuilder.aspectRatioY= ScreenUtils.getRealScreenWidth();
                    imageCropBuilder.aspectRatioX=ScreenUtils.getRealScreenHeight();
                    ImagePicker.pickImage(RoomBgSelectActivity.this, new PermissionRequest2.CropCallback() {

                        @Override
                        public void onCropSuccess(File cropImage) {
                            LoadingDialog.getInstance(RoomBgSelectActivity.this).show();
                            presenter.uploadFile(cropImage);
                        }

                        @Override
                        public void onCropError(Throwable e) {

                        }
                    }, imageCropBuilder);

                }
            });


        }

    }

    public class ContentViewHolder extends BindingViewHolder2<BackgroundTable.BackgroundContentBean,ItemRoomBgContentBinding> {

        public ContentViewHolder(ItemRoomBgContentBinding viewBinding) {
            super(viewBinding);
        }


        @Override
        public void bind(BackgroundTable.BackgroundContentBean bean, int position) {

            // position is the bgList index, so index 0 is labelled as the default background and
            // the other entries are tagged only when active.
            if(position==0){
                binding.tvTagLeft.setVisibility(View.VISIBLE);
                binding.tvTagLeft.setText(SkwyCommonUtils.getResString(R.string.skwy_default_bg));
            }else{
                if(bean.isActive()){
                    binding.tvTagLeft.setVisibility(View.VISIBLE);
                    binding.tvTagLeft.setText(SkwyCommonUtils.getResString(R.string.skwy_active));
                }else{
                    binding.tvTagLeft.setVisibility(View.INVISIBLE);
                }
            }

            GlideImageUtils.loadImageAuto(binding.ivPic,HostUrlManager.compressImage(bean.backgroundIcon));

            if(selectedBg==null){
                setSelectState(false);
            }else{

                // Highlight follows id equality with selectedBg, so it stays correct after the
                // list is rebuilt.
                setSelectState(bean.id.equals(selectedBg.id));

            }

            // Room-style entries show their formatted expiry time in the right tag.
            if(bean.roomStyle){
                binding.tvTagRight.setVisibility(View.VISIBLE);
                binding.tvTagRight.setText(TimeFormatter.formatTime(bean.expireTime));
            }else{
                binding.tvTagRight.setVisibility(View.INVISIBLE);
            }

            ViewExtraKt.setClickListener(binding.ivPic, new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Tapping the cell that is already selected changes nothing; any other tap
                    // enables confirm and redraws every cell so the old highlight clears.
                    if(selectedBg!=null && selectedBg.id.equals(bean.id)){
                        return;
                    }

                    RoomBgSelectActivity.this.binding.tvConfirm.setEnabled(true);
                    selectedBg=bean;
                    contentAdapter.notifyDataSetChanged();
                }
            });

        }

        public void setSelectState(boolean selectState) {
            if(selectState){
                binding.viewSelectState.setVisibility(View.VISIBLE);
                binding.ivSelect.setVisibility(View.VISIBLE);
            }else{
                binding.viewSelectState.setVisibility(View.INVISIBLE);
                binding.ivSelect.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Only the confirm button is handled here.
        switch (v.getId()) {             
            case R.id.tv_confirm:
                // With nothing selected a prompt is shown and no request is sent, so the loading
                // dialog is not opened.
                if(selectedBg==null){
                    Toaster.show(R.string.skwy_select_bg);
                }else{
                    LoadingDialog.getInstance(RoomBgSelectActivity.this).show();
                    //房间样式需走编辑接口，而不是直接设置房间背景
                    if(selectedBg.roomStyle){
                        presenter.editRoomStyle(selectedBg.id,selectedBg.backgroundIcon);
                    }else{
                        // Plain backgrounds are applied with the current room id, the whole
                        // selected entry and the room type taken from AudioRoomManager2.
                        presenter.setRoomBackground(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), selectedBg, AudioRoomManager2.getInstance().getRoomType2());
                    }

                }
                break;
        }


    }


}
