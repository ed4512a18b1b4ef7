/*
 * Binds one contract slot to a recycled list row that shows one of three panels: contract info
 * when contractData is present, an empty slot when pitData.status is 1, and a locked slot with a
 * price and buy button otherwise. User actions go to the ContractCallback given at construction.
 * pageType decides whether long clicks are wired and what the buy button says.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.UserDetailContractBean;
import com.callerex.skwy.userCenter.bean.resp.ContractPitBean;

import hwc.app.build.databinding.ItemUserDetailContractListBinding;

public class ContractItemHolder extends BindingViewHolder2<UserDetailContractBean, ItemUserDetailContractListBinding> {

    /**
     * Compared against 11535 and 11536 in bind: the first turns on long-click reporting for the
     * row and avatar, and the second relabels the buy button.
     */
    public int pageType;

    /**
     * May be null, and every use in bind checks for null, so clicks then report nothing.
     */
    public ContractCallback callback;

    /**
     * Backgrounds indexed by contract level minus one, so level 1 uses the first entry and level
     * 15 the last.
     */
    public int levelBackgrounds[] = {
            R.mipmap.bg_contract_level_1,
            R.mipmap.bg_contract_level_2,
            R.mipmap.bg_contract_level_3,
            R.mipmap.bg_contract_level_4,
            R.mipmap.bg_contract_level_5,
            R.mipmap.bg_contract_level_6,
            R.mipmap.bg_contract_level_7,
            R.mipmap.bg_contract_level_8,
            R.mipmap.bg_contract_level_9,
            R.mipmap.bg_contract_level_10,
            R.mipmap.bg_contract_level_11,
            R.mipmap.bg_contract_level_12,
            R.mipmap.bg_contract_level_13,
            R.mipmap.bg_contract_level_14,
            R.mipmap.bg_contract_level_15
    };

    public ContractItemHolder(ItemUserDetailContractListBinding viewBinding, int pageType, ContractCallback callback) {
        super(viewBinding);
        this.pageType = pageType;
        this.callback = callback;
    }


    /**
     * Expects pitData to be non-null whenever contractData is null, since the else branch reads
     * pitData.status without a check.
     */
    @Override
    public void bind(UserDetailContractBean item, int position) {
        if (item.contractData != null) {
            binding.llNull.setVisibility(View.GONE);
            binding.llLock.setVisibility(View.GONE);
            binding.llContractInfo.setVisibility(View.VISIBLE);
            //合约等级背景
            if (item.contractData.getContractLevel() <= levelBackgrounds.length) {
                // Level 3 picks index 2, and any level above the 15 entries falls back to the
                // first background.
                binding.llContractInfo.setBackgroundResource(levelBackgrounds[item.contractData.getContractLevel() - 1]);
            } else {
                binding.llContractInfo.setBackgroundResource(levelBackgrounds[0]);
            }
            //头像 昵称
            if (item.contractData.getUser() != null) {
                // The avatar URL goes through HostUrlManager.compressImage before Glide loads it.
                // With no user, the default image is shown and the nickname is cleared, so a
                // recycled row keeps no previous name.
                GlideImageUtils.loadImageAuto(binding.idIvHead, HostUrlManager.compressImage(item.contractData.getUser().getHeadPic()));
                binding.idTvNickName.setText(item.contractData.getUser().getNickName());
            } else {
                GlideImageUtils.loadImageAuto(binding.idIvHead, R.mipmap.ic_default_main);
                binding.idTvNickName.setText("");
            }
            //名称
            binding.idTvName.setText(
                    String.format(SkwyCommonUtils.getResString(R.string.skwy_contract_detail_title),
                            ContractManager.getInstance().getPeerName(item.contractData.getContractType()),
                            item.contractData.getContractLevel())
            );
            //开始时间+至今
            binding.idTvStartTime.setText(TimeFormatter.format(item.contractData.getCreateTime(), "yyyy.MM.dd") + "至今");
            //持续天数
            int days = (int) Math.ceil((System.currentTimeMillis() - item.contractData.getCreateTime()) / (24 * 60 * 60 * 1000d));
            // days rounds elapsed time up to whole days: 30 hours since createTime gives
            // ceil(1.25) = 2. A createTime more than a day ahead gives a negative count, which is
            // shown as 1, while a smaller lead rounds to 0 and is shown as 0.
            if (days < 0) {
                days = 1;
            }
            binding.idTvLastTime.setText(days + "天");
            // Long-click listeners are set only when pageType is 11535. They return false, so
            // Android does not treat the long press as consumed.
            if (pageType == 11535) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (callback != null) {
                            callback.onContractLongClick(item);
                        }
                        return false;
                    }
                });
                binding.idIvHead.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (callback != null) {
                            callback.onContractLongClick(item);
                        }
                        return false;
                    }
                });
            }
            // The avatar click reads getUser at click time and reports the user id only when both
            // a user and a callback exist.
            ViewExtraKt.setClickListener(binding.idIvHead, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.contractData.getUser() != null) {
                        if (callback != null) {
                            callback.onUserHeadClick(item.contractData.getUser().getUserId());
                        }
                    }
                }
            });

        } else {
            // A status of 1 shows the empty slot, and any other status shows the locked slot with
            // its price and buy button.
            if (item.pitData.status == 1) {
                binding.llNull.setVisibility(View.VISIBLE);
                binding.llLock.setVisibility(View.GONE);
                binding.llContractInfo.setVisibility(View.GONE);
            } else {
                binding.llNull.setVisibility(View.GONE);
                binding.llLock.setVisibility(View.VISIBLE);
                binding.llContractInfo.setVisibility(View.GONE);

                // Only pageType 11536 changes the button text, and other page types keep whatever
                // text the layout gives it.
                if (pageType == 11536) {
                    binding.tvBuyPit.setText("帮解锁");
                }
                // The price text is positionWorth passed through DecimalUtil.format with 0, placed
                // into a formatted resource string.
                binding.tvPitPrice.setText(SkwyCommonUtils.getFormattedResString(R.string.skwy_text_voice_wave_placeholder, DecimalUtil.format(item.pitData.positionWorth, 0)));
                ViewExtraKt.setClickListener(binding.tvBuyPit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onPitBuyClick(item.pitData);
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives the row's user actions: a buy-button tap on a locked slot, a long press on a
     * contract row or avatar, and an avatar tap carrying the contract user's id.
     */
    public interface ContractCallback {
        void onPitBuyClick(ContractPitBean pitData);

        void onContractLongClick(UserDetailContractBean item);

        void onUserHeadClick(int userId);
    }

}
