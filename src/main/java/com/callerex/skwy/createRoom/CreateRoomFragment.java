/*
 * Builds the room-creation page for one room type group. initView wires two four-column grids, the
 * name input and the create button. loadRoomTypes then selects the group's first room type, which
 * fills the tag grid and preselects its first tag. The selected room type, the selected tag and
 * the trimmed name go through requestCreateRoom to the presenter, which answers through
 * onCreateRoomSuccess or onCreateRoomError. The create button is enabled only while a room type is
 * selected and the name has a non-blank character.
 */
package com.callerex.skwy.createRoom;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.FragmentCreateRoomBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.BaseBindingFragment;
import unnamed.CreateRoomPresenter;
import unnamed.RoomContract2;
import unnamed.RoomTagAdapter;
import unnamed.RoomTagItem;
import unnamed.RoomTagItem2;
import unnamed.RoomTagManager;
import unnamed.RoomTypeAdapter;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;

/**
 * One page of CreateRoomContainerFragment: a room type group. The user picks the room type (mic layout) of the
 * group and one of its tags, names the room and creates it; the new room is then entered.
 */
public final class CreateRoomFragment extends BaseBindingFragment<FragmentCreateRoomBinding> implements RoomContract2.RoomView {
    /**
     * Caps the name input through a LengthFilter and is the denominator of the counter, as in
     * "3/10".
     */
    public static final int MAX_NAME_LENGTH = 10;
    private static final String ARG_GROUP_ID = "group_id";
    private static final String ARG_ROOM_TYPE = "room_type";

