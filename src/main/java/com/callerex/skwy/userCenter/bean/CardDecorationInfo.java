/*
 * Builds a card decoration description from a goods item's resource folder on disk. The nested
 * Companion looks up the goods by id and resolves its resource folder under the goods directory.
 * It lists the folder's files and sets the absolute path of each file whose base name matches one
 * of the name constants on a fresh CardDecorationInfo. A file named config is read as JSON for
 * colors and a transparency value. Two folder layouts are handled: an animation folder fills the
 * plain fields, while a WAP folder fills the new-prefixed card and top fields and sets hasWapRes;
 * the public getVoiceCard reads only the WAP folder and turns any failure into null.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.db.table.GoodsTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppDirs;
import unnamed.AttrManager;
import unnamed.GoodsManager;
import kotlin.io.TextStreamsKt;

/**
 * Mutable holder of decoration resource paths and style values; every field starts at its Java
 * default (null, 0, 0f, false) and changes only through the setters, which the Companion calls
 * while scanning a resource folder.
 */
public final class CardDecorationInfo {

    /**
     * Path fields here and below hold absolute paths of files found in the resource folder; a
     * field stays null when no file with the matching base name was present.
     */
    private String bottomBg;
    private String bottomNavBgColor;
    /**
     * Parsed with Float.parseFloat from the config key of the same name; stays 0f when the key is
     * absent or parsing stopped before it.
     */
    private float bottomNavBgTrans;
    private String cardBg;
    private String cardBgHigh;
    private String cardBgLow;
    private String cardBgMedium;
    private String cardBgShengkong;
    private String cardBorderHigh;
    private String cardBorderLow;
    private String cardBorderMedium;
    private String cpButton;
    private boolean hasWapRes;
    private String middleBg;
    private String middleBgNew;
    private String newCardBgHigh;
    private String newCardBgLow;
    private String newCardBgMedium;
    private String newTopBg;
    /**
     * nichengColor, shuliangColor, songColor and bottomNavBgColor are copied verbatim as strings
     * from the config JSON, with no format check.
     */
    private String nichengColor;
    private String roomBannerAnimation;
    private String sendButton;
    private String shuliangColor;
    private String songColor;
    /**
     * Read with getInt from the config JSON; remains 0 if the key is absent or an earlier key in
     * parseJsonConfig threw.
     */
    private int themeFontColor;
    private String topBg;
    /**
     * Single shared instance through which the loading methods are reached, e.g.
     * CardDecorationInfo.Companion.getVoiceCard(id).
     */
    public static final Companion Companion = new Companion();
    /**
     * Base names, without extension, that files in a resource folder must carry to be recognised;
     * matching is exact and case-sensitive because it is a String switch.
     */
    private static final String CONFIG = "config";
    private static final String BOTTOM_BG = "bottomBg";
    private static final String CARD_BG = "cardBg";
    private static final String CARD_BG_HIGH = "cardBgHigh";
    private static final String CARD_BG_LOW = "cardBgLow";
    private static final String CARD_BG_MEDIUM = "cardBgMedium";
    private static final String CARD_BG_SHENG_KONG = "cardBgShengkong";
    private static final String CARD_BORDER_HIGH = "cardBorderHigh";
    private static final String CARD_BORDER_LOW = "cardBorderLow";
    private static final String CARD_BORDER_MEDIUM = "cardBorderMedium";
    private static final String CP_BUTTON = "cpButton";
    private static final String MIDDLE_BG = "middleBg";
    private static final String MIDDLE_BG_NEW = "middleBgNew";
    private static final String ROOM_BANNER_ANIMATION = "roomBannerAnimation";
    private static final String SEND_BUTTON = "sendButton";
    private static final String TOP_BG = "topBg";

    public final String getBottomBg() {
        return this.bottomBg;
    }

    public final String getBottomNavBgColor() {
        return this.bottomNavBgColor;
    }

    public final float getBottomNavBgTrans() {
        return this.bottomNavBgTrans;
    }

    public final String getCardBg() {
        return this.cardBg;
    }

    public final String getCardBgHigh() {
        return this.cardBgHigh;
    }

    public final String getCardBgLow() {
        return this.cardBgLow;
    }

    public final String getCardBgMedium() {
        return this.cardBgMedium;
    }

