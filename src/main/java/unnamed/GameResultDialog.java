/*
 * Shows a game's result as a vertical list of room users. showResult rebuilds the shared users
 * list from the given ids, picks the title image and tells the adapter to redraw. UserAdapter
 * reads users directly, so the list must be complete before notifyDataSetChanged runs. If
 * showResult runs before setupRecycler, adapter is still null and only the data is filled; the
 * adapter created later reads it anyway. UserViewHolder gives the first three rows rank images,
 * gives later rows a number, and highlights the current user's row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.DialogRoomGameResultBinding;
import hwc.app.build.databinding.ItemRoomGameResultUserBinding;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏结果对话框
 */
public final class GameResultDialog extends BaseBindingDialog3<DialogRoomGameResultBinding> {

    /**
     * List order is display order, so index 0 is shown as first place.
     */
    @NotNull
    public final ArrayList<UserInfo> users = new ArrayList<>();
    /**
     * Null until setupRecycler creates it.
     */
    @Nullable
    public UserAdapter adapter;

    public GameResultDialog(@NotNull Context context) {
        super(context, R.style.KeywordDialog);
    }

    @Override
    public void setupRecycler() {

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        adapter = new UserAdapter();
        mBinding.recyclerView.setAdapter(adapter);
    }

    @NotNull
    @Override
    public DialogRoomGameResultBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        return DialogRoomGameResultBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * The list must not be empty, because CollectionsKt.last throws NoSuchElementException for an
     * empty list.
     */
    public final void showResult(@NotNull List<Integer> list) {
        this.users.clear();
        for (int i : list) {
            UserInfo roomUserAndNotNull = RoomUserManager.getInstance().findUser(i);
            // Ids unknown to RoomUserManager still get a row, with the id as nickname; for
            // example, id 1024 is shown as "1024".
            if (roomUserAndNotNull == null) {
                roomUserAndNotNull = new UserInfo();
                roomUserAndNotNull.setUserId(i);
                roomUserAndNotNull.setNickName("" + i);
            }
            this.users.add(roomUserAndNotNull);
        }
        // Only the last id picks the title: the failure image if it is the current user, otherwise
        // the win image. For example, ids [7, 3] with self 3 shows failure.
        int intValue = kotlin.collections.CollectionsKt.last(list);
        if (UserManager.getInstance().isSelf(intValue)) {
            mBinding.ivTitle.setImageResource(R.mipmap.ic_game_result_failed);
        } else {
            mBinding.ivTitle.setImageResource(R.mipmap.ic_game_result_win);
        }
        RecyclerView.Adapter currentAdapter = adapter;
        if (currentAdapter != null) {
            // The whole list is refreshed, since users.size() may differ from the previous
            // result.
            currentAdapter.notifyDataSetChanged();
        }
    }

    public final class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {
        @NotNull
        @Override
        public UserViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
            ItemRoomGameResultUserBinding contentView = ItemRoomGameResultUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new UserViewHolder(contentView);
        }

        @Override
        public void onBindViewHolder(@NotNull UserViewHolder holder, int position) {
            // Positions index straight into the dialog's users list, which getItemCount sizes.
            UserInfo userInfo = users.get(position);
            holder.bind(userInfo, position);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    public final class UserViewHolder extends BindingViewHolder2<UserInfo, ItemRoomGameResultUserBinding> {
        public UserViewHolder(@NotNull ItemRoomGameResultUserBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(@NotNull UserInfo data, int position) {
            // Positions 0 to 2 show rank images and hide the number, and later positions show
            // position + 1 as text, so position 5 shows "6". INVISIBLE keeps each view's space in
            // the row.
            if (position == 0) {
                binding.ivNum.setVisibility(View.VISIBLE);
                binding.tvNum.setVisibility(View.INVISIBLE);
                binding.ivNum.setImageResource(R.mipmap.ic_game_result_rank_1);
            } else if (position == 1) {
                binding.ivNum.setVisibility(View.VISIBLE);
                binding.tvNum.setVisibility(View.INVISIBLE);
                binding.ivNum.setImageResource(R.mipmap.ic_game_result_rank_2);
            } else if (position == 2) {
                binding.ivNum.setVisibility(View.VISIBLE);
                binding.tvNum.setVisibility(View.INVISIBLE);
                binding.ivNum.setImageResource(R.mipmap.ic_game_result_rank_3);
            } else {
                binding.ivNum.setVisibility(View.INVISIBLE);
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText(String.valueOf(position + 1));
            }
            // The current user's row gets the distinct background, wherever it ranks.
            if (UserManager.getInstance().isSelf(data.getUserId())) {
                binding.clRoot.setBackgroundResource(R.drawable.bg_1affffff_s_ffcc45_r12);
            } else {
                binding.clRoot.setBackgroundResource(R.drawable.bg_1affffff_r12);
            }
            // The stored head picture path is turned into a full URL before loading.
            GlideImageUtils.loadImageAuto(binding.ivUserPic, HostUrlManager.getFullUrl(data.getHeadPic()));
            binding.tvUserName.setText(data.getNickName());
        }
    }

}
