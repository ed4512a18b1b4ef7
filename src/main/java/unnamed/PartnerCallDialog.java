/*
 * A dialog that drops in from above and shows one partner-call card in the middle page of a
 * three-page ViewPager. Call setMessage before show, because show runs setupPages, and setupPages
 * dismisses at once if the message or its tag is missing. The pages on either side of the card are
 * blank. Swiping to either of them, or the card's dismiss callback moving the pager to page 2,
 * closes the dialog after 200 ms.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemPartnerCallMessage;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.main.view.PartnerCallView;

import hwc.app.build.databinding.DialogPartnerCallReceiveBinding;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class PartnerCallDialog extends BaseBindingDialog3<DialogPartnerCallReceiveBinding> {

    public RoomTagTable.TagInfoBeansBean tagInfo;
    public SystemPartnerCallMessage message;

    public PartnerCallDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public Animation getExitAnimation() {
        // Returning null gives no exit animation; only entry is animated.
        return null;
    }

    @Override
    public Animation getEnterAnimation() {
        // Starts the content 254 dp above its final place and slides it down to 0 over 300 ms.
        int height = ScreenUtils.dp2px(-254.0f);
        Animation mAnimation = new TranslateAnimation(0,0,height,0);
        mAnimation.setDuration(300);
        return mAnimation;
    }

    @Override
    public void initDialog() {
        // Touching outside does not close the call prompt; it closes only through the pager paths
        // or the setupPages checks.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public DialogPartnerCallReceiveBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPartnerCallReceiveBinding.inflate(inflater, container, false);
    }

    public final void setupPages(){
        if(message == null){
            dismiss();
            return;
        }
        // Only the first tag id is used to find the tag info shown on the card.
        Integer id = message.tagIds.get(0);
        RoomTagTable.TagInfoBeansBean bean = RoomTagManager.getInstance().findTagInfo(message.roomType, String.valueOf(id));
        if(bean == null){
            dismiss();
            return;
        }
        // Plays the message sound only when the user's prompt-sound setting is on.
        if(UserManager.getInstance().getSelfUser().getSetting().promptSoundSwitch){
            SoundEffectPlayer.getInstance().play(SoundEffectPlayer.messageSoundId);
        }
        // tagInfo must be set before the adapter is attached, because instantiateItem passes it to
        // the card view.
        tagInfo = bean;
        binding.viewPager.setAdapter(new PartnerCallPagerAdapter());
        // The listener is added before the pager moves to page 1. Page 1 returns early, so that
        // first move does not trigger dismissal.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position == 1){
                    return;
                }
                // The 200 ms delay leaves time for the page change to show before the dialog
                // closes.
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 200L);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(1);
    }

    public void setMessage(SystemPartnerCallMessage message) {
        this.message = message;
    }

    @Override
    public void show() {
        super.show();
        setupPages();
    }

    /**
     * Three pages: position 1 holds the card, and positions 0 and 2 are empty views that act as
     * swipe-away targets.
     */
    public class PartnerCallPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if(position == 1) {
                PartnerCallView view = new PartnerCallView(getContext());
                view.setData(message, tagInfo, new PartnerCallView.DismissListener() {
                    @Override
                    public void onDismiss() {
                        // Moving to page 2 fires onPageSelected with a position other than 1, so
                        // the dialog dismisses.
                        binding.viewPager.setCurrentItem(2);
                    }
                });
                container.addView(view);
                return view;
            }else{
                View view = new View(getContext());
                container.addView(view);
                return view;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
