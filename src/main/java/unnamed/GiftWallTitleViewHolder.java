package unnamed;

import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.UserDetailTitleGiftWallBean;

import hwc.app.build.databinding.ItemUserDetailTitleGiftWallBinding;
import androidx.annotation.NonNull;

/**
 * Binds a gift-wall title row. It shows the title and a received/total pair such as "3" and "/10".
 * Depending on the page type given at construction, it then shows either a filter control labelled
 * from the bean's filter type or a star control. Clicks on either control go to the optional
 * GiftWallCallback, and nothing happens when the callback is null.
 */
public class GiftWallTitleViewHolder extends BindingViewHolder2<UserDetailTitleGiftWallBean, ItemUserDetailTitleGiftWallBinding> {
    public GiftWallCallback callback;
    public int pageType;

    public GiftWallTitleViewHolder(ItemUserDetailTitleGiftWallBinding viewBinding, int pageType, GiftWallCallback callback) {
        super(viewBinding);
        this.callback = callback;
        this.pageType = pageType;
    }

    @Override
    public void bind(UserDetailTitleGiftWallBean data, int position) {
        binding.tvTitle.setText(data.titleContent);
        binding.tvReceiveNum.setText(String.valueOf(data.starNum));
        binding.tvTotalNum.setText("/" + data.totalNum);
        // Page type 11535 is the only value that shows the filter row. Every other value hides it
        // and shows the star row instead.
        if (pageType == 11535) {
            binding.llFilter.setVisibility(View.VISIBLE);
            binding.llStar.setVisibility(View.GONE);

            // The listener is set again on every bind, so the lambda captures the bean for the row
            // currently bound.
            ViewExtraKt.setClickListener(binding.llFilter, v -> onFilterClicked(data, v));

            // Each of the four named filter types has its own label. Any other value falls through
            // to the "now have gift" label.
            switch (data.giftFilterType) {
                case All:
                    binding.tvFilterText.setText(SkwyCommonUtils.getResString(R.string.skwy_text_all_gifts));
                    break;

                case AlreadyStar:
                    binding.tvFilterText.setText(SkwyCommonUtils.getResString(R.string.skwy_already_star));
                    break;

                case CanStar:
                    binding.tvFilterText.setText(SkwyCommonUtils.getResString(R.string.skwy_can_star));
                    break;

                case OutOfPrint:
                    binding.tvFilterText.setText(SkwyCommonUtils.getResString(R.string.skwy_out_of_print));
                    break;

                default:
                    binding.tvFilterText.setText(SkwyCommonUtils.getResString(R.string.skwy_now_have_gift));
                    break;
            }
        } else {
            binding.llStar.setVisibility(View.VISIBLE);
            binding.llFilter.setVisibility(View.GONE);
            ViewExtraKt.setClickListener(binding.llStar, v -> onStarClicked(data, v));
        }
    }

    public final void onFilterClicked(UserDetailTitleGiftWallBean data, View view) {
        GiftWallCallback listener = callback;
        if (listener != null) {
            // The callback receives llFilter rather than the view argument. Both are the same
            // view, because only llFilter gets this listener.
            listener.onFilterRequested(binding.llFilter, data);
        }
    }

    public final void onStarClicked(UserDetailTitleGiftWallBean data, View view) {
        GiftWallCallback listener = callback;
        if (listener != null) {
            listener.onStarRequested(data);
        }
    }


    /**
     * Lets the host react to the two header controls. The filter request also carries the filter
     * view along with the row's bean.
     */
    public interface GiftWallCallback {
        void onFilterRequested(View view, @NonNull UserDetailTitleGiftWallBean data);

        void onStarRequested(UserDetailTitleGiftWallBean data);
    }
}
