// Stand-in for the carrier one-click sign-in SDK's AuthUIConfig: the look of its sign-in page (never shown here).
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;

/**
 * Every setter ignores its argument and hands back the same builder, and create returns a config
 * that carries none of the values. In the carrier one-click sign-in SDK the builder keeps each
 * value and the config sets how its sign-in page looks, so nothing set here has any effect with
 * this stub.
 */
public class AuthUIConfig {
    public static class Builder {
        public Builder setStatusBarColor(int a) {
            return this;
        }

        public Builder setLightColor(boolean a) {
            return this;
        }

        public Builder setNavHidden(boolean a) {
            return this;
        }

        public Builder setSloganOffsetY(int a) {
            return this;
        }

        public Builder setSloganTextColor(int a) {
            return this;
        }

        public Builder setSloganTextSizeDp(int a) {
            return this;
        }

        public Builder setNumberColor(int a) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a) {
            return this;
        }

        public Builder setNumberSizeDp(int a) {
            return this;
        }

        public Builder setNumberTypeface(Typeface a) {
            return this;
        }

        public Builder setLogBtnText(String a) {
            return this;
        }

        public Builder setLogBtnTextColor(int a) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int a) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a) {
            return this;
        }

        public Builder setLogBtnWidth(int a) {
            return this;
        }

        public Builder setLogBtnHeight(int a) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String a) {
            return this;
        }

        public Builder setSwitchAccText(String a) {
            return this;
        }

        public Builder setSwitchAccTextColor(int a) {
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int a) {
            return this;
        }

        public Builder setSwitchOffsetY(int a) {
            return this;
        }

        public Builder setAppPrivacyOne(String a, String b) {
            return this;
        }

        public Builder setAppPrivacyTwo(String a, String b) {
            return this;
        }

        public Builder setAppPrivacyThree(String a, String b) {
            return this;
        }

        public Builder setAppPrivacyColor(int a, int b) {
            return this;
        }

        public Builder setProtocolLayoutGravity(int a) {
            return this;
        }

        public Builder setProtocolGravity(int a) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int a) {
            return this;
        }

        public Builder setPrivacyState(boolean a) {
            return this;
        }

        public Builder setPrivacyTextSize(int a) {
            return this;
        }

        public Builder setPrivacyBefore(String a) {
            return this;
        }

        public Builder setPrivacyEnd(String a) {
            return this;
        }

        public Builder setCheckboxHidden(boolean a) {
            return this;
        }

        public Builder setCheckBoxWidth(int a) {
            return this;
        }

        public Builder setCheckBoxHeight(int a) {
            return this;
        }

        public Builder setCheckedImgPath(String a) {
            return this;
        }

        public Builder setUncheckedImgPath(String a) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean a) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean a) {
            return this;
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean a) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean a) {
            return this;
        }

        public Builder setPrivacyAlertAlignment(int a) {
            return this;
        }

        public Builder setPrivacyAlertWidth(int a) {
            return this;
        }

        public Builder setPrivacyAlertEntryAnimation(String a) {
            return this;
        }

        public Builder setPrivacyAlertExitAnimation(String a) {
            return this;
        }

        public Builder setPrivacyAlertHeight(int a) {
            return this;
        }

        public Builder setPrivacyAlertPageBackgroundPath(String a) {
            return this;
        }

        public Builder setTapPrivacyAlertMaskCloseAlert(boolean a) {
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float a) {
            return this;
        }

        public Builder setPrivacyAlertBtnVerticalMargin(int a) {
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String a) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int a) {
            return this;
        }

        public Builder setPrivacyAlertBtnWidth(int a) {
            return this;
        }

        public Builder setPrivacyAlertBtnHeigth(int a) {
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int a) {
            return this;
        }

        public Builder setPrivacyAlertTitleTypeface(Typeface a) {
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int a) {
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int a) {
            return this;
        }

        public Builder setPrivacyAlertContentAlignment(int a) {
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int a) {
            return this;
        }

        public Builder setPrivacyAlertContentColor(int a) {
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int a) {
            return this;
        }

        public Builder setPrivacyAlertCloseBtnShow(boolean a) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