    public static final class Companion {
        @NonNull
        public CreateRoomFragment newInstance(@NonNull RoomTagTable group) {
            CreateRoomFragment fragment = new CreateRoomFragment();
            fragment.group = group;
            Bundle args = new Bundle();
            args.putLong(ARG_GROUP_ID, group.roomTypeGroupId);
            args.putInt(ARG_ROOM_TYPE, group.roomType);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Companion Companion = new Companion();

    public RoomTagTable group;
    @Nullable
    public RoomTagTable roomTable;
    @Nullable
    public RoomTagTable.TagInfoBeansBean selectedTag;
    public RoomTypeAdapter typeAdapter;
    public RoomTagAdapter tagAdapter;
    public CreateRoomPresenter presenter;

    @Override
    public FragmentCreateRoomBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCreateRoomBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        restoreGroup();
        presenter = new CreateRoomPresenter(this);
        typeAdapter = new RoomTypeAdapter(item -> selectType(item.getTagTable()));
        binding.recyclerViewMic.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerViewMic.setAdapter(typeAdapter);
        tagAdapter = new RoomTagAdapter(item -> selectTag(item.getData()));
        binding.recyclerViewTag.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerViewTag.setAdapter(tagAdapter);
        binding.inputRoomName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NAME_LENGTH)});
        binding.inputRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCreateButton();
            }
        });
        binding.tvCreateRoom.setOnClickListener(v -> requestCreateRoom());
        // Called last because selectType uses both adapters and the name input set up above.
        loadRoomTypes();
    }

    /** Finds the group again from the arguments when the fragment was recreated by the system. */
    private void restoreGroup() {
        Bundle args = getArguments();
        // A group set by newInstance is kept, and without arguments there is nothing to look up.
        if (group != null || args == null) return;
        List<RoomTagTable> all = RoomTagManager.getInstance().getRoomTypeTags();
        if (all == null) return;
        long groupId = args.getLong(ARG_GROUP_ID);
        int roomType = args.getInt(ARG_ROOM_TYPE);
        for (RoomTagTable table : all) {
            // A row must match the group id, and for group id 0 it must also match the room type.
            if (table.roomTypeGroupId != groupId || (groupId == 0 && table.roomType != roomType)) continue;
            // The first matching row is kept unless a later one also matches the room type. For id
            // 5 and type 2, rows (5,1), (5,2), (5,3) end with (5,2). If no row matches, group
            // stays null and the page shows no room types.
            if (group == null || table.roomType == roomType) group = table;
        }
    }

    /** The room types of this page's group (the group itself when it has no others); the first is selected. */
    public void loadRoomTypes() {
        List<RoomTagItem> types = new ArrayList<>();
        // A missing group or group id 0 skips the lookup, and the group, if there is one, is then
        // listed alone.
        List<RoomTagTable> all = group == null || group.roomTypeGroupId == 0 ? null : RoomTagManager.getInstance().getRoomTypeTags();
        if (all != null) {
            for (RoomTagTable table : all) {
                if (table.roomTypeGroupId == group.roomTypeGroupId) types.add(new RoomTagItem(table));
            }
        }
        if (types.isEmpty() && group != null) types.add(new RoomTagItem(group));
        if (!types.isEmpty()) {
            // The first type is marked in the list and applied through selectType, which sets
            // roomTable and fills the tag grid.
            types.get(0).select();
            selectType(types.get(0).getTagTable());
        }
        typeAdapter.setItems(types);
    }

    public void selectType(RoomTagTable table) {
        roomTable = table;
        // Clears the previous type's tag so that a tag from another room type is never sent.
        selectedTag = null;
        List<RoomTagItem2> tags = new ArrayList<>();
        List<RoomTagTable.TagInfoBeansBean> beans = table.getTagInfoBeansByVersion();
        if (beans != null) {
            for (RoomTagTable.TagInfoBeansBean bean : beans) tags.add(new RoomTagItem2(bean));
        }
        if (!tags.isEmpty()) {
            tags.get(0).select();
            selectedTag = tags.get(0).getData();
        }
        tagAdapter.setItems(tags);
        updateCreateButton();
    }

    public void selectTag(RoomTagTable.TagInfoBeansBean tag) {
        selectedTag = tag;
        updateCreateButton();
    }

    public void updateCreateButton() {
        String name = binding.inputRoomName.getText() == null ? "" : binding.inputRoomName.getText().toString();
        binding.tvInputLimitNum.setText(name.length() + "/" + MAX_NAME_LENGTH);
        // A name of only spaces still counts in the counter but leaves the button disabled, so "
        // " shows 2/10.
        binding.tvCreateRoom.setEnabled(!TextUtils.isEmpty(name.trim()) && roomTable != null);
    }

    public void requestCreateRoom() {
        if (roomTable == null) return;
        String name = binding.inputRoomName.getText().toString().trim();
        // Without a tag, the room type comes from the selected type row and the tag id is empty.
        int roomType = selectedTag == null ? roomTable.roomType : selectedTag.getRoomType();
        String tagId = selectedTag == null ? "" : selectedTag.getRoomTagId();
        // The button stays disabled until the presenter answers, so repeated taps send no extra
        // requests; onCreateRoomError enables it again through updateCreateButton.
        binding.tvCreateRoom.setEnabled(false);
        presenter.createRoom(name, roomType, tagId);
    }

    @Override
    public void onCreateRoomSuccess(RoomInfo roomInfo, String roomName) {
        // Another room is left before the new one is entered.
        if (AudioRoomManager2.getInstance().isRoomJoined()
                && AudioRoomManager2.getInstance().getCurrentRoomIdValue() != roomInfo.getRoomId()) {
            AudioRoomManager2.getInstance().exitRoom();
        }
        UserManager.getInstance().setSelfRoomInfo(roomInfo);
        AppRouter.joinRoom(requireActivity(), roomInfo.getRoomId(), roomInfo.getRoomType(), "");
        // The hosting activity is finished right after the join call, which closes this creation
        // page.
        requireActivity().finish();
    }

    @Override
    public void onCreateRoomError(int code) {
        updateCreateButton();
        SkwyCommonUtils.handleErrorCode(code);
    }
}
