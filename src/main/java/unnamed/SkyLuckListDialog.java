/*
 * Dialog that lists users and balances from RoomSkyLuckBean entries. The constructor creates a
 * RoomSkyLuckPresenter with this dialog as its view and at once calls its onError with the given
 * id. Results come back through showLuckList, which stores the list and attaches a vertical
 * adapter, or through showLuckCount, which passes the code to the common error handler. The
 * adapter reads the stored list each time it counts or binds, and tapping the close icon dismisses
 * the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.resp.RoomSkyLuckBean;

import hwc.app.build.databinding.DialogRoomSkyLuckListBinding;
import hwc.app.build.databinding.ItemSkyLuckListBinding;

import java.util.List;
import androidx.annotation.NonNull;

public class SkyLuckListDialog extends BaseBindingDialog<DialogRoomSkyLuckListBinding> implements View.OnClickListener, RoomSkyLuckCallbacks.LuckView {
    public RoomSkyLuckCallbacks.ErrorCallback presenter;
    /**
     * Null until showLuckList runs; the adapter treats null as zero rows.
     */
    public List<RoomSkyLuckBean> luckList;


    public SkyLuckListDialog(@NonNull Context context, String redId) {
        super(context);
        presenter = new RoomSkyLuckPresenter(this);
        // Passes the id straight to the presenter; the dialog keeps no copy of it.
        presenter.onError(redId);
    }

    @Override
    public void showLuckCount(int count) {
        SkwyCommonUtils.handleErrorCode(count);
    }

    @Override
    public void bindViews() {

        ViewExtraKt.setClickListener(binding.ivClose, this);
    }

    @Override
    public DialogRoomSkyLuckListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRoomSkyLuckListBinding.inflate(inflater, container, false);
    }

    /**
     * Chooses the text by type: 3 formats the high-luck text with 85, 2 formats the same text with
     * 150, and any other value formats the plain text with 20.
     */
    public void updateDescription( int redType) {
        if (redType == 3) {
            binding.tvContentNotify.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_room_high_luck_list_desc), 85));
        } else if(redType == 2) {
            binding.tvContentNotify.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_room_high_luck_list_desc), 150));
        } else {
            binding.tvContentNotify.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_room_luck_list_desc), 20));
        }
    }

    @Override
    public void showLuckList(List<RoomSkyLuckBean> list) {
        luckList = list;
        // Each call creates a new layout manager and adapter, so a later list replaces the rows
        // shown instead of adding to them.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        SkyLuckListDialog.SkyLuckAdapter adapter = new SkyLuckListDialog.SkyLuckAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public class SkyLuckAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

        @Override
        public int getItemCount() {
            // Reports zero rows until a list has arrived.
            return getLuckList() == null ? 0 : getLuckList().size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
            // getLuckList returns a raw List, so the element reaches bind without a type check as
            // a RoomSkyLuckBean.
            holder.bind(getLuckList().get(position), position);
        }

        @NonNull
        @Override
        public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSkyLuckListBinding binding = ItemSkyLuckListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SkyLuckListDialog.SkyLuckViewHolder(binding);
        }
    }

    public class SkyLuckViewHolder extends BaseViewHolder2<RoomSkyLuckBean, ItemSkyLuckListBinding> {

        public SkyLuckViewHolder(ItemSkyLuckListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(RoomSkyLuckBean data, int position) {
            // The avatar URL goes through compressImage with 200 before loading, with a default
            // oval image as the placeholder. This expects getUser() to be non-null.
            GlideImageUtils.loadUrlImageAuto(binding.ivUserPic, ImageUrlUtils.compressImage(data.getUser().getHeadPic(), 200)
                    , R.mipmap.ic_pic_default_oval);
            binding.tvUserName.setText(data.getUser().getNickName());
            binding.tvNum.setText(String.valueOf(data.getBalance()));
        }
    }


    private List getLuckList() {
        return luckList;
    }
}
