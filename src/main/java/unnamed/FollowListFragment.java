/*
 * Shows a pull-to-refresh list of followed rooms with an empty-state view, and joins a room when a
 * row's bean is passed to accept. initView builds the adapter, attaches it to the list, registers
 * the refresh listener and creates the presenter, in that order. loadData and every
 * pull-to-refresh go through refreshData to the presenter's loadRoomList. The presenter answers
 * through onFollowListLoaded, which calls the same refreshLayout method stopRefreshing uses,
 * replaces the adapter's rows and toggles the empty view. The adapter receives this fragment as
 * its ValueCallback4.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

import hwc.app.build.databinding.FragmentListAndEmptyBinding;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowListFragment extends LazyLoadFragment<FragmentListAndEmptyBinding > implements FollowContract.FollowView, ValueCallback4<MyFollowRespBean.RoomShowInfoBean> {
    public FollowAdapter adapter;
    @Nullable
    public FollowContract.FollowPresenter presenter;

    public void stopRefreshing() {
        binding.refreshLayout.OooOOo0();
    }

    @Override
    public void onFollowListLoaded(@Nullable List<MyFollowRespBean.RoomShowInfoBean> beans) {
        binding.refreshLayout.OooOOo0();
        getAdapter().replaceItems(beans);
        // replaceItems has already run, so it also receives a null or empty list before the empty
        // view is shown.
        if(beans==null||beans.isEmpty()){
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.showEmpty();
        }else{
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentListAndEmptyBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentListAndEmptyBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // The adapter field must be set first, because the next lines read it back through
        // getAdapter; swapping the order would attach a null adapter.
        setAdapter(new FollowAdapter( this));
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listView.setAdapter(getAdapter());
        binding.refreshLayout.o000oOoO(layout -> refreshData());
        // The presenter exists only from here on; a refresh fired before this line is skipped by
        // the null check in refreshData.
        presenter = new FollowPresenterImpl(this);

    }

    private void refreshData() {
        // presenter is null before initView or after setPresenter(null), and then no load starts.
        if(presenter!=null) {
            presenter.loadRoomList();
        }
    }

    @Override
    public void loadData() {
     refreshData();
    }

    public final void setPresenter(@Nullable FollowContract.FollowPresenter followPresenter) {
        this.presenter = followPresenter;
    }

    @NotNull
    public final FollowAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public final FollowContract.FollowPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void accept(@NotNull MyFollowRespBean.RoomShowInfoBean data) {
        // requireActivity throws if the fragment is no longer attached to an activity.
        AppRouter.joinRoom(requireActivity(),data.getRoomId(),data.getRoomType(),"");
    }

    public final void setAdapter(@NotNull FollowAdapter followAdapter) {
        this.adapter = followAdapter;
    }
}
