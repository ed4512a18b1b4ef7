/*
 * A screen where the user names a new voice room and picks a room type group and a tag before
 * creating it. onInit wires two four-column grids with selection callbacks, a name watcher, a
 * throttled create button and a close button, and creates the presenter. Each onResume reloads the
 * type groups from RoomTagManager and selects the first group and its first tag. The create button
 * sends name, type and tag id to CreateRoomPresenter. The presenter answers through
 * onCreateRoomSuccess, which leaves a mismatched joined room, stores and joins the new room and
 * closes, or through onCreateRoomError, which shows a message chosen by the code.
 */
package com.callerex.skwy.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ActCreateRoomBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ParamBlock;
import unnamed.RoomTagItem;
import unnamed.RoomTagItem2;
import unnamed.PackageTags;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.VoiceReporter;
import unnamed.RoomContract2;
import unnamed.RoomTypeAdapter;
import unnamed.AppRouter;
import org.jetbrains.annotations.NotNull;
import unnamed.UserManager;
import unnamed.AudioRoomManager2;
import unnamed.ViewExtraKt;
import unnamed.RoomTagAdapter;
import unnamed.ValueCallback4;
import unnamed.SpHelper;
import unnamed.UnitObject;
import unnamed.RoomTagManager;
import unnamed.SkwyCommonUtils;
import unnamed.CreateRoomPresenter;

@PackageTags("SMAP\nCreateRoomAct.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreateRoomAct.kt\ncom/hwc/skwy/home/CreateRoomAct\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,295:1\n1869#2,2:296\n1869#2,2:298\n*S KotlinDebug\n*F\n+ 1 CreateRoomAct.kt\ncom/hwc/skwy/home/CreateRoomAct\n*L\n172#1:296,2\n193#1:298,2\n*E\n")
public final class CreateRoomAct extends BaseActivity<ActCreateRoomBinding> implements RoomContract2.RoomView {
    /**
     * Exposes start(Context) for opening this screen.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Assigned in onInit; getCreateRoomPresenter throws if it is read earlier.
     */
    public CreateRoomPresenter createRoomPresenter;
    /**
     * The chosen type group; null until loadRoomTypes or applyTypeData supplies one.
     */
    @Nullable
    public RoomTagTable roomTable;
    /**
     * Null when the chosen group has no tags; requestCreateRoom then takes the room type from
     * roomTable.
     */
    @Nullable
    public RoomTagTable.TagInfoBeansBean selectedTag;
    public RoomTypeAdapter typeAdapter;
    public RoomTagAdapter tagAdapter;

    @Override
    public boolean isAnimationEnabled() {
        return false;
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }


