/*
 * Shows a bottom sheet with two four-column grids: one of background groups from photoBgList, and
 * one of the backgrounds in a chosen group. The dialog acts as the callback for both adapters.
 * Picking a group arrives through onFriendPhotoBg and switches to the second grid with a title and
 * back button. Errors and completion close the dialog and are passed on to the userSelectPic
 * listener.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.FriendPhotoBgTable;

import hwc.app.build.databinding.DialogFriendPhotoSelectBgBinding;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendPhotoSelectDialog extends com.google.android.material.bottomsheet.BottomSheetDialog implements FriendPhotoBgCallback,StateListener {
    /**
     * Null until initViews runs; every view method assumes it is set.
     */
    public DialogFriendPhotoSelectBgBinding binding;
    public BgGroupAdapter tab0Adapter;
    public BackgroundSelectAdapter tab1Adapter;



    @NotNull
    public final Context context;
    @Nullable
    public final String userId;
    @Nullable
    public final List<FriendPhotoBgTable> photoBgList;
    @Nullable
    public final String selectedBg;
    @NotNull
    public final StateListener userSelectPic;
    private void initViews() {
        binding = DialogFriendPhotoSelectBgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Going back only swaps visibility; tab1Adapter keeps the last group it was given.
        binding.imgTab1Back.setOnClickListener(v -> {
           refreshTabStyles();
        });

        initRecyclerViews();
        // The sheet always opens on the group grid.
        refreshTabStyles();
    }
    @Override
    public void onFriendPhotoBg(@NotNull FriendPhotoBgTable data) {
        showGroup(data);
    }
    @Override
    public void onError(@NotNull String pic) {
        // The dialog closes before the outer listener hears of the error, and the same value is
        // forwarded to it.
        dismiss();
        userSelectPic.onError(pic);
    }
    @Override
    public void onFinish() {
        dismiss();
        userSelectPic.onFinish();
    }

    public FriendPhotoSelectDialog(@Nullable String userId,
                                   @Nullable List<? extends FriendPhotoBgTable> photoBgList,
                                   @Nullable String selectedBg,
                                   @NotNull Context context,
                                   @NotNull StateListener userSelectPic) {
        super(context, R.style.Dialog);
        this.userId = userId;
        // Unchecked cast; a null list is kept as null.
        this.photoBgList = (List<FriendPhotoBgTable>) photoBgList;
        this.selectedBg = selectedBg;
        this.context = context;
        this.userSelectPic = userSelectPic;
        // Must come last, because initRecyclerViews reads userId, selectedBg and photoBgList.
        initViews();
    }
    public final void initRecyclerViews() {
        // The dialog itself is passed for two parameters, so group clicks and state events come
        // back here.
        tab0Adapter = new BgGroupAdapter(userId, this, this, selectedBg);
        binding.listTab0.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.listTab0.setAdapter(tab0Adapter);
        tab0Adapter.setItems((List<FriendPhotoBgTable>) photoBgList);
        // Stays without a table until showGroup hands it one.
        tab1Adapter = new BackgroundSelectAdapter(this);
        binding.listTab1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.listTab1.setAdapter(tab1Adapter);
    }

    /**
     * Despite the name, this always resets to the group view: group title and grid shown, group
     * name, back button and background grid hidden.
     */
    public final void refreshTabStyles() {
            ViewExtensionsKt.setVisible(binding.textTab0);
            ViewExtensionsKt.setGone(binding.textTab1);
            ViewExtensionsKt.setGone(binding.imgTab1Back);
            ViewExtensionsKt.setVisible(binding.listTab0);
            ViewExtensionsKt.setGone(binding.listTab1);
    }

    /**
     * The mirror of refreshTabStyles; the title is set from table.groupName before the adapter
     * receives the table.
     */
    public final void showGroup(FriendPhotoBgTable table) {
        ViewExtensionsKt.setGone(binding.textTab0);
        ViewExtensionsKt.setVisible(binding.textTab1);
        binding.textTab1.setText(table.groupName);
        ViewExtensionsKt.setVisible(binding.imgTab1Back);
        ViewExtensionsKt.setGone(binding.listTab0);
        ViewExtensionsKt.setVisible(binding.listTab1);
        tab1Adapter.setTable(table);
    }
    /**
     * Returns the context given to the constructor, not the themed wrapper from the dialog's own
     * getContext().
     */
    @NotNull
    public final Context getHostContext() {
        return context;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }

    @Nullable
    public final List<FriendPhotoBgTable> getPhotoBgList() {
        return photoBgList;
    }

    @Nullable
    public final String getSelectedBg() {
        return selectedBg;
    }

    @NotNull
    public final StateListener getUserSelectPic() {
        return userSelectPic;
    }

}
