// Stand-in for XPopup's entry point: its Builder collects the popup options (anchor, offsets,
// animation, shadow, outside touch) and asCustom hands them to the popup, which the BasePopupView
// stand-in shows in a plain Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    public static class Builder {
        public final Context context;
        public View atView;
        public int offsetX;
        public int offsetY;
        public boolean hasShadowBg = true;
        public Boolean dismissOnTouchOutside = true;
        public PopupAnimation popupAnimation;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            this.popupAnimation = popupAnimation;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /**
         * Only the outside-touch flag reaches the popup; the anchor, offsets, shadow and animation
         * are dropped, unlike the library, which applies them all.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setCancelOnTouchOutside(dismissOnTouchOutside == null || dismissOnTouchOutside);
            return popupView;
        }
    }
}
