/*
 * Defines fixed string keys, all starting with "room_style_", that name the parts of a room style:
 * the package, background, notice, music, microphone seats, sound and message controls and input.
 * Microphone seat styles 2 to 15 each have a base, a shadow and a mask key. The helper methods
 * build the same keys from a zero-based index by adding one. micStyleKeys lists the base keys so
 * that each list position matches that index. The class holds no state beyond its constants, so no
 * call order matters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RoomStyleKeys {
    /**
     * Every key value in the class is distinct, so keys never collide when used side by side.
     */
    public static final String packageType = "room_style_package_type";

    public static final String packageId = "room_style_package_id";

    public static final String background = "room_style_background";

    public static final String notice = "room_style_notice";

    public static final String music = "room_style_music";

    public static final String roomId = "room_style_room_id";

    public static final String roomHot = "room_style_room_hot";

    public static final String packageIcon = "room_style_package_icon";

    /**
     * The microphone keys spell "microPhone" with a capital P, and the index helpers below use the
     * same spelling, so a built key equals the matching constant.
     */
    public static final String allMic = "room_style_all_microPhone";

    public static final String micBottom = "room_style_microPhone_bottom";

    public static final String micBottomPeopleCount = "room_style_microPhone_bottom_people_count";

    public static final String micOpen = "room_style_microPhone_open";

    public static final String emoji = "room_style_emoji";

    public static final String micClose = "room_style_microPhone_close";

    public static final String soundClose = "room_style_sound_close";

    public static final String soundOpen = "room_style_sound_open";

    public static final String imMessage = "room_style_im_message";

    public static final String textInput = "room_style_text_input";

    public static final String customTab = "room_style_custom_tab";


    /**
     * Styles run from 2 to 15 with no style 1. Each style has three keys that differ only by the
     * "_shadow" or "_mask" suffix.
     */
    public static final String micStyle2 = "room_style_microPhone_2";
    public static final String micStyle2Shadow = "room_style_microPhone_2_shadow";
    public static final String micStyle2Mask = "room_style_microPhone_2_mask";

    public static final String micStyle3 = "room_style_microPhone_3";
    public static final String micStyle3Shadow = "room_style_microPhone_3_shadow";
    public static final String micStyle3Mask = "room_style_microPhone_3_mask";

    public static final String micStyle4 = "room_style_microPhone_4";
    public static final String micStyle4Shadow = "room_style_microPhone_4_shadow";
    public static final String micStyle4Mask = "room_style_microPhone_4_mask";

    public static final String micStyle5 = "room_style_microPhone_5";
    public static final String micStyle5Shadow = "room_style_microPhone_5_shadow";
    public static final String micStyle5Mask = "room_style_microPhone_5_mask";

    public static final String micStyle6 = "room_style_microPhone_6";
    public static final String micStyle6Shadow = "room_style_microPhone_6_shadow";
    public static final String micStyle6Mask = "room_style_microPhone_6_mask";

    public static final String micStyle7 = "room_style_microPhone_7";
    public static final String micStyle7Shadow = "room_style_microPhone_7_shadow";
    public static final String micStyle7Mask = "room_style_microPhone_7_mask";

    public static final String micStyle8 = "room_style_microPhone_8";
    public static final String micStyle8Shadow = "room_style_microPhone_8_shadow";
    public static final String micStyle8Mask = "room_style_microPhone_8_mask";

    public static final String micStyle9 = "room_style_microPhone_9";
    public static final String micStyle9Shadow = "room_style_microPhone_9_shadow";
    public static final String micStyle9Mask = "room_style_microPhone_9_mask";

    public static final String micStyle10 = "room_style_microPhone_10";
    public static final String micStyle10Shadow = "room_style_microPhone_10_shadow";
    public static final String micStyle10Mask = "room_style_microPhone_10_mask";

    public static final String micStyle11 = "room_style_microPhone_11";
    public static final String micStyle11Shadow = "room_style_microPhone_11_shadow";
    public static final String micStyle11Mask = "room_style_microPhone_11_mask";

    public static final String micStyle12 = "room_style_microPhone_12";
    public static final String micStyle12Shadow = "room_style_microPhone_12_shadow";
    public static final String micStyle12Mask = "room_style_microPhone_12_mask";

    public static final String micStyle13 = "room_style_microPhone_13";
    public static final String micStyle13Shadow = "room_style_microPhone_13_shadow";
    public static final String micStyle13Mask = "room_style_microPhone_13_mask";

    public static final String micStyle14 = "room_style_microPhone_14";
    public static final String micStyle14Shadow = "room_style_microPhone_14_shadow";
    public static final String micStyle14Mask = "room_style_microPhone_14_mask";

    public static final String micStyle15 = "room_style_microPhone_15";
    public static final String micStyle15Shadow = "room_style_microPhone_15_shadow";
    public static final String micStyle15Mask = "room_style_microPhone_15_mask";


    /**
     * The index is zero-based: index 1 gives "room_style_microPhone_2", equal to micStyle2, and
     * index 14 gives micStyle15. The index is not range-checked, so 0 yields a "_1" key and 15 a
     * "_16" key, and neither matches a constant.
     */
    public static String micStyleKey(int index) {
        return "room_style_microPhone_" + (index + 1);
    }

    /**
     * Builds a new 15-entry list on each call, so a caller can change its copy without affecting
     * other callers.
     */
    public static List<String> micStyleKeys() {
        List<String> res = new ArrayList<String>();
        // No micStyle1 exists, so position 0 holds an empty string. This keeps position i equal to
        // micStyleKey(i) for i from 1 to 14.
        res.add("");
        res.add(micStyle2);
        res.add(micStyle3);
        res.add(micStyle4);
        res.add(micStyle5);
        res.add(micStyle6);
        res.add(micStyle7);
        res.add(micStyle8);
        res.add(micStyle9);
        res.add(micStyle10);
        res.add(micStyle11);
        res.add(micStyle12);
        res.add(micStyle13);
        res.add(micStyle14);
        res.add(micStyle15);


        return res;
    }

    /**
     * Uses the same one-based offset as micStyleKey, so index = 2 gives
     * "room_style_microPhone_3_mask", equal to micStyle3Mask.
     */
    public static String micMaskKey(int index) {
        // Only indices 1 to 14 produce a key that matches a declared mask constant.
        return "room_style_microPhone_" + (index + 1) + "_mask";
    }

    /**
     * This uses the same offset as micMaskKey: index 2 gives micStyle3Shadow. Only indices 1 to 14
     * match a declared shadow constant.
     */
    public static String micShadowKey(int index) {
        return "room_style_microPhone_" + (index + 1) + "_shadow";
    }
}
