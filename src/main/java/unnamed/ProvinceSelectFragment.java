/*
 * initViews sets up a linear list, wires the side index bar and loads the provinces
 * asynchronously. When they arrive they fill the list, and a tap on a row goes to
 * host.showProvinceCities. host is set only by newInstance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.activity.CitySelectActivity;
import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import java.util.List;

import hwc.app.build.databinding.FragmentProvinceSelectBinding;

/** Page 0 of CitySelectActivity: the provinces; a tap shows that province's cities. */
public class ProvinceSelectFragment extends BaseBindingFragment3<FragmentProvinceSelectBinding> {
    public CitySelectActivity host;
    public List<ProvinceItemBean> provinces;

    public static ProvinceSelectFragment newInstance(CitySelectActivity host) {
        ProvinceSelectFragment fragment = new ProvinceSelectFragment();
        fragment.host = host;
        return fragment;
    }

    @Override
    public FragmentProvinceSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProvinceSelectBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Scrolls the first province whose index equals the tapped letter to the top. If the match
        // is at position 5, that row lands at offset 0. Before the provinces load, or when nothing
        // matches, the list does not move.
        binding.sideBar.setOnSelectIndexItemListener(text -> {
            if (provinces == null) return;
            for (int i = 0; i < provinces.size(); i++) {
                if (text.equals(provinces.get(i).index)) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        new CityListLoader().loadProvinces(new ApiCallback<List<ProvinceItemBean>>() {
            @Override
            public void onSuccess(List<ProvinceItemBean> data) {
                // Stored even when the list cannot be filled, so the side bar searches whatever
                // data arrived.
                provinces = data;
                if (binding == null || data == null) return;
                binding.recyclerView.setAdapter(new CityListAdapter<>(data,
                        (CityListAdapter.OnCityClickListener<ProvinceItemBean>) item -> host.showProvinceCities(item)));
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the error message is shown as a toast and the list gets no adapter.
                com.hjq.toast.Toaster.show(e.getMessage());
            }
        });
    }
}