    /**
     * Adapters are created before they are attached, and the presenter exists before any create
     * click can reach requestCreateRoom.
     */
    @Override
    public void onInit(@Nullable Bundle bundle) {
        // Tapping a type item rebuilds the tag list through applyTypeData.
        this.setTypeAdapter(new RoomTypeAdapter((ValueCallback4<RoomTagItem>)((ValueCallback4<RoomTagItem>)(new ValueCallback4<RoomTagItem>() {
            @Override
            public void accept(RoomTagItem data) {
                Intrinsics.checkNotNullParameter(data, "data");
                CreateRoomAct.forwardTypeData(CreateRoomAct.this, data);
            }
        }))));
        this.binding.listRoomTypeList.setAdapter(this.getTypeAdapter());
        this.binding.listRoomTypeList.setLayoutManager(new GridLayoutManager(this, 4));
        // Tapping a tag item only stores that tag and refreshes the button.
        this.setTagAdapter(new RoomTagAdapter((ValueCallback4<RoomTagItem2>)((ValueCallback4<RoomTagItem2>)(new ValueCallback4<RoomTagItem2>() {
            @Override
            public void accept(RoomTagItem2 data) {
                Intrinsics.checkNotNullParameter(data, "data");
                CreateRoomAct act = CreateRoomAct.this;
                RoomTagTable.TagInfoBeansBean tag = data.getData();
                Intrinsics.checkNotNullExpressionValue(tag, "getData(...)");
                CreateRoomAct.forwardTagSelected(act, tag);
            }
        }))));
        this.binding.listRoomTagList.setAdapter(this.getTagAdapter());
        this.binding.listRoomTagList.setLayoutManager(new GridLayoutManager(this, 4));

        // Only afterTextChanged acts: it recomputes whether the create button is enabled.
        this.binding.inputRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CreateRoomAct.onRoomNameChanged(CreateRoomAct.this);
            }
        });
        this.createRoomPresenter = new CreateRoomPresenter(this);

        // Create clicks go through ViewExtraKt's throttled click helper; the close button simply
        // finishes the screen.
        ViewExtraKt.setThrottledClickBlock$default(this.binding.btnCreateRoom, 0L,  (ParamBlock<View, UnitObject>) view -> onCreateClick(CreateRoomAct.this, view), 1, (Object)null);        this.binding.imgClose.setOnClickListener(view ->onCloseClick(CreateRoomAct.this, view));
    }

    /**
     * Runs on every resume, so coming back reselects the first group and drops an earlier choice.
     * Throws if getTagGroups returns null. With no groups, roomTable keeps its previous value and
     * the tag list is not rebuilt.
     */
    public final void loadRoomTypes() {
        List<RoomTagTable> typeGroups = RoomTagManager.getInstance().getTagGroups();
        ArrayList<RoomTagItem> typeItems = new ArrayList();
        Intrinsics.checkNotNull(typeGroups);
        Iterator groupIterator = typeGroups.iterator();

        while(groupIterator.hasNext()) {
            RoomTagTable tableItem = (RoomTagTable)groupIterator.next();
            typeItems.add(new RoomTagItem(tableItem));
        }

        if (!typeItems.isEmpty()) {
            ((RoomTagItem)typeItems.get(0)).select();
            this.roomTable = ((RoomTagItem)typeItems.get(0)).getTagTable();
            this.populateTagList();
        }

        this.getTypeAdapter().setItems(typeItems);
    }

    /**
     * Asks RoomTagManager for the table matching the room type and its first tag (or null when the
     * group has none) instead of using the tapped table directly. If the lookup returns null,
     * populateTagList leaves the shown tags unchanged.
     */
    public final void applyTypeData(RoomTagItem data) {
        RoomTagTable table = data.getTagTable();

        List<RoomTagTable.TagInfoBeansBean> tagItems = table.tagInfoBeans;
        int roomType = table.roomType;
        if (tagItems != null && !tagItems.isEmpty()) {
            this.roomTable = RoomTagManager.getInstance().findTableForTag(roomType, tagItems.get(0));
        } else {
            this.roomTable = RoomTagManager.getInstance().findTableForTag(roomType, (RoomTagTable.TagInfoBeansBean)null);
        }

        this.populateTagList();
    }

    /**
     * Does nothing when roomTable is null; otherwise wraps each tag, preselects the first one and
     * replaces the adapter items.
     */
    public final void populateTagList() {
        if (this.roomTable != null) {
            ArrayList<RoomTagItem2> tagItems = new ArrayList();
            if (this.roomTable != null && roomTable.tagInfoBeans != null) {
                Iterator tagIterator = roomTable.tagInfoBeans.iterator();

                while(tagIterator.hasNext()) {
                    RoomTagTable.TagInfoBeansBean tagItem = (RoomTagTable.TagInfoBeansBean)tagIterator.next();
                    tagItems.add(new RoomTagItem2(tagItem));
                }
            }

            // With an empty tag list, selectedTag is cleared so the earlier choice is not reused.
            if (!tagItems.isEmpty()) {
                ((RoomTagItem2)tagItems.get(0)).select();
                RoomTagTable.TagInfoBeansBean firstTag = ((RoomTagItem2)tagItems.get(0)).getData();
                Intrinsics.checkNotNullExpressionValue(firstTag, "getData(...)");
                // Goes through selectTag so the create button state is refreshed as well.
                selectTag(firstTag);
            } else {
                this.selectedTag = null;
            }

            this.getTagAdapter().setItems(tagItems);
        }
    }

    /**
     * Any tag choice, including the automatic first one, leads here.
     */
    public final void selectTag(RoomTagTable.TagInfoBeansBean tag) {
        this.selectedTag = tag;
        updateCreateButton();
    }

    /**
     * Enabled exactly when the name is non-empty; TextUtils.isEmpty checks length only, so a name
     * of spaces enables it. The tag choice plays no part.
     */
    public final void updateCreateButton() {
        String roomName = this.binding.inputRoomName.getText().toString();
        this.binding.btnCreateRoom.setEnabled(!TextUtils.isEmpty(roomName));
    }

    public final void initData() {
    }

    /**
     * Reads the name at click time. The tag id is an empty string when no tag is selected, and the
     * room type comes from the tag when there is one.
     */
    public final void requestCreateRoom() {
        String roomName = this.binding.inputRoomName.getText().toString();
        String tagId;
        int roomType;
        if (selectedTag == null) {
            tagId = "";
        } else {
            Intrinsics.checkNotNull(selectedTag);
            tagId = selectedTag.getRoomTagId();
        }

        // Without a selected tag the room type comes from the selected type group
        if (selectedTag == null) {
            // Throws if neither a tag nor a type group has been chosen.
            Intrinsics.checkNotNull(roomTable);
            roomType = roomTable.roomType;
        } else {
            Intrinsics.checkNotNull(selectedTag);
            roomType = selectedTag.getRoomType();
        }

        // The loading dialog shown here is hidden by both presenter callbacks.
        showLoadingDialog();
        getCreateRoomPresenter().createRoom(roomName, roomType, tagId);
        // The flag is written right after the request is sent, so it is stored whether or not
        // creation succeeds.
        if (roomType == 9) {
            SpHelper.putBoolean("MIC_9_FIRST_SHOW_STATE", true);
        }

    }

    /**
     * Reads the own-room info before it is replaced, so the checks below compare the old room with
     * the new one.
     */
    @Override
    public void onCreateRoomSuccess(@NotNull RoomInfo roomInfo, @NotNull String roomName) {


        Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        hideLoadingDialog();
        RoomInfo roomInfoSelf = UserManager.getInstance().getSelfRoomInfo();
        // Leave the current room when it no longer matches the created one
        if (AudioRoomManager2.getInstance().isRoomJoined()) {
            // With a room joined but no own-room info, the current room is always left; otherwise
            // it is left if type, id or tag info differ, e.g. same id but another type.
            if (roomInfoSelf == null) {
                AudioRoomManager2.getInstance().exitRoom();
            } else if (roomInfoSelf.getRoomType() != roomInfo.getRoomType() || roomInfoSelf.getRoomId() != roomInfo.getRoomId() || !Intrinsics.areEqual(roomInfoSelf.getTagInfo(), roomInfo.getTagInfo())) {
                AudioRoomManager2.getInstance().exitRoom();
            }
        }

        // The same message is shown when no previous own room existed or its name differs from the
        // requested one; an unchanged name shows nothing.
        if (roomInfoSelf == null) {
            Toaster.show(R.string.skwy_you_room_name_already_upload_verify);
        } else if (!Intrinsics.areEqual(roomInfoSelf.getRoomName(), roomName)) {
            Toaster.show(R.string.skwy_you_room_name_already_upload_verify);
        }

        // Own-room info is replaced and the entry source reported before the join starts.
        UserManager.getInstance().setSelfRoomInfo(roomInfo);
        VoiceReporter.INSTANCE.report(VoiceReporter.EnterSource.CREATE_ROOM);
        // The room type passed on comes from the created roomInfo.
        AppRouter.joinRoom(this, roomInfo.getRoomId(), roomInfo.getRoomType(), "");
        // Finishing removes this screen, so back from the room does not return to it.
        this.finish();
    }

    /**
     * Four codes get their own messages; any other code goes to SkwyCommonUtils.handleErrorCode.
     * The dialog is hidden first in every case.
     */
    @Override
    public void onCreateRoomError(int code) {
        this.hideLoadingDialog();
        switch(code) {
            case 40045:
                Toaster.show(R.string.skwy_contain_key_desc);
                break;
            case 40080:
                Toaster.show(R.string.skwy_room_type_change_error);
                break;
            case 40082:
                Toaster.show(R.string.skwy_room_type_running);
                break;
            case 40083:
                Toaster.show(R.string.skwy_room_type_change_often);
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
        }

    }

    /**
     * Reloads the groups each time the screen becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.loadRoomTypes();
    }

    /**
     * Static helpers like this one route listener callbacks to the instance methods.
     */
    public static final void forwardTypeData(CreateRoomAct self, RoomTagItem data) {
        self.applyTypeData(data);
    }

    public static final void forwardTagSelected(CreateRoomAct self, RoomTagTable.TagInfoBeansBean tag) {
        self.selectTag(tag);
    }

    /**
     * Returns UnitObject.instance because the throttled click helper takes a ParamBlock returning
     * UnitObject.
     */
    public static final UnitObject onCreateClick(CreateRoomAct self, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        self.requestCreateRoom();
        return UnitObject.instance;
    }

    public static final void onCloseClick(CreateRoomAct self, View it) {
        self.finish();
    }

    public static final void onRoomNameChanged(CreateRoomAct self) {
        self.updateCreateButton();
    }

    @Nullable
    public final RoomTagTable.TagInfoBeansBean getSelectedTag() {
        return this.selectedTag;
    }

    public final void setSelectedTag(@Nullable RoomTagTable.TagInfoBeansBean tag) {
        this.selectedTag = tag;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when onInit has not
     * yet run.
     */
    @NotNull
    public final CreateRoomPresenter getCreateRoomPresenter() {
        CreateRoomPresenter presenter = this.createRoomPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createRoomPresenter");
        }

        return presenter;
    }

    public final void setCreateRoomPresenter(@NotNull CreateRoomPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.createRoomPresenter = presenter;
    }

    @Nullable
    public final RoomTagTable getRoomTable() {
        return this.roomTable;
    }

    public final void setRoomTable(@Nullable RoomTagTable table) {
        this.roomTable = table;
    }

    /**
     * Throws UninitializedPropertyAccessException until onInit assigns the adapter.
     */
    @NotNull
    public final RoomTypeAdapter getTypeAdapter() {
        RoomTypeAdapter adapter = this.typeAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeAdapter");
        }

        return adapter;
    }

    public final void setTypeAdapter(@NotNull RoomTypeAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.typeAdapter = adapter;
    }

    /**
     * Same rule as the type adapter: set in onInit, and throws before that.
     */
    @NotNull
    public final RoomTagAdapter getTagAdapter() {
        RoomTagAdapter adapter = this.tagAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter");
        }

        return adapter;
    }

    public final void setTagAdapter(@NotNull RoomTagAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.tagAdapter = adapter;
    }

    /**
     * Inflates the generated view binding with this activity's inflater; the check rejects a null
     * result.
     */
    @Override
    @NotNull
    public ActCreateRoomBinding createBinding() {
        ActCreateRoomBinding binding = ActCreateRoomBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * start builds a plain intent with no extras, so the screen always opens in its default state.
     */
    public static final class Companion {
        public final void start(@NotNull Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, CreateRoomAct.class);
            ctx.startActivity(intent);
        }

        public Companion() {
        }

        /**
         * Overload used by the static Companion field initializer.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
