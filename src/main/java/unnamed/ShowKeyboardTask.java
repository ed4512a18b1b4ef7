/*
 * Runnable that shows the soft keyboard for the phone input field; PhoneBindFragment posts it with
 * a delay after setting up its views.
 */
package unnamed;

import hwc.app.build.databinding.FragmentPhoneBindBinding;

public final class ShowKeyboardTask implements Runnable {
    public final FragmentPhoneBindBinding binding;

    public ShowKeyboardTask(FragmentPhoneBindBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        if (binding == null) return;
        UiUtils.showKeyboard(binding.etInputPhoneNum);
    }
}