    public final String getCardBgShengkong() {
        return this.cardBgShengkong;
    }

    public final String getCardBorderHigh() {
        return this.cardBorderHigh;
    }

    public final String getCardBorderLow() {
        return this.cardBorderLow;
    }

    public final String getCardBorderMedium() {
        return this.cardBorderMedium;
    }

    public final String getCpButton() {
        return this.cpButton;
    }

    /**
     * True only for objects built by processWapResources, even when that folder held no recognised
     * files.
     */
    public final boolean getHasWapRes() {
        return this.hasWapRes;
    }

    public final String getMiddleBg() {
        return this.middleBg;
    }

    public final String getMiddleBgNew() {
        return this.middleBgNew;
    }

    public final String getNewCardBgHigh() {
        return this.newCardBgHigh;
    }

    public final String getNewCardBgLow() {
        return this.newCardBgLow;
    }

    public final String getNewCardBgMedium() {
        return this.newCardBgMedium;
    }

    public final String getNewTopBg() {
        return this.newTopBg;
    }

    public final String getNichengColor() {
        return this.nichengColor;
    }

    public final String getRoomBannerAnimation() {
        return this.roomBannerAnimation;
    }

    public final String getSendButton() {
        return this.sendButton;
    }

    public final String getShuliangColor() {
        return this.shuliangColor;
    }

    public final String getSongColor() {
        return this.songColor;
    }

    public final int getThemeFontColor() {
        return this.themeFontColor;
    }

    public final String getTopBg() {
        return this.topBg;
    }

    public final void setBottomBg(String bottomBg) {
        this.bottomBg = bottomBg;
    }

    public final void setBottomNavBgColor(String bottomNavBgColor) {
        this.bottomNavBgColor = bottomNavBgColor;
    }

    public final void setBottomNavBgTrans(float bottomNavBgTrans) {
        this.bottomNavBgTrans = bottomNavBgTrans;
    }

    public final void setCardBg(String cardBg) {
        this.cardBg = cardBg;
    }

    public final void setCardBgHigh(String cardBgHigh) {
        this.cardBgHigh = cardBgHigh;
    }

    public final void setCardBgLow(String cardBgLow) {
        this.cardBgLow = cardBgLow;
    }

    public final void setCardBgMedium(String cardBgMedium) {
        this.cardBgMedium = cardBgMedium;
    }

    public final void setCardBgShengkong(String cardBgShengkong) {
        this.cardBgShengkong = cardBgShengkong;
    }

    public final void setCardBorderHigh(String cardBorderHigh) {
        this.cardBorderHigh = cardBorderHigh;
    }

    public final void setCardBorderLow(String cardBorderLow) {
        this.cardBorderLow = cardBorderLow;
    }

    public final void setCardBorderMedium(String cardBorderMedium) {
        this.cardBorderMedium = cardBorderMedium;
    }

    public final void setCpButton(String cpButton) {
        this.cpButton = cpButton;
    }

    public final void setHasWapRes(boolean hasWapRes) {
        this.hasWapRes = hasWapRes;
    }

    public final void setMiddleBg(String middleBg) {
        this.middleBg = middleBg;
    }

    public final void setMiddleBgNew(String middleBgNew) {
        this.middleBgNew = middleBgNew;
    }

    public final void setNewCardBgHigh(String newCardBgHigh) {
        this.newCardBgHigh = newCardBgHigh;
    }

    public final void setNewCardBgLow(String newCardBgLow) {
        this.newCardBgLow = newCardBgLow;
    }

    public final void setNewCardBgMedium(String newCardBgMedium) {
        this.newCardBgMedium = newCardBgMedium;
    }

    public final void setNewTopBg(String newTopBg) {
        this.newTopBg = newTopBg;
    }

    public final void setNichengColor(String nichengColor) {
        this.nichengColor = nichengColor;
    }

    public final void setRoomBannerAnimation(String roomBannerAnimation) {
        this.roomBannerAnimation = roomBannerAnimation;
    }

    public final void setSendButton(String sendButton) {
        this.sendButton = sendButton;
    }

    public final void setShuliangColor(String shuliangColor) {
        this.shuliangColor = shuliangColor;
    }

    public final void setSongColor(String songColor) {
        this.songColor = songColor;
    }

    public final void setThemeFontColor(int themeFontColor) {
        this.themeFontColor = themeFontColor;
    }

