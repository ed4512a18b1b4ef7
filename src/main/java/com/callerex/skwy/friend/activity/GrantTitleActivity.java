/*
 * Lets the user set or remove a short title for one friend, chosen by a user id passed in the
 * route data. onInit checks that the id and friend exist, wires the controls, caps the input at
 * six characters and pre-fills any current title. The presenter is driven through onStart
 * (random), onCommand (grant), onTick (cancel) and onStop (at start and on each TitleEvent). It
 * answers through the Callbacks5.ViewActions methods. Grant and cancel show a shared
 * LoadingDialog, which the error callbacks dismiss; hideLoading closes the screen instead.
 */
package com.callerex.skwy.friend.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import hwc.app.build.databinding.ActivityGrantTitleBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Callbacks5;
import unnamed.FriendManager2;
import unnamed.ListDialog;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.RandomTitlePresenter;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TitleEvent;
import unnamed.TitleManager;
import unnamed.ViewExtraKt;

public class GrantTitleActivity extends BaseActivity<ActivityGrantTitleBinding> implements View.OnClickListener, Callbacks5.ViewActions {

    /**
     * Route-data key for the friend's int user id. A missing key reads as 0, which onInit rejects.
     */
    public static final String USER_ID_KEY = "DATA_USER_ID";

    public FriendInfoBean friendInfo;
    /**
     * Set only when the friend already has a title. refreshHeader uses it to show the cancel
     * button.
     */
    public boolean hasTitle = false;
    public List<String> titles;
    public TitleAdapter titleAdapter;
    public Callbacks5.ActionListener presenter;

    @Override
    public void showMessage(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.idEtTitle.setText(title);
            binding.idEtTitle.setSelection(title.length());
        } else {
            binding.idEtTitle.setText("");
        }
    }

    @Override
    public void showItems(List<String> titles) {
        // A null or empty list is ignored, so any chips already shown stay in place.
        if (titles != null && !titles.isEmpty()) {
            this.titles = titles;
            this.titleAdapter = new TitleAdapter(titles);
            binding.flowLayout.setAdapter(titleAdapter);
        }
    }

    @Override
    public void showEmpty() {
        // Shows the message after a 300 ms delay and closes the screen.
        Toaster.delayedShow(SkwyCommonUtils.getResString(R.string.skwy_title_already_upload_verify), 300L);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorCode(int errorCode) {
        // Dismisses the dialog opened by grant or cancel before the error is reported.
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void hideLoading() {
        // Closes the screen rather than hiding a loading state.
        finish();
    }

    @Override
    public void selectIndex(int index) {
        LoadingDialog.getInstance(this).dismiss();
        // The index is handled as a result code. 30010 and 30016 map to their own messages, and
        // any other value goes to the generic handler.
        switch (index) {
            case 30010: {
                Toaster.show(getString(R.string.skwy_title_max_desc));
                break;
            }
            case 30016: {
                Toaster.show(getString(R.string.skwy_verify_error_title));
                break;
            }
            default:
                SkwyCommonUtils.handleErrorCode(index);
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Each of the three checks shows the same data-error toast and finishes early. This leaves
        // friendInfo non-null for every later use.
        if (tracker.getRouteData() == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            finish();
            return;
        }
        int userId = tracker.getRouteData().getInt(USER_ID_KEY, 0);
        if (userId == 0) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            finish();
            return;
        }
        friendInfo = FriendManager2.getInstance().getFriendById(userId);
        if (friendInfo == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            finish();
            return;
        }

        TitleManager.getInstance().loadTitles();

        ViewExtraKt.setClickListener(binding.idTvRandom, this);
        ViewExtraKt.setClickListener(binding.idTvGrantTitle, this);
        ViewExtraKt.setClickListener(binding.idTvCancelTitle, this);
        binding.idEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String title = binding.idEtTitle.getText().toString();
                // Typing a seventh character in "abcdef" gives "abcdefg", which is cut back to
                // "abcdef" with the cursor at 6. The setText re-enters this watcher, but the
                // length is then 6, so it stops.
                if (title.length() > 6) {
                    binding.idEtTitle.setText(title.substring(0, 6));
                    binding.idEtTitle.setSelection(6);
                    Toaster.show(R.string.skwy_text_title_length_limit);
                }
            }
        });

        // Pre-fills the existing title and sets hasTitle before refreshHeader reads it.
        if (!TextUtils.isEmpty(friendInfo.getFriendTitle())) {
            hasTitle = true;
            String title = friendInfo.getFriendTitle();
            binding.idEtTitle.setText(title);
            binding.idEtTitle.setSelection(title.length());
        }
        refreshHeader();

        presenter = new RandomTitlePresenter(this);
        // Called only after the presenter is assigned, since callbacks may arrive right away.
        presenter.onStop();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    public final void refreshHeader() {
        binding.idTvName.setText(friendInfo.getUser().getNickName());
        binding.idTvCancelTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public ActivityGrantTitleBinding createBinding() {
        return ActivityGrantTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_tv_random) {
            presenter.onStart();
        } else if (id == R.id.id_tv_grant_title) {
            // An empty field is rejected locally and the presenter is not called.
            if (TextUtils.isEmpty(binding.idEtTitle.getText().toString())) {
                Toaster.show(R.string.skwy_text_title_empty);
            } else {
                LoadingDialog.getInstance(this).show();
                presenter.onCommand(friendInfo.getUserId(), binding.idEtTitle.getText().toString());
            }
        } else if (id == R.id.id_tv_cancel_title) {
            SkwyCommonUtils.showOptionDialog(this, getString(R.string.skwy_text_cancel_title_confirm),
                    getString(R.string.skwy_text_confirm), new ListDialog.OnItemActionListener() {
                        @Override
                        public void onItemSelected(ListDialog.Item item, int position) {
                            // Shown only after the user confirms the dialog; onCancel leaves
                            // everything as it was.
                            LoadingDialog.getInstance(GrantTitleActivity.this).show();
                            presenter.onTick(friendInfo.getUserId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * Runs on the main thread and calls the same onStop request that onInit makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TitleEvent titleEvent) {
        presenter.onStop();
    }

    public class TitleAdapter extends TagAdapter<String> {

        public TitleAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflated with no parent and cast to TextView, so the item layout's root must be a
            // TextView.
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_used_title, null, false);
            textView.setText(s);
            return textView;
        }

        @Override
        public void onSelected(int position, View view) {
            // Copies the tapped chip's text into the field. The length watcher trims anything
            // longer than six characters.
            String titleText = ((TextView) view).getText().toString();
            binding.idEtTitle.setText(titleText);
            binding.idEtTitle.setSelection(titleText.length());
        }

    }
}
