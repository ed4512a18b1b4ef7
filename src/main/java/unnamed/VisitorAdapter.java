/*
 * Drives a RecyclerView list of visitor entries, each shown either as a detailed row or as a
 * blurred placeholder row. New pages go into allVisitors and are copied into visibleVisitors, and
 * the add methods then drop older entries from repeat visits by hidden visitors. getItemViewType
 * picks the row kind from the user's VIP state, listMode, userLevel and each visitor's hidden and
 * VIP flags. Both holder classes read adapter state through the outer instance and report clicks
 * through onItemClick as a code plus the visitor. The stored recyclerView lets refresh work be
 * deferred through postToRecyclerView until the list is attached.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.gift.bean.GiftInfo;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.main.bean.ColorNameInfo;
import com.callerex.skwy.userCenter.view.DynamicSizePagView;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.vip.bean.VisitorBean;

import hwc.app.build.databinding.ItemVisitorBlurInfoBinding;
import hwc.app.build.databinding.ItemVisitorInfoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SourceDebugExtension("SMAP\nVisitorAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VisitorAdapter.kt\ncom/hwc/skwy/vip/adapter/VisitorAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,500:1\n774#2:501\n865#2,2:502\n1869#2:504\n1869#2,2:505\n1870#2:507\n774#2:508\n865#2,2:509\n1869#2:511\n1869#2,2:512\n1870#2:514\n*S KotlinDebug\n*F\n+ 1 VisitorAdapter.kt\ncom/hwc/skwy/vip/adapter/VisitorAdapter\n*L\n157#1:501\n157#1:502,2\n159#1:504\n160#1:505,2\n159#1:507\n177#1:508\n177#1:509,2\n180#1:511\n181#1:512,2\n180#1:514\n*E\n")
public final class VisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView, so it is null
     * while no list holds this adapter; postToRecyclerView passes it on as it stands.
     */
    @Nullable
    public RecyclerView recyclerView;
    public int reservedState;
    /**
     * Every visitor ever added since the last clearVisitors. getAllCount reports its size, which
     * includes the entries the add methods removed from visibleVisitors.
     */
    @NotNull
    public final ArrayList<VisitorBean> allVisitors;
    /**
     * The rows actually shown. It starts as a copy of each added page, and the add methods then
     * remove older entries. All binding and position lookups index this list, not allVisitors.
     */
    @NotNull
    public final ArrayList<VisitorBean> visibleVisitors;
    /**
     * Defaults to 1. Mode 2 makes every row blurred for non-VIP users and adds the visit content
     * with a highlighted key to detailed rows.
     */
    public int listMode;
    /**
     * Compared against each visitor's getLevelOfType6 result, both when filtering hidden visitors
     * and when choosing the blurred view type. Read from getLevelSixInfo at construction and again
     * in updateLevelAndRefresh, with 0 when that info is null.
     */
    public int userLevel;
    /**
     * Receives code 1 for a detailed row tap, 2 for the apply button and 3 for a blurred row tap
     * by a non-VIP user. The constructor installs a no-op, so it is never null.
     */
    @NotNull
    public BinaryFunction<? super Integer, ? super VisitorBean, UnitObject> onItemClick;

    /**
     * Holder for detailed rows. It renders avatar, online and room badges, a styled nickname,
     * visit text, visit count and a contract or relation tag.
     */
    @SourceDebugExtension("SMAP\nVisitorAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VisitorAdapter.kt\ncom/hwc/skwy/vip/adapter/VisitorAdapter$DetailInfoHolder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,500:1\n1#2:501\n*E\n")
    public final class DetailInfoHolder extends BindingViewHolder2<VisitorBean, ItemVisitorInfoBinding> {
        /**
         * Click target of the throttled apply button set in bindContractButton. It forwards code
         * 2, then returns the Unit instance that the Function1 signature requires.
         */
        public static final UnitObject onApplyClick(VisitorAdapter visitorAdapter, VisitorBean visitorBean, View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            visitorAdapter.getOnItemClick().invoke(2, visitorBean);
            return UnitObject.instance;
        }

        // Swallows clicks on the contract tag so they do not reach the row
        public static final void ignoreClick(View view) {
        }

        /**
         * Installed on the row root in bind, and sends code 1 with the bound visitor.
         */
        public static final void onItemRootClick(VisitorAdapter visitorAdapter, VisitorBean visitorBean, View view) {
            visitorAdapter.getOnItemClick().invoke(1, visitorBean);
        }

        /**
         * Maps a visit type to the phrase that bindVisitText highlights. The cases must stay in
         * step with getVisitContent, because the key is searched for inside that method's output.
         * For example, types 3 and 8 to 11 both yield the moment key, and unknown types fall back
         * to the home key just as the content does.
         */
        @NotNull
        public final String getVisitKey(int visitType) {
            String string;
            switch (visitType) {
                case 1:
                    string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_home_key);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
                case 3:
                case 8:
                case 9:
                case 10:
                case 11:
                    string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_moment_key);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
                case 4:
                    string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_album_key);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
                case 6:
                    string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_like_key);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
                case 7:
                    string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_gift_key);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
                default:
                    string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_home_key);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
            }
            return string;
        }

        public DetailInfoHolder(@NotNull ItemVisitorInfoBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }

        /**
         * Holders are recycled, so every view touched here is set on each branch, visibility
         * included, instead of assuming an earlier state. The nickname picks one of three views in
         * order: a static colour name (colorNameView), an animated name file (pagViewName), or
         * plain text (tvName).
         */
        @Override
        public void bind(@NotNull VisitorBean data, int position) {
            View clRoot;
            View idTvCpView;
            View ivOnline;
            ImageView ivOnRoom;
            View tvNameView;
            View pagViewName;
            DynamicSizePagView dynamicSizePagView;
            TextView textView;
            View root;
            TextView idTvCp;
            Intrinsics.checkNotNullParameter(data, "data");
            ItemVisitorInfoBinding itemVisitorInfoBinding = this.binding;
            if (!(itemVisitorInfoBinding == null || (clRoot = itemVisitorInfoBinding.clRoot) == null)) {
                // A selected entry gets a tinted background, and others get a transparent one so
                // that a recycled row loses an earlier tint.
                clRoot.setBackgroundResource(data.isSelection() ? R.color.skwy_c_1ad9d9d9 : R.color.skwy_c_transparent);
            }
            // The same plain nickname text is reused by each fallback branch below that shows
            // tvName.
            SpannableString spannableString = new SpannableString(data.getNickName());
            ItemVisitorInfoBinding itemVisitorInfoBinding2 = this.binding;
            // The stored head path is turned into a full URL first, and a default oval image is
            // given for the loader to use.
            GlideImageUtils.loadUrlImageAuto(itemVisitorInfoBinding2 != null ? itemVisitorInfoBinding2.ivPic : null, HostUrlManager.getRealHeadPath(data.getHeadPic()), R.mipmap.ic_pic_default_oval);
            ItemVisitorInfoBinding itemVisitorInfoBinding3 = this.binding;
            // Made visible here before either contract branch below fills in its text and style.
            if (!(itemVisitorInfoBinding3 == null || (idTvCpView = itemVisitorInfoBinding3.idTvCp) == null)) {
                idTvCpView.setVisibility(View.VISIBLE);
            }
            ItemVisitorInfoBinding itemVisitorInfoBinding4 = this.binding;
            if (!(itemVisitorInfoBinding4 == null || (ivOnline = itemVisitorInfoBinding4.ivOnline) == null)) {
                ivOnline.setVisibility(data.isOnline() ? View.VISIBLE : View.GONE);
            }
            // Any room id above 0 shows the in-room badge, and 0 or a negative id hides it.
            int roomVisibility = data.getRoomId() > 0 ? View.VISIBLE : View.GONE;
            ItemVisitorInfoBinding itemVisitorInfoBinding5 = this.binding;
            if (!(itemVisitorInfoBinding5 == null || (ivOnRoom = itemVisitorInfoBinding5.ivOnRoom) == null)) {
                ivOnRoom.setVisibility(roomVisibility);
            }
            // A colorful name id of 0 means no styled name, and the else branch at the bottom
            // shows plain text.
            if (data.getColorfulNameId() != 0) {
                int colorfulNameId = data.getColorfulNameId();
                // Looks up goods of type 25 with this id. A null result leads to the plain-text
                // branch.
                GoodsTable goodsType25 = GoodsManager.getInstance().getGoods(25, colorfulNameId);
                if (goodsType25 != null) {
                    boolean colorNameBound = false;
                    // The static colour name is tried only when its resource string is non-empty.
                    // Otherwise colorNameBound stays false and the animated path below is used.
                    if (!TextUtils.isEmpty(goodsType25.goodsResourceWap)) {
                        ColorNameInfo.Companion companion = ColorNameInfo.Companion;
                        String colorNameResource = goodsType25.goodsResourceWap;
                        Intrinsics.checkNotNull(colorNameResource);
                        // bindInfo reports whether the parsed colour info could be applied to the
                        // nickname. On true, only colorNameView is shown and the animation path
                        // below is skipped.
                        colorNameBound = this.binding.colorNameView.bindInfo(companion.create(colorNameResource), data.getNickName());
                        if (colorNameBound) {
                            this.binding.pagViewName.setVisibility(View.GONE);
                            this.binding.colorNameView.setVisibility(View.VISIBLE);
                            this.binding.tvName.setVisibility(View.GONE);
                        } else {
                            // The static resource is not ready, so a download keyed by the name id
                            // is started and plain text is shown. Execution still falls through to
                            // the animated check below, which may replace this choice.
                            DownloadHelper instance = DownloadHelper.INSTANCE;
                            Integer valueOf = Integer.valueOf(data.getColorfulNameId());
                            String headPath = HostUrlManager.getRealHeadPath(goodsType25.goodsResourceWap);
                            Intrinsics.checkNotNullExpressionValue(headPath, "getRealHeadPath(...)");
                            instance.downloadTo(valueOf, headPath);
                            this.binding.pagViewName.setVisibility(View.GONE);
                            this.binding.colorNameView.setVisibility(View.GONE);
                            this.binding.tvName.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!colorNameBound) {
                        // Prefer the downloaded animated name; otherwise fetch it and show plain text meanwhile
                        File file = new File(AppDirs.getGoodsDir() + "/" + UriUtil.getFileNameFromPath(goodsType25.goodsResourceAnimation));
                        // The animation is looked up under the goods directory by the file name of
                        // its resource path, so a finished download is reused on later binds.
                        if (file.exists()) {
                            ItemVisitorInfoBinding itemVisitorInfoBinding6 = this.binding;
                            if (!(itemVisitorInfoBinding6 == null || (tvNameView = itemVisitorInfoBinding6.tvName) == null)) {
                                tvNameView.setVisibility(View.GONE);
                            }
                            this.binding.colorNameView.setVisibility(View.GONE);
                            ItemVisitorInfoBinding itemVisitorInfoBinding7 = this.binding;
                            if (!(itemVisitorInfoBinding7 == null || (pagViewName = itemVisitorInfoBinding7.pagViewName) == null)) {
                                pagViewName.setVisibility(View.VISIBLE);
                            }
                            ItemVisitorInfoBinding itemVisitorInfoBinding8 = this.binding;
                            if (!(itemVisitorInfoBinding8 == null || (dynamicSizePagView = itemVisitorInfoBinding8.pagViewName) == null)) {
                                dynamicSizePagView.setDataStr(file.getPath(), data.getNickName(), 4.5f);
                            }
                        } else {
                            // No local file yet, so the animation is requested under the same
                            // name-id key and the plain nickname is shown for now. A later rebind,
                            // for example through refreshDataWhenReady, can pick up the file once
                            // it exists.
                            DownloadHelper instance2 = DownloadHelper.INSTANCE;
                            Integer valueOf2 = Integer.valueOf(data.getColorfulNameId());
                            String headPath2 = HostUrlManager.getRealHeadPath(goodsType25.goodsResourceAnimation);
                            Intrinsics.checkNotNullExpressionValue(headPath2, "getRealHeadPath(...)");
                            instance2.downloadTo(valueOf2, headPath2);
                            ItemVisitorInfoBinding itemVisitorInfoBinding9 = this.binding;
                            if (!(itemVisitorInfoBinding9 == null || (tvNameView = itemVisitorInfoBinding9.tvName) == null)) {
                                tvNameView.setVisibility(View.VISIBLE);
                            }
                            ItemVisitorInfoBinding itemVisitorInfoBinding10 = this.binding;
                            if (!(itemVisitorInfoBinding10 == null || (pagViewName = itemVisitorInfoBinding10.pagViewName) == null)) {
                                pagViewName.setVisibility(View.GONE);
                            }
                            this.binding.colorNameView.setVisibility(View.GONE);
                            ItemVisitorInfoBinding itemVisitorInfoBinding11 = this.binding;
                            if (!(itemVisitorInfoBinding11 == null || (textView = itemVisitorInfoBinding11.tvName) == null)) {
                                textView.setText(spannableString);
                            }
                        }
                    }
                } else {
                    // No goods entry exists for this id, so the row falls back to the plain
                    // nickname with both styled views hidden.
                    ItemVisitorInfoBinding itemVisitorInfoBinding12 = this.binding;
                    if (!(itemVisitorInfoBinding12 == null || (tvNameView = itemVisitorInfoBinding12.tvName) == null)) {
                        tvNameView.setVisibility(View.VISIBLE);
                    }
                    ItemVisitorInfoBinding itemVisitorInfoBinding13 = this.binding;
                    if (!(itemVisitorInfoBinding13 == null || (pagViewName = itemVisitorInfoBinding13.pagViewName) == null)) {
                        pagViewName.setVisibility(View.GONE);
                    }
                    this.binding.colorNameView.setVisibility(View.GONE);
                    ItemVisitorInfoBinding itemVisitorInfoBinding14 = this.binding;
                    if (!(itemVisitorInfoBinding14 == null || (textView = itemVisitorInfoBinding14.tvName) == null)) {
                        textView.setText(spannableString);
                    }
                }
            } else {
                // No colorful name at all, so only the plain nickname view is shown.
                ItemVisitorInfoBinding itemVisitorInfoBinding15 = this.binding;
                if (!(itemVisitorInfoBinding15 == null || (tvNameView = itemVisitorInfoBinding15.tvName) == null)) {
                    tvNameView.setVisibility(View.VISIBLE);
                }
                ItemVisitorInfoBinding itemVisitorInfoBinding16 = this.binding;
                if (!(itemVisitorInfoBinding16 == null || (pagViewName = itemVisitorInfoBinding16.pagViewName) == null)) {
                    pagViewName.setVisibility(View.GONE);
                }
                this.binding.colorNameView.setVisibility(View.GONE);
                ItemVisitorInfoBinding itemVisitorInfoBinding17 = this.binding;
                if (!(itemVisitorInfoBinding17 == null || (textView = itemVisitorInfoBinding17.tvName) == null)) {
                    textView.setText(spannableString);
                }
            }
            // The visit line and the visit count are filled by the helpers below on every bind,
            // whatever the name branch.
            ItemVisitorInfoBinding itemVisitorInfoBinding18 = this.binding;
            bindVisitText(itemVisitorInfoBinding18 != null ? itemVisitorInfoBinding18.tvContent : null, data);
            ItemVisitorInfoBinding itemVisitorInfoBinding19 = this.binding;
            bindTotalTimes(itemVisitorInfoBinding19 != null ? itemVisitorInfoBinding19.tvExtraDes : null, data);
            ItemVisitorInfoBinding itemVisitorInfoBinding20 = this.binding;
            // Each bind installs a new root listener that captures this row's visitor, so a
            // recycled holder never reports the previous entry.
            if (!(itemVisitorInfoBinding20 == null || (root = itemVisitorInfoBinding20.getRoot()) == null)) {
                VisitorAdapter adapter = VisitorAdapter.this;
                root.setOnClickListener(view -> onItemRootClick(adapter, data, view));
            }
            // This no-op listener keeps taps on the tag from reaching the row. bindContractButton
            // may replace it with null or an apply handler.
            ItemVisitorInfoBinding itemVisitorInfoBinding21 = this.binding;
            if (!(itemVisitorInfoBinding21 == null || (idTvCpView = itemVisitorInfoBinding21.idTvCp) == null)) {
                idTvCpView.setOnClickListener(view -> ignoreClick(view));
            }
            // A non-null but empty contract type goes straight to the friend or apply button. A
            // null or non-empty type first tries to show the contract's goods name.
            CharSequence contractType = data.getContractType();
            if (contractType != null && contractType.length() == 0) {
                bindContractButton(data);
                return;
            }
            ItemVisitorInfoBinding itemVisitorInfoBinding22 = this.binding;
            if (!(itemVisitorInfoBinding22 == null || (idTvCpView = itemVisitorInfoBinding22.idTvCp) == null)) {
                idTvCpView.setBackgroundResource(0);
            }
            ItemVisitorInfoBinding itemVisitorInfoBinding23 = this.binding;
            if (!(itemVisitorInfoBinding23 == null || (idTvCp = itemVisitorInfoBinding23.idTvCp) == null)) {
                idTvCp.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
            }
            // The user id is narrowed to int for the contract lookup, which returns null when the
            // user has no contract.
            UserContractInfoBean contractByUser = ContractManager2.getInstance().getContractByUser((int) data.getUserId());
            GiftInfo contractInfo;
            GoodsTable goodsInfo;
            CharSequence charSequence;
            // Any missing link in the chain from contract to goods name collapses to the empty
            // string, so one length check covers every absent case.
            if (contractByUser == null || (contractInfo = contractByUser.getContractInfo()) == null
                    || (goodsInfo = contractInfo.getGoodsInfo()) == null
                    || (charSequence = goodsInfo.goodsName) == null) {
                charSequence = "";
            }
            // With no goods name to show, the tag falls back to the friend or apply state. For
            // example, a missing contract or a null goodsName ends up here.
            if (charSequence.length() == 0) {
                bindContractButton(data);
                return;
            }
            ItemVisitorInfoBinding itemVisitorInfoBinding24 = this.binding;
            if (!(itemVisitorInfoBinding24 == null || (idTvCp = itemVisitorInfoBinding24.idTvCp) == null)) {
                idTvCp.setText(charSequence);
            }
        }

        /**
         * Rebuilds the tag from friendship state. The result is either a plain relation label for
         * friends, or a button that shows "already applied" or offers to apply. A null visitor is
         * treated as user id 0 with sex 0.
         */
        public final void bindContractButton(@Nullable VisitorBean visitorBean) {
            TextView idTvCp;
            ItemVisitorInfoBinding itemVisitorInfoBinding = this.binding;
            if (!(itemVisitorInfoBinding == null || (idTvCp = itemVisitorInfoBinding.idTvCp) == null)) {
                // Used as the sex argument when no visitor is given.
                int defaultSex = 0;
                int userId = visitorBean != null ? (int) visitorBean.getUserId() : 0;
                FriendInfoBean findFriendById = FriendManager2.getInstance().findFriendById(userId);
                // Enabled, selection and listener are reset first, because a recycled view may
                // still carry the previous row's disabled state or click handler.
                idTvCp.setEnabled(true);
                idTvCp.setSelected(false);
                idTvCp.setOnClickListener(null);
                // A friend gets plain text with no button background and no click handler, since
                // the listener was cleared above.
                if (findFriendById != null) {
                    idTvCp.setBackgroundResource(0);
                    idTvCp.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
                    // Friend state 4 gets its own fixed label. Any other state asks the vest-bag
                    // service for a label based on the visitor's sex.
                    if (findFriendById.getFriendState() == 4) {
                        idTvCp.setText(R.string.skwy_text_my_depth_friend);
                    } else {
                        idTvCp.setText(VestBagManager.getInstance().getService().getYourCpText(visitorBean != null ? visitorBean.getSex() : defaultSex));
                    }
                    return;
                }
                // Non-friends get the common button drawable, and its text colour comes from the
                // same selector resource so the two change together with the enabled and selected
                // states.
                idTvCp.setBackgroundResource(R.drawable.sel_enable_common_bt);
                idTvCp.setTextColor(SkwyCommonUtils.getResColor(R.color.sel_enable_common_bt));
                // A recent application leaves the button disabled and selected with the "already
                // applied" text and no handler, because the listener was cleared above.
                if (FriendManager3.getInstance().isRecentlyApplied(userId)) {
                    idTvCp.setEnabled(false);
                    idTvCp.setSelected(true);
                    idTvCp.setText(SkwyCommonUtils.getResString(R.string.skwy_already_apply));
                } else {
                    idTvCp.setEnabled(true);
                    idTvCp.setSelected(false);
                    idTvCp.setText(SkwyCommonUtils.getResString(R.string.skwy_chu_cp));
                    VisitorAdapter adapter = VisitorAdapter.this;
                    // Apply taps go through a throttled click block, which calls onApplyClick and
                    // so reports code 2 with this visitor.
                    ViewExtraKt.setThrottledClickBlock$default(idTvCp, 0L, (Function1<View, UnitObject>) view -> onApplyClick(adapter, visitorBean, view), 1, null);
                }
            }
        }

        /**
         * Formats the visit-count string with getTotalTimes and highlights the count's digits in
         * the accent colour. For example, a count of 12 fills the placeholder with 12 and passes
         * "12" as the part to highlight. A null target view still formats the text but sets
         * nothing.
         */
        public final void bindTotalTimes(@Nullable TextView textView, @NotNull VisitorBean visitorBean) {
            Intrinsics.checkNotNullParameter(visitorBean, "user");
            String resString = SkwyCommonUtils.getResString(R.string.skwy_text_visitor_count);
            Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
            String format = String.format(resString, Arrays.copyOf(new Object[]{Integer.valueOf(visitorBean.getTotalTimes())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // The formatted string serves as both the source text and the text to search, and the
            // count's decimal form is the part to colour.
            SpannableString highlightText = SpannableTextKt.highlightText(format, format, String.valueOf(visitorBean.getTotalTimes()), R.color.skwy_app_ffea72);
            if (textView != null) {
                textView.setText(highlightText);
            }
        }

        /**
         * Builds the secondary line: the visit time when it is positive, and, in list mode 2 only,
         * a separator, the visit content and a coloured visit key. A time of 0 or less omits the
         * time, so in mode 2 the line then starts with the separator.
         */
        public final void bindVisitText(@Nullable TextView textView, @NotNull VisitorBean visitorBean) {
            Intrinsics.checkNotNullParameter(visitorBean, "user");
            if (textView == null) {
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            // Only a positive timestamp is formatted, so a missing time leaves this part empty.
            if (visitorBean.getVisitTime() > 0L) {
                stringBuffer.append(TimeFormatter.formatDateTime(visitorBean.getVisitTime()));
            }
            // List mode is read through the static accessor on the outer adapter, so changing
            // setListMode takes effect on the next bind.
            if (VisitorAdapter.listModeOf(VisitorAdapter.this) == 2) {
                stringBuffer.append(" · ");
                stringBuffer.append(VisitorAdapter.this.getVisitContent(visitorBean.getVisitType(), visitorBean.getVisitText()));
                // The key is taken from the same type as the content just appended, so it normally
                // occurs inside it.
                String visitKey = getVisitKey(visitorBean.getVisitType());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuffer.toString());
                try {
                    String stringBuffer2 = stringBuffer.toString();
                    Intrinsics.checkNotNullExpressionValue(stringBuffer2, "toString(...)");
                    // Highlight the visit key inside the text
                    int start = stringBuffer2.indexOf(visitKey);
                    // When the key is absent, indexOf gives -1 and setSpan throws. The catch logs
                    // this, and the text is still set below without colour. Flag 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_hight_global_notify)), start, visitKey.length() + start, 17);
                } catch (Exception e) {
                    AppLogger.logError(e);
                }
                // The mode 2 path ends here with the styled text. Other modes reach the plain
                // setText below with just the time.
                textView.setText(spannableStringBuilder);
                return;
            }
            textView.setText(stringBuffer.toString());
        }
    }

    /**
     * Hands the action, wrapped through runAction, to ThreadUtils4.postWhenAttached with the
     * current recyclerView. That field is null before attachment and after detachment.
     */
    public final void postToRecyclerView(ResultSupplier<UnitObject> action) {
        ThreadUtils4.postWhenAttached(this.recyclerView, () -> runAction(action));
    }

    /**
     * Narrows the stored wildcard-typed callback to concrete parameter types, so holders can call
     * invoke with an Integer code and a VisitorBean.
     */
    @NotNull
    public final BinaryFunction<Integer, VisitorBean, UnitObject> getOnItemClick() {
        return (BinaryFunction<Integer, VisitorBean, UnitObject>) this.onItemClick;
    }

    /**
     * Replaces the click callback. Holders read it at click time through getOnItemClick, so
     * existing rows use the new one without a rebind.
     */
    public final void setItemClickCallback(@NotNull BinaryFunction<? super Integer, ? super VisitorBean, UnitObject> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onItemClick = callback;
    }

    /**
     * Holder for blurred rows. It hides identity behind a fixed blur image and shows only the
     * visit content, count and date.
     */
    public final class BlurVisitorHolder extends BindingViewHolder2<VisitorBean, ItemVisitorBlurInfoBinding> {
        // Only non-VIP users are sent on from a blurred entry
        public static final void onBlurItemClick(VisitorAdapter visitorAdapter, VisitorBean visitorBean, View view) {
            if (!UserManager.getInstance().getSelfUser().vipState) {
                visitorAdapter.getOnItemClick().invoke(3, visitorBean);
            }
        }

        /**
         * The binding is passed to BindingViewHolder2, where bind later reads it as this.binding.
         */
        public BlurVisitorHolder(@NotNull ItemVisitorBlurInfoBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }

        /**
         * No nickname or head picture is shown: the avatar is a fixed blur image and the animated
         * name view is hidden. The date text uses formatDate instead of the date-time used in
         * detailed rows.
         */
        @Override
        public void bind(@NotNull VisitorBean data, int position) {
            View clRoot;
            AppCompatImageView appCompatImageView;
            TextView textView;
            View pagViewName;
            TextView textView2;
            TextView textView3;
            View root;
            Intrinsics.checkNotNullParameter(data, "data");
            new SpannableString(data.getNickName());
            ItemVisitorBlurInfoBinding itemVisitorBlurInfoBinding = this.binding;
            if (!(itemVisitorBlurInfoBinding == null || (clRoot = itemVisitorBlurInfoBinding.clRoot) == null)) {
                clRoot.setBackgroundResource(data.isSelection() ? R.color.skwy_c_1ad9d9d9 : R.color.skwy_c_transparent);
            }
            ItemVisitorBlurInfoBinding itemVisitorBlurInfoBinding2 = this.binding;
            if (!(itemVisitorBlurInfoBinding2 == null || (appCompatImageView = itemVisitorBlurInfoBinding2.ivPic) == null)) {
                // Always the same placeholder image, so no URL is loaded for a blurred visitor.
                appCompatImageView.setImageResource(R.mipmap.ic_pic_blur);
            }
            ItemVisitorBlurInfoBinding itemVisitorBlurInfoBinding3 = this.binding;
            if (!(itemVisitorBlurInfoBinding3 == null || (textView = itemVisitorBlurInfoBinding3.tvContent) == null)) {
                // Visit content without any time prefix or highlight, built by the adapter's
                // getVisitContent.
                textView.setText(VisitorAdapter.this.getVisitContent(data.getVisitType(), data.getVisitText()));
            }
            ItemVisitorBlurInfoBinding itemVisitorBlurInfoBinding4 = this.binding;
            if (!(itemVisitorBlurInfoBinding4 == null || (pagViewName = itemVisitorBlurInfoBinding4.pagViewName) == null)) {
                pagViewName.setVisibility(View.GONE);
            }
            // This is the same count formatting and highlighting as bindTotalTimes, repeated here
            // because this holder has no such helper. The result goes into tvNum.
            String countFormat = SkwyApp.instance.getString(R.string.skwy_text_visitor_count);
            Intrinsics.checkNotNullExpressionValue(countFormat, "getString(...)");
            String countText = String.format(countFormat, Arrays.copyOf(new Object[]{Integer.valueOf(data.getTotalTimes())}, 1));
            Intrinsics.checkNotNullExpressionValue(countText, "format(...)");
            SpannableString highlightText = SpannableTextKt.highlightText(countText, countText, String.valueOf(data.getTotalTimes()), R.color.skwy_app_ffea72);
            ItemVisitorBlurInfoBinding itemVisitorBlurInfoBinding5 = this.binding;
            if (!(itemVisitorBlurInfoBinding5 == null || (textView2 = itemVisitorBlurInfoBinding5.tvNum) == null)) {
                textView2.setText(highlightText);
            }
            ItemVisitorBlurInfoBinding itemVisitorBlurInfoBinding6 = this.binding;
            // The description string takes one placeholder, filled with the visit date formatted
            // by TimeFormatter.formatDate.
            if (!(itemVisitorBlurInfoBinding6 == null || (textView3 = itemVisitorBlurInfoBinding6.tvDes) == null)) {
                StringCompanionObject instance = StringCompanionObject.INSTANCE;
                String string = SkwyApp.instance.getString(R.string.skwy_text_membership_track_info_blur);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String formatDate = String.format(string, Arrays.copyOf(new Object[]{TimeFormatter.formatDate(data.getVisitTime())}, 1));
                Intrinsics.checkNotNullExpressionValue(formatDate, "format(...)");
                textView3.setText(formatDate);
            }
            ItemVisitorBlurInfoBinding itemVisitorBlurInfoBinding7 = this.binding;
            // The row listener captures this visitor, and onBlurItemClick forwards it with code 3.
            if (itemVisitorBlurInfoBinding7 != null && (root = itemVisitorBlurInfoBinding7.getRoot()) != null) {
                VisitorAdapter adapter = VisitorAdapter.this;
                root.setOnClickListener(view -> onBlurItemClick(adapter, data, view));
            }
        }
    }

    /**
     * Both lists start empty and listMode starts at 1. userLevel is read once here, and the click
     * callback defaults to a no-op that ignores its arguments.
     */
    public VisitorAdapter() {

        ArrayList<VisitorBean> allVisitors = new ArrayList<>();
        this.allVisitors = allVisitors;
        this.visibleVisitors = new ArrayList<VisitorBean>();
        this.listMode = 1;

        // A null level info leaves userLevel at 0.
        UserLevelBean levelSixInfo = UserManager.getInstance().getLevelSixInfo();
        this.userLevel = levelSixInfo != null ? levelSixInfo.level : 0;
        this.onItemClick = (i, visitorBean) -> onDefaultItemClick((int) i, visitorBean);
    }

    /**
     * Returns the live list itself, so callers that change it bypass the filtering in the add
     * methods and get no notify.
     */
    @NotNull
    public final ArrayList<VisitorBean> getAllVisitors() {
        return this.allVisitors;
    }

    /**
     * Counts raw entries in allVisitors, including repeat visits hidden from visibleVisitors, so
     * it can exceed getItemCount.
     */
    public final int getAllCount() {
        return this.allVisitors.size();
    }

    @NotNull
    public final ArrayList<VisitorBean> getVisibleVisitors() {
        return this.visibleVisitors;
    }

    /**
     * Only stores the mode. Callers need a refresh such as refreshDataWhenReady for rows and view
     * types to change.
     */
    public final void setListMode(int listMode) {
        this.listMode = listMode;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    /**
     * Stores the level without rebinding. The filtering already done in the add methods is not
     * redone, and updateLevelAndRefresh is the path that also notifies.
     */
    public final void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Empties both lists without notifying, so the caller must refresh the list afterwards.
     */
    public final void clearVisitors() {
        this.allVisitors.clear();
        this.visibleVisitors.clear();
    }

    /**
     * Appends a page to both lists, then finds hidden visitors that qualify for the filter and
     * removes older repeat visits of theirs from visibleVisitors. A null list adds nothing but
     * still reruns the filter over allVisitors. The adapter is notified at the end.
     */
    public final void addVisitors(@Nullable List<? extends VisitorBean> list) {
        if (list != null) {
            this.allVisitors.addAll(list);
            this.visibleVisitors.addAll(list);
        }
        // arrayList collects the entries to remove. arrayList2 collects the hidden visitors that
        // qualify for the filter.
        ArrayList arrayList = new ArrayList();
        Iterable iterable = this.allVisitors;
        ArrayList arrayList2 = new ArrayList();
        // A hidden visitor qualifies when it is not VIP, or when userLevel is above its
        // getLevelOfType6 value. The opposite case among hidden VIP visitors is the one
        // getItemViewType blurs instead.
        for (Object obj : iterable) {
            VisitorBean visitorBean = (VisitorBean) obj;
            if (visitorBean.isAccessHidden() && (this.userLevel > LevelManager.getInstance().getLevelOfType6(visitorBean.getLevelList()) || !visitorBean.isVipState())) {
                arrayList2.add(obj);
            }
        }
        // For hidden visitors, drop the older of two visits by the same user
        for (VisitorBean next : (ArrayList<VisitorBean>) arrayList2) {
            // Each candidate is compared with every stored visit. The pair must share a user id
            // and differ in visit time, so an entry never matches itself and visits with equal
            // times are both kept.
            for (VisitorBean visitorBean2 : this.allVisitors) {
                if (visitorBean2.getUserId() == next.getUserId() && visitorBean2.getVisitTime() != next.getVisitTime()) {
                    // Whichever of the two visits has the earlier time is queued. For example, a
                    // candidate at time 100 and another visit by the same user at 200 queue the
                    // entry at 100, and the later visit stays visible.
                    if (visitorBean2.getVisitTime() > next.getVisitTime()) {
                        visitorBean2 = next;
                    }
                    arrayList.add(visitorBean2);
                }
            }
        }
        // removeAll drops every entry in visibleVisitors equal to any queued visit, so a visit
        // queued more than once is still removed only once per occurrence in the list.
        this.visibleVisitors.removeAll(arrayList);
        // A full refresh is needed, because removals can fall anywhere in the list and positions
        // shift.
        notifyDataSetChanged();
    }

    /**
     * Runs the same append and filter as addVisitors without notifying, so the caller must refresh
     * the list, for example through refreshDataWhenReady.
     */
    public final void addVisitorsSilently(List<? extends VisitorBean> list) {
        if (list != null) {
            this.allVisitors.addAll(list);
            this.visibleVisitors.addAll(list);
        }
        ArrayList arrayList = new ArrayList();
        Iterable iterable = this.allVisitors;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            VisitorBean visitorBean = (VisitorBean) obj;
            if (visitorBean.isAccessHidden() && (this.userLevel > LevelManager.getInstance().getLevelOfType6(visitorBean.getLevelList()) || !visitorBean.isVipState())) {
                arrayList2.add(obj);
            }
        }
        for (VisitorBean next : (ArrayList<VisitorBean>) arrayList2) {
            for (VisitorBean visitorBean2 : this.allVisitors) {
                if (visitorBean2.getUserId() == next.getUserId() && visitorBean2.getVisitTime() != next.getVisitTime()) {
                    if (visitorBean2.getVisitTime() > next.getVisitTime()) {
                        visitorBean2 = next;
                    }
                    arrayList.add(visitorBean2);
                }
            }
        }
        // The visible list has changed here, but the adapter has not been told.
        this.visibleVisitors.removeAll(arrayList);
    }

    /**
     * Defers a level reload and full refresh until the list is attached. View types depend on
     * userLevel, so a new level needs a full rebind.
     */
    public final void refreshLevelWhenReady() {
        VisitorAdapter adapter = this;
        postToRecyclerView(() -> updateLevelAndRefresh(adapter));
    }

    /**
     * Defers a plain full refresh, for example after a name resource download, so that rows rebind
     * and find the files now on disk.
     */
    public final void refreshDataWhenReady() {
        VisitorAdapter adapter = this;
        postToRecyclerView(() -> refreshData(adapter));
    }

    // Non-VIP users see at most 6 entries
    @Override
    public int getItemCount() {
        if (UserManager.getInstance().getSelfUser().vipState) {
            return this.visibleVisitors.size();
        }
        // For example, a non-VIP user with 10 visible entries gets 6 rows, and one with 3 entries
        // gets 3.
        return Math.min(this.visibleVisitors.size(), 6);
    }

    // 2 is the blurred entry, 1 the detailed one
    @Override
    public int getItemViewType(int position) {
        // getOrNull returns null for an out-of-range position instead of throwing, and that case
        // gets the detailed type.
        VisitorBean orNull = CollectionsKt.getOrNull(this.visibleVisitors, position);
        if (orNull == null) {
            return 1;
        }
        // A row is blurred in two cases. The first is list mode 2 for a non-VIP user. The second
        // is a hidden VIP visitor whose getLevelOfType6 value is at or above userLevel. For
        // example, with userLevel 3, a hidden VIP visitor at level 5 is blurred, and one at level
        // 2 is shown in detail.
        if ((this.listMode == 2 && !UserManager.getInstance().getSelfUser().vipState) || (orNull.isVipState() && orNull.isAccessHidden() && this.userLevel <= LevelManager.getInstance().getLevelOfType6(orNull.getLevelList()))) {
            return 2;
        }
        return 1;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The view type from getItemViewType chooses the layout. Type 2 inflates the blurred row,
        // and any other value inflates the detailed row.
        if (viewType == 2) {
            ItemVisitorBlurInfoBinding inflate = ItemVisitorBlurInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new BlurVisitorHolder(inflate);
        }
        ItemVisitorInfoBinding inflate2 = ItemVisitorInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new DetailInfoHolder(inflate2);
    }

    /**
     * The data comes from visibleVisitors at the given position. getItemCount never exceeds that
     * list's size, so in-range positions always find an entry.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The branch follows the holder's class, so each holder kind gets the same visitor with
        // its own bind logic. A holder of any other class is left unbound.
        if (viewHolder instanceof BlurVisitorHolder) {
            VisitorBean visitorBean = this.visibleVisitors.get(position);
            Intrinsics.checkNotNullExpressionValue(visitorBean, "get(...)");
            VisitorBean visitorBean2 = visitorBean;
            ((BlurVisitorHolder) viewHolder).bind(visitorBean2, position);
        } else if (viewHolder instanceof DetailInfoHolder) {
            VisitorBean visitorBean3 = this.visibleVisitors.get(position);
            Intrinsics.checkNotNullExpressionValue(visitorBean3, "get(...)");
            VisitorBean visitorBean4 = visitorBean3;
            ((DetailInfoHolder) viewHolder).bind(visitorBean4, position);
        }
    }

    /**
     * Stores the list so deferred posts have a target.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The list's item animator is removed, so the frequent notifyDataSetChanged calls rebind
        // rows without item animations.
        recyclerView.setItemAnimator(null);
    }

    /**
     * Only the list this adapter last stored is forgotten. Detaching from some other list leaves
     * the reference as it was.
     */
    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (Intrinsics.areEqual(this.recyclerView, recyclerView)) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Runs the supplied action and discards its result.
     */
    public static final void runAction(ResultSupplier action) {
        action.invoke();
    }

    /**
     * Re-reads the level as the constructor does, with 0 when the info is null, then rebinds every
     * row. visibleVisitors keeps the filtering done at the last add.
     */
    public static final UnitObject updateLevelAndRefresh(VisitorAdapter visitorAdapter) {
        UserLevelBean levelSixInfo = UserManager.getInstance().getLevelSixInfo();
        visitorAdapter.userLevel = levelSixInfo != null ? levelSixInfo.level : 0;
        visitorAdapter.notifyDataSetChanged();
        return UnitObject.instance;
    }

    /**
     * Rebinds all rows without changing any data.
     */
    public static final UnitObject refreshData(VisitorAdapter visitorAdapter) {
        visitorAdapter.notifyDataSetChanged();
        return UnitObject.instance;
    }

    /**
     * Static accessor used by DetailInfoHolder.bindVisitText to read listMode from the outer
     * adapter.
     */
    public static final int listModeOf(VisitorAdapter visitorAdapter) {
        return visitorAdapter.listMode;
    }

    /**
     * Builds the visit description as a subject followed by the action phrase for the type. For
     * example, type 4 with visit text "Amy" gives "Amy" followed by the album phrase. Unknown
     * types use the home phrase, the same default as getVisitKey.
     */
    @NotNull
    public final String getVisitContent(int visitType, @Nullable String visitText) {
        String string;
        switch (visitType) {
            case 1:
                string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_home);
                break;
            case 3:
            case 8:
            case 9:
            case 10:
            case 11:
                string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_moment);
                break;
            case 4:
                string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_album);
                break;
            case 6:
                string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_like);
                break;
            case 7:
                string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_gift);
                break;
            default:
                string = SkwyApp.instance.getResources().getString(R.string.skwy_text_visitor_content_home);
                break;
        }
        Intrinsics.checkNotNull(string);
        // An empty or null visit text is replaced by the literal subject "Ta", so the returned
        // text always has a subject in front of the phrase.
        if (TextUtils.isEmpty(visitText)) {
            return "Ta" + string;
        }
        Intrinsics.checkNotNull(visitText);
        return visitText + string;
    }

    /**
     * Default click callback that ignores its position and visitor arguments and does nothing
     * until setItemClickCallback replaces it.
     */
    public static final UnitObject onDefaultItemClick(int position, VisitorBean visitorBean) {
        return UnitObject.instance;
    }
}
