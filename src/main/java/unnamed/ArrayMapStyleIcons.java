/*
 * Maps room style keys to Android drawable or mipmap resource ids, giving default artwork for a
 * voice room's seats, toolbar buttons and info panels. The constructor fills one shared map once.
 * createMaskedStyleIcons builds a fresh, larger map on each call, adding a _mask and a _shadow key
 * after every numbered microphone key. Both maps use plain string keys, so looking up a key that
 * is not listed returns null from ArrayMap rather than any fallback id.
 */
package unnamed;

import android.util.ArrayMap;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;

public final class ArrayMapStyleIcons {

    /**
     * Filled only in the constructor and also returned by getStyleIcons. A caller that writes to
     * it changes the table for every other holder of this instance.
     */
    public final @NotNull ArrayMap<String, Integer> styleIcons = new ArrayMap<>();

    /**
     * Each key is registered with put, where a repeated key would silently replace the earlier id.
     * Microphone keys run from 2 through 15 only, so room_style_microPhone_1 or
     * room_style_microPhone_16 finds nothing.
     */
    public ArrayMapStyleIcons() {
        styleIcons.put("room_style_microPhone_2", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_3", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_4", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_5", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_6", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_7", R.mipmap.img_mic);

        styleIcons.put("room_style_microPhone_8", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_9", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_10", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_11", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_12", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_13", R.mipmap.img_mic);

        styleIcons.put("room_style_microPhone_14", R.mipmap.img_mic);
        styleIcons.put("room_style_microPhone_15", R.mipmap.img_mic);

        // The online-user strip and its count badge use separate artwork. The four keys below all
        // share one rectangle drawable, so changing that drawable restyles all four.
        styleIcons.put("room_style_microPhone_bottom", R.mipmap.bg_room_online_user_list);
        styleIcons.put("room_style_microPhone_bottom_people_count", R.mipmap.bg_room_online_user_list_num);
        styleIcons.put("room_style_room_hot", R.drawable.bg_room_extra_rectangle);
        styleIcons.put("room_style_notice", R.drawable.bg_room_extra_rectangle);
        styleIcons.put("room_style_music", R.drawable.bg_room_extra_rectangle);
        styleIcons.put("room_style_room_id", R.drawable.bg_room_extra_rectangle);

        styleIcons.put("room_style_custom_tab", R.mipmap.ic_function);
        styleIcons.put("room_style_text_input", R.drawable.bg_room_toolbar_chat);
        styleIcons.put("room_style_im_message", R.mipmap.ic_message);
        // Each toggle is stored as a close key and an open key with distinct icons, one per state.
        styleIcons.put("room_style_sound_close", R.mipmap.ic_room_mute);
        styleIcons.put("room_style_sound_open", R.mipmap.ic_room_unmute);
        styleIcons.put("room_style_microPhone_close", R.mipmap.ic_mute_state);
        styleIcons.put("room_style_microPhone_open", R.mipmap.ic_unmute_state);
        styleIcons.put("room_style_emoji", R.mipmap.ic_dynamic_emoj);

        // Only this map carries a background entry; the masked map has none, so a background
        // lookup there returns null.
        styleIcons.put("room_style_background", R.mipmap.bg_default);

    }


    /**
     * Builds a new map of fifty-six entries on every call, so callers may edit the result without
     * touching styleIcons. Every microphone key from 2 to 15 gets sibling keys suffixed _mask and
     * _shadow. All of them hold 0, which Android never issues as a resource id, except
     * room_style_microPhone_3_shadow, which holds the same img_mic id as the seat itself.
     */
    public final @NotNull ArrayMap<String, Integer> createMaskedStyleIcons() {
        @NotNull ArrayMap<String, Integer> maskedIcons = new ArrayMap<>();
        maskedIcons.put("room_style_microPhone_2", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_2_mask", 0);
        maskedIcons.put("room_style_microPhone_2_shadow", 0);
        maskedIcons.put("room_style_microPhone_3", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_3_mask", 0);
        maskedIcons.put("room_style_microPhone_3_shadow", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_4", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_4_mask", 0);
        maskedIcons.put("room_style_microPhone_4_shadow", 0);
        maskedIcons.put("room_style_microPhone_5", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_5_mask", 0);
        maskedIcons.put("room_style_microPhone_5_shadow", 0);
        maskedIcons.put("room_style_microPhone_6", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_6_mask", 0);
        maskedIcons.put("room_style_microPhone_6_shadow", 0);
        maskedIcons.put("room_style_microPhone_7", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_7_mask", 0);
        maskedIcons.put("room_style_microPhone_7_shadow", 0);

        maskedIcons.put("room_style_microPhone_8", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_8_mask", 0);
        maskedIcons.put("room_style_microPhone_8_shadow", 0);
        maskedIcons.put("room_style_microPhone_9", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_9_mask", 0);
        maskedIcons.put("room_style_microPhone_9_shadow", 0);
        maskedIcons.put("room_style_microPhone_10", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_10_mask", 0);
        maskedIcons.put("room_style_microPhone_10_shadow", 0);
        maskedIcons.put("room_style_microPhone_11", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_11_mask", 0);
        maskedIcons.put("room_style_microPhone_11_shadow", 0);
        maskedIcons.put("room_style_microPhone_12", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_12_mask", 0);
        maskedIcons.put("room_style_microPhone_12_shadow", 0);
        maskedIcons.put("room_style_microPhone_13", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_13_mask", 0);
        maskedIcons.put("room_style_microPhone_13_shadow", 0);

        maskedIcons.put("room_style_microPhone_14", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_14_mask", 0);
        maskedIcons.put("room_style_microPhone_14_shadow", 0);
        maskedIcons.put("room_style_microPhone_15", R.mipmap.img_mic);
        maskedIcons.put("room_style_microPhone_15_mask", 0);
        maskedIcons.put("room_style_microPhone_15_shadow", 0);

        // The remaining entries repeat the constructor's values key for key. An icon change made
        // there must also be made here to keep the two maps alike.
        maskedIcons.put("room_style_microPhone_bottom", R.mipmap.bg_room_online_user_list);
        maskedIcons.put("room_style_microPhone_bottom_people_count", R.mipmap.bg_room_online_user_list_num);
        maskedIcons.put("room_style_room_hot", R.drawable.bg_room_extra_rectangle);
        maskedIcons.put("room_style_notice", R.drawable.bg_room_extra_rectangle);
        maskedIcons.put("room_style_music", R.drawable.bg_room_extra_rectangle);
        maskedIcons.put("room_style_room_id", R.drawable.bg_room_extra_rectangle);
        maskedIcons.put("room_style_custom_tab", R.mipmap.ic_function);
        maskedIcons.put("room_style_text_input", R.drawable.bg_room_toolbar_chat);
        maskedIcons.put("room_style_im_message", R.mipmap.ic_message);
        maskedIcons.put("room_style_sound_close", R.mipmap.ic_room_mute);
        maskedIcons.put("room_style_sound_open", R.mipmap.ic_room_unmute);
        maskedIcons.put("room_style_microPhone_close", R.mipmap.ic_mute_state);
        maskedIcons.put("room_style_microPhone_open", R.mipmap.ic_unmute_state);
        maskedIcons.put("room_style_emoji", R.mipmap.ic_dynamic_emoj);

        return maskedIcons;
    }

    /**
     * Returns the same instance as the public field, not a copy.
     */
    public final @NotNull ArrayMap<String, Integer> getStyleIcons() {
        return styleIcons;
    }
}
