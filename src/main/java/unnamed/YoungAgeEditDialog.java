/*
 * Bottom-sliding dialog for choosing an age, backed by YoungModeManager. initView wires both
 * buttons and the picker callback and presets the picker from the stored age. onClick writes the
 * picked value back only on confirm, and both buttons close the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogYoungAgeEditBinding;

public class YoungAgeEditDialog extends BaseBindingDialog3<DialogYoungAgeEditBinding>
    implements View.OnClickListener {
  public YoungAgeEditDialog(Context context) {
    super(context);
  }

  @Override public Animation getCloseAnimation() {
    return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
  }

  @Override public Animation getOpenAnimation() {
    return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
  }

  @Override public void initView() {

    // Outside taps do not close the dialog, so it ends only through cancel or confirm.
    setCanceledOnTouchOutside(false);

    ViewExtraKt.setClickListener(binding.tvCancel, this);
    ViewExtraKt.setClickListener(binding.tvConfirm, this);
    binding.pickerUiView.setOnClickItemPickerUIListener(new PickerUI.OooO() {
      // Only the picked string is kept; id and position are ignored.
      @Override public void OooO00o(int id, int position, String value) {
        selectedValue = value;
      }
    });
    // The picker index is the stored age minus one, so an age of 1 gives index 0. Any parsed value
    // below 1 clamps to 0.
    int age = Amount.ResponseParser.parse(YoungModeManager.instance.getAge()) - 1;
    if (age < 0) age = 0;
    binding.pickerUiView.OooOOoo(age);
  }

  @Override public DialogYoungAgeEditBinding inflateBinding(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    return DialogYoungAgeEditBinding.inflate(layoutInflater, viewGroup, false);
  }

  /**
   * Set only by a picker click. Confirming before any click keeps the stored age.
   */
  public String selectedValue;

  /**
   * Cancel closes without saving. Confirm saves a picked value before closing.
   */
  @Override public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_cancel) {
      dismiss();
    } else if (id == R.id.tv_confirm) {
      if (selectedValue != null) YoungModeManager.instance.setAge(selectedValue);
      dismiss();
    }
  }
}
