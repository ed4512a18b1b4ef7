/*
 * Shows a city list filled by setCityList and lets the side index bar jump to the first city with
 * a matching index letter. A tap saves the city to the server before handing it back to the
 * activity as its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.activity.CitySelectActivity;
import com.callerex.skwy.userCenter.bean.CityItemBean;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import hwc.app.build.databinding.FragmentProvinceSelectBinding;

/** Page 1 of CitySelectActivity: the cities of the chosen province; a tap returns the city name. */
public class CityListFragment extends BaseBindingFragment3<FragmentProvinceSelectBinding> {
    public static final String ATTR_CITY = "5";
    /**
     * The fragment owns this list; setCityList refills it in place, so the adapter and the index
     * search see the same entries.
     */
    public final List<CityItemBean> cities = new ArrayList<>();
    public CityListAdapter<CityItemBean> adapter;

    public static CityListFragment newInstance() {
        return new CityListFragment();
    }

    @Override
    public FragmentProvinceSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProvinceSelectBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The scan stops at the first city whose index equals the tapped letter and puts it at the
        // top; a letter with no city does nothing.
        binding.sideBar.setOnSelectIndexItemListener(text -> {
            for (int i = 0; i < cities.size(); i++) {
                if (text.equals(cities.get(i).index)) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        adapter = new CityListAdapter<>(cities, (CityListAdapter.OnCityClickListener<CityItemBean>) this::saveCity);
        binding.recyclerView.setAdapter(adapter);
    }

    public void setCityList(List<CityItemBean> list) {
        cities.clear();
        if (list != null) cities.addAll(list);
        // setCityList may run before initViews creates the adapter; the list is then kept and
        // shown once the adapter is built on it.
        if (adapter != null) {
            adapter.setCityData(cities);
            adapter.notifyDataSetChanged();
        }
    }

    /** Saves the city as the own user's (user_attr "5"), then returns it to the caller, which reads UserManager. */
    public void saveCity(CityItemBean item) {
        JsonObject attrs = new JsonObject();
        attrs.addProperty(ATTR_CITY, item.name);
        // Captured once, so both callbacks dismiss the same loading dialog without calling
        // requireContext again after detachment.
        final Context context = requireContext();
        LoadingDialog.getInstance(context).show();
        UserRequestApi.updateUserAttr(attrs.toString(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialog.getInstance(context).dismiss();
                User self = UserManager.getInstance().getSelfUser();
                // The cached self user gets the new city only after the server accepted it, so the
                // caller reading UserManager sees it.
                if (self != null) self.city = item.name;
                Activity activity = getActivity();
                // If the fragment has left its activity by then, the save still stands but no
                // result is returned.
                if (activity == null) return;
                Intent intent = new Intent();
                intent.putExtra(CitySelectActivity.EXTRA_CITY_NAME, item.name);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            @Override
            public void onFailure(ApiException e) {
                LoadingDialog.getInstance(context).dismiss();
                SkwyCommonUtils.handleErrorCode(e.getCode());
            }
        });
    }
}