    public final void setTopBg(String topBg) {
        this.topBg = topBg;
    }

    /**
     * Holds the loading logic; the private constructor means the Companion field is the only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Joins the goods directory, a slash and AttrManager's getNameWithoutExtension result for
         * resourceName, and returns that File only if it exists as a directory right now; a
         * missing path or a plain file yields null, which callers treat as no resources.
         */
        private final File getResourceDirectory(String resourceName) {
            File resDir = new File(AppDirs.getGoodsDir() + "/" + AttrManager.getInstance().getNameWithoutExtension(resourceName));
            if (!resDir.isDirectory()) {
                return null;
            }
            return resDir;
        }

        /**
         * Reads the whole file into one string and hands it to parseJsonConfig. An IOException
         * while opening or reading, or a JSONException from malformed text, is caught here, so
         * decorationInfo keeps the fields already set and the caller's scan goes on; only an
         * IOException from close in the finally block leaves this method.
         */
        private final void parseConfigFile(File configFile, CardDecorationInfo decorationInfo) throws IOException {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(configFile));
                // readText consumes the reader to the end, so the entire file is held in memory as
                // one String.
                String jsonStr = TextStreamsKt.readText(reader);
                parseJsonConfig(new JSONObject(jsonStr), decorationInfo);
            } catch (IOException e) {
            } catch (JSONException e) {
            } finally {
                // reader is still null when the FileReader constructor throws, e.g. the file
                // vanished after listing, so close is skipped.
                if (reader != null) {
                    reader.close();
                }
            }
        }

        /**
         * Copies only keys that are present. All reads share one try block, so the first bad value
         * stops the rest: with bottomNavBgTrans set to "abc", parseFloat throws
         * NumberFormatException, bottomNavBgColor stays set, and themeFontColor and the three text
         * colors are never read.
         */
        private final void parseJsonConfig(JSONObject jsonObj, CardDecorationInfo decorationInfo) {
            try {
                if (jsonObj.has("bottomNavBgColor")) {
                    decorationInfo.setBottomNavBgColor(jsonObj.getString("bottomNavBgColor"));
                }
                if (jsonObj.has("bottomNavBgTrans")) {
                    // The value is fetched as a string and then parsed, so "0.8" becomes 0.8f.
                    String transStr = jsonObj.getString("bottomNavBgTrans");
                    decorationInfo.setBottomNavBgTrans(Float.parseFloat(transStr));
                }
                if (jsonObj.has("themeFontColor")) {
                    // getInt throws JSONException for a value that cannot be read as an int, which
                    // ends parsing of the remaining keys.
                    decorationInfo.setThemeFontColor(jsonObj.getInt("themeFontColor"));
                }
                if (jsonObj.has("nichengColor")) {
                    decorationInfo.setNichengColor(jsonObj.getString("nichengColor"));
                }
                if (jsonObj.has("songColor")) {
                    decorationInfo.setSongColor(jsonObj.getString("songColor"));
                }
                if (jsonObj.has("shuliangColor")) {
                    decorationInfo.setShuliangColor(jsonObj.getString("shuliangColor"));
                }
            } catch (JSONException e) {
            } catch (NumberFormatException e) {
            }
        }

        /**
         * Builds a decoration from the goods item's animation resource folder. Returns null when
         * the path is null or empty, the folder does not exist, or listing fails; otherwise
         * returns a new object even if no file matched. Files whose base names match no constant
         * are ignored.
         */
        private final CardDecorationInfo processAnimationResources(GoodsTable goods) throws IOException {
            String resourceAnimationPath = goods.getGoodsResourceAnimation();
            if (resourceAnimationPath == null || resourceAnimationPath.length() == 0) {
                return null;
            }
            File animationDir = getResourceDirectory(resourceAnimationPath);
            if (animationDir == null) {
                return null;
            }
            // listFiles returns null on an I/O error or if the path is no longer a directory; its
            // order is not guaranteed, so when two files share a base name, e.g. topBg.png and
            // topBg.webp, whichever comes last sets the field.
            File[] files = animationDir.listFiles();
            if (files == null) {
                return null;
            }
            CardDecorationInfo decorationInfo = new CardDecorationInfo();
            for (File file : files) {
                String baseName = AttrManager.getInstance().getNameWithoutExtension(file.getName());
                // A null base name skips the file, because switching on a null String would throw
                // NullPointerException.
                if (baseName != null) {
                    switch (baseName) {
                        case CardDecorationInfo.BOTTOM_BG:
                            decorationInfo.setBottomBg(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BG:
                            decorationInfo.setCardBg(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BG_HIGH:
                            decorationInfo.setCardBgHigh(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BG_LOW:
                            decorationInfo.setCardBgLow(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BG_MEDIUM:
                            decorationInfo.setCardBgMedium(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BORDER_HIGH:
                            decorationInfo.setCardBorderHigh(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BORDER_LOW:
                            decorationInfo.setCardBorderLow(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BORDER_MEDIUM:
                            decorationInfo.setCardBorderMedium(file.getAbsolutePath());
                            break;
                        // The config file may come before or after the image files; it sets only
                        // color and transparency fields, which no image case touches, so file
                        // order does not change the outcome.
                        case CardDecorationInfo.CONFIG:
                            parseConfigFile(file, decorationInfo);
                            break;
                        case CardDecorationInfo.CP_BUTTON:
                            decorationInfo.setCpButton(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.MIDDLE_BG:
                            decorationInfo.setMiddleBg(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.MIDDLE_BG_NEW:
                            decorationInfo.setMiddleBgNew(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.ROOM_BANNER_ANIMATION:
                            decorationInfo.setRoomBannerAnimation(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.SEND_BUTTON:
                            decorationInfo.setSendButton(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.TOP_BG:
                            decorationInfo.setTopBg(file.getAbsolutePath());
                            break;
                    }
                }
            }
            return decorationInfo;
        }

        /**
         * Builds a decoration from the goods item's WAP resource folder, with the same null rules
         * as processAnimationResources but a different name set. Here cardBgHigh, cardBgLow,
         * cardBgMedium and topBg fill the new-prefixed fields, leaving the plain ones null.
         * sendButton and cpButton fill the same fields as the animation scan, and cardBgShengkong
         * is recognised only here.
         */
        private final CardDecorationInfo processWapResources(GoodsTable goods) throws IOException {
            String resourceWapPath = goods.getGoodsResourceWap();
            if (resourceWapPath == null || resourceWapPath.length() == 0) {
                return null;
            }
            File wapDir = getResourceDirectory(resourceWapPath);
            if (wapDir == null) {
                return null;
            }
            File[] files = wapDir.listFiles();
            if (files == null) {
                return null;
            }
            CardDecorationInfo decorationInfo = new CardDecorationInfo();
            // Set before scanning, so an existing but empty WAP folder still yields a non-null
            // object with hasWapRes true and every path null.
            decorationInfo.setHasWapRes(true);
            for (File file : files) {
                String baseName = AttrManager.getInstance().getNameWithoutExtension(file.getName());
                if (baseName != null) {
                    switch (baseName) {
                        case CardDecorationInfo.CARD_BG_HIGH:
                            decorationInfo.setNewCardBgHigh(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BG_LOW:
                            decorationInfo.setNewCardBgLow(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BG_MEDIUM:
                            decorationInfo.setNewCardBgMedium(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.TOP_BG:
                            decorationInfo.setNewTopBg(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.SEND_BUTTON:
                            decorationInfo.setSendButton(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CARD_BG_SHENG_KONG:
                            decorationInfo.setCardBgShengkong(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CP_BUTTON:
                            decorationInfo.setCpButton(file.getAbsolutePath());
                            break;
                        case CardDecorationInfo.CONFIG:
                            parseConfigFile(file, decorationInfo);
                            break;
                    }
                }
            }
            return decorationInfo;
        }

        /**
         * Fetches the goods record from GoodsManager with the fixed first argument 16 and the
         * given id, then builds the result from its WAP folder only. Returns null when no record
         * is found, when the WAP folder is absent or unreadable, or when any exception is thrown
         * on the way, including one from closing a config file.
         */
        public final CardDecorationInfo getVoiceCard(int goodsId) {
            CardDecorationInfo returnValue;
            try {
                GoodsTable goods = GoodsManager.getInstance().getGoods(16, goodsId);
                if (goods == null) {
                    return null;
                }
                returnValue = processWapResources(goods);
            } catch (Exception e) {
                returnValue = null;
            }
            return returnValue;
        }
    }
}
