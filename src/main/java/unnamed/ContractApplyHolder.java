/*
 * Binds one contract application row: the applicant's nickname and avatar, agree and later
 * buttons, and a subject line with the contract name colored. Each button reports the holder's
 * current layout position to the OnContractActionListener given at construction, with true for
 * agree and false for later.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.ContractApplyItemBean;

import hwc.app.build.databinding.ItemUserDetailContractApplyBinding;

public class ContractApplyHolder extends BaseViewHolder2<ContractApplyItemBean,ItemUserDetailContractApplyBinding> {
    /**
     * May be null; each click checks it, so a holder without a listener ignores taps.
     */
    public final OnContractActionListener listener;

    public ContractApplyHolder(ItemUserDetailContractApplyBinding binding, OnContractActionListener listener) {
        super(binding);
        this.listener=listener;
    }

    @Override
    public void bind(ContractApplyItemBean contractApplyItemBean, int position) {
        // processBean must be non-null. When userInfoBean is null, the name is cleared and the
        // default avatar is shown.
        UserInfo userInfoBean=contractApplyItemBean.processBean.userInfoBean;
        if (userInfoBean != null) {
            binding.textName.setText(userInfoBean.getNickName());
            GlideImageUtils.loadUrlImageAuto(binding.imgHead, ImageUrlUtils.compressImage(userInfoBean.getHeadPic(),200),R.mipmap.ic_pic_default_oval);
        } else {
            binding.textName.setText("");
            binding.imgHead.setImageResource(R.mipmap.ic_pic_default_oval);
        }
        // Listeners are created anew on every bind and replace the earlier ones, so a recycled
        // holder keeps no callbacks for an old item.
        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                   // The position is read at click time rather than taken from bind's position
                   // argument, so it follows later moves in the list.
                   listener.onContractAction(ContractApplyHolder.this.getLayoutPosition(),true);
                }
            }
        });
        binding.btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onContractAction(ContractApplyHolder.this.getLayoutPosition(),false);
                }
            }
        });
        String contractName= ContractManager.getInstance().getContractName2(contractApplyItemBean.processBean.contractType);
        String des= String.format(ResUtils.getResString(R.string.skwy_contract_want_be) ,contractName);
        // Coloring covers the first place the name appears in the formatted text; a 4-character
        // name found at index 6 gives a span from 6 to 10.
        int fromIndex=des.indexOf(contractName);
        int toIndex=fromIndex+contractName.length();
        int keyColor=ResUtils.getResColor(R.color.skwy_c_ffcc45);
        binding.textSubject.setText(SpanUtil.getColorSpan(des,keyColor,fromIndex,toIndex));
    }

    public interface OnContractActionListener{
        void onContractAction(int idx, boolean agree);
    }
}
