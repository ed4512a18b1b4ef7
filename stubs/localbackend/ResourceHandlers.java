// Stands in for the app's backend (the HTTP API behind the host config's navs): the static resource tables ('resource').
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * GET resource?&lt;type&gt;=&lt;app's version&gt;&amp;...: dataInfo StaticResourceBean, one {currentVersion, data} per
 * type the State keeps (goods, gift, goods_wall, level, nobility_level, recharge_android, contract, battle_level_reward,
 * battle_resource_info, target_url, voice_type_v3_section, background, room_style, room_style_shop, valid_scene_config,
 * global);
 * other types are left out. The app stores a type's rows when currentVersion differs from its own.
 */
final class ResourceHandlers {
    static final int GIFT_GOODS_TYPE = 2;
    private static final int[] LEVEL_TYPES = {1, 2, 6, 7};
    private static final String[] LEVEL_NAMES = {"Knight", "Baron", "Earl"};
    static final String[] CONTRACT_NAMES = {"Partner", "Best friend", "Sibling"};
    /** A game room's tag id is GAME_TAG + its game's id. */
    static final int GAME_TAG = 1000;

    private ResourceHandlers() {
    }

    static void register(BackendServer s) {
        State st = s.state();
        gift(st, 1001, "Rose", 10);
        gift(st, 1002, "Heart", 66);
        gift(st, 1003, "Crown", 520);
        st.rechargeOptions.put("1", new long[] {60, 600});
        st.rechargeOptions.put("2", new long[] {300, 3000});
        st.rechargeOptions.put("3", new long[] {980, 9800});
        s.handle("resource", r -> {
            JsonObject bean = new JsonObject();
            for (String type : r.params.keySet()) {
                JsonElement data = data(r.state, type);
                if (data == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("currentVersion", String.valueOf(r.state.resourceVersions.getOrDefault(type, 1)));
                item.add("data", data);
                bean.add(type, item);
            }
            return bean;
        });
        // Query user_id; dataInfo List<UserLevelBean>: that user's level of each type, from State.levelScores.
        s.handle("level_all", r -> {
            int userId = r.intParam("user_id", 0);
            if (!r.state.users.containsKey(userId)) throw new Req.Fail(10004, "no such user");
            return levelList(r.state, userId);
        });
    }

    /** A user's List&lt;UserLevelBean&gt;: the level of each type, from State.levelScores, and the noble level (type 3). */
    static JsonArray levelList(State st, int userId) {
        JsonArray list = new JsonArray();
        for (int levelType : LEVEL_TYPES) {
            long score = st.levelScores.getOrDefault(userId, Map.of()).getOrDefault(levelType, 0L);
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            o.addProperty("levelType", levelType);
            o.addProperty("level", levelOf(score));
            o.addProperty("levelScore", score);
            list.add(o);
        }
        VipHandlers.Noble noble = st.nobles.get(userId);
        int nobleLevel = noble == null ? 0 : noble.level;
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("levelType", 3);
        o.addProperty("level", nobleLevel);
        o.addProperty("levelScore", 1000L * nobleLevel * nobleLevel);
        list.add(o);
        return list;
    }

    /** List&lt;GiftWallBean&gt;: the gifts the user received (State.gifts), one row per gift with its count and first giver. */
    static JsonArray receivedGifts(State st, int userId) {
        Map<Long, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (long[] gift : st.gifts) {
            if (gift[2] != userId) continue;
            JsonObject row = rows.get(gift[5]);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("goodsId", gift[5]);
                row.addProperty("goodsType", String.valueOf(GIFT_GOODS_TYPE));
                row.addProperty("goodsName", st.giftNames.getOrDefault((int) gift[5], "Gift " + gift[5]));
                row.addProperty("goodsNum", 0);
                row.addProperty("createTime", gift[0]);
                row.add("user", st.userInfoOf((int) gift[1]));
                rows.put(gift[5], row);
            }
            row.addProperty("goodsNum", row.get("goodsNum").getAsLong() + gift[6]);
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return list;
    }

    /** The level a score reaches in the level table below (0, 100, 500, ... for levels 0..5). */
    static int levelOf(long score) {
        int level = 0;
        for (long need = 100; level < 5 && score >= need; need *= 5) level++;
        return level;
    }

    /** A new version of each type, for a change of the State behind it; the signed-in users are told (reload). */
    static void bump(State st, String... types) {
        for (String type : types) st.resourceVersions.merge(type, 2, (old, two) -> old + 1);
        reload(st);
    }

    /** System message 512 to each signed-in user: the app loads the resources it keeps by version anew. */
    static void reload(State st) {
        st.sessions.values().stream().mapToInt(s -> s.userId).filter(id -> id != 0).distinct().forEach(id -> RoomPush.system(id, 512));
    }

    private static void gift(State st, int id, String name, long coins) {
        st.giftPrices.putIfAbsent(id, coins);
        st.giftNames.putIfAbsent(id, name);
    }

    private static JsonElement data(State st, String type) {
        JsonArray list = new JsonArray();
        switch (type) {
            case "goods": // List<GoodsTable>
                for (Map.Entry<Integer, Long> g : st.giftPrices.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("goodsId", g.getKey());
                    o.addProperty("goodsType", GIFT_GOODS_TYPE);
                    o.addProperty("goodsName", st.giftNames.getOrDefault(g.getKey(), "Gift " + g.getKey()));
                    o.addProperty("goodsWorth", g.getValue());
                    o.addProperty("goodsState", 1);
                    o.addProperty("goodsShowSort", g.getKey());
                    o.addProperty("goodsIoc", "");
                    o.addProperty("goodsDesc", "");
                    list.add(o);
                }
                for (JsonObject row : st.goodsRows) list.add(row);
                return list;
            case "gift": { // List<GiftTable>: one panel tab with every gift
                JsonArray goods = new JsonArray();
                int sort = 0;
                for (Integer id : st.giftPrices.keySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("goodsId", id);
                    o.addProperty("goodsType", GIFT_GOODS_TYPE);
                    o.addProperty("goodsSendId", id);
                    // The price the panel shows, what voice_gift[s] charges a gift.
                    o.addProperty("consumeGoodsNum", st.giftPrices.get(id));
                    o.addProperty("sortNum", ++sort);
                    o.addProperty("labelId", "");
                    goods.add(o);
                }
                JsonObject tab = new JsonObject();
                tab.addProperty("goodsSendTypeId", 1);
                tab.addProperty("goodsSendTypeName", "Gifts");
                tab.addProperty("goodsSendShowScene", "111");
                tab.addProperty("sortNum", 1);
                tab.add("goods", goods);
                list.add(tab);
                return list;
            }
            case "goods_wall": { // GiftWallTable: "0" the default section, every gift of the catalogue
                JsonArray base = new JsonArray();
                for (Integer id : st.giftPrices.keySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("goodsId", id);
                    o.addProperty("goodsType", GIFT_GOODS_TYPE);
                    o.addProperty("showStatus", 1);
                    o.addProperty("order", id);
                    base.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("0", base);
                return o;
            }
            case "level": { // LevelTable: "1" wealth, "2" charm, "6" vip, "7" gift rank
                JsonObject o = new JsonObject();
                for (int levelType : LEVEL_TYPES) {
                    JsonArray levels = new JsonArray();
                    int score = 0;
                    for (int level = 0; level <= 5; level++) {
                        levels.add(level(level, "Lv." + level, score, levelType));
                        score = score == 0 ? 100 : score * 5;
                    }
                    o.add(String.valueOf(levelType), levels);
                }
                return o;
            }
            case "nobility_level": // List<LevelNobleTable>
                for (int i = 0; i < LEVEL_NAMES.length; i++) {
                    JsonObject o = level(i + 1, LEVEL_NAMES[i], 1000L * (i + 1) * (i + 1), 0);
                    o.addProperty("levelResourceShareJson", "");
                    // NobleResourceBeanV2: the upgrade animation NobleActivity plays; the colours keep their empty defaults.
                    o.addProperty("levelResourceV2", "{\"upgrade\":{\"src\":\"noble/upgrade_" + (i + 1) + ".pag\"},"
                            + "\"nick_color\":\"\",\"mic_nick_color_start\":\"\",\"mic_nick_color_end\":\"\","
                            + "\"room_notify_color\":\"\",\"userListNobleIcon\":\"\"}");
                    list.add(o);
                }
                return list;
            case "recharge_android": { // List<RechargeOptionTable>, all shown
                int index = 0;
                for (Map.Entry<String, long[]> e : st.rechargeOptions.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", e.getKey());
                    o.addProperty("balance", e.getValue()[0]);
                    o.addProperty("currentPrice", e.getValue()[1]);
                    o.addProperty("originalPrice", e.getValue()[1]);
                    o.addProperty("showState", 1);
                    o.addProperty("index", index++);
                    o.addProperty("balanceType", WalletHandlers.COINS);
                    o.addProperty("rewardBalance", 0);
                    o.add("rechargeExtraGoodsInfoList", new JsonArray());
                    list.add(o);
                }
                return list;
            }
            case "contract": // List<ContractTable>: the relationship kinds
                for (int i = 0; i < CONTRACT_NAMES.length; i++) {
                    JsonObject member = new JsonObject();
                    member.addProperty("relationshipMemberId", i + 1);
                    member.addProperty("relationshipMemberName", CONTRACT_NAMES[i]);
                    JsonObject relation = new JsonObject();
                    relation.addProperty("relationshipId", i + 1);
                    relation.add("member", member);
                    relation.add("toMember", member);
                    JsonObject o = new JsonObject();
                    o.addProperty("id", i + 1);
                    o.addProperty("contractType", i + 1);
                    o.add("relationship", relation);
                    list.add(o);
                }
                return list;
            case "battle_level_reward": // List<WarOrderLevelRewardTable>: the coins each level gives (WarOrderHandlers.give)
                for (int level = 1; level <= WarOrderHandlers.MAX_LEVEL; level++) {
                    JsonObject reward = new JsonObject();
                    reward.addProperty("goodsId", 0);
                    reward.addProperty("goodsType", WalletHandlers.COINS);
                    reward.addProperty("goodsNum", WarOrderHandlers.LEVEL_COINS * level);
                    reward.addProperty("level", level);
                    JsonArray rewards = new JsonArray();
                    rewards.add(reward);
                    JsonObject o = new JsonObject();
                    o.addProperty("battleId", WarOrderHandlers.BATTLE_ID);
                    o.addProperty("level", level);
                    o.add("rewards", rewards);
                    o.add("advanceRewards", new JsonArray());
                    list.add(o);
                }
                return list;
            case "target_url": // List<WarOrderTargetTable>: the battle pass tasks' go-to links
                return WarOrderHandlers.targets(st);
            case "battle_resource_info": { // List<WarOrderResourceTable>: the pass's description and colours; its pages draw their own pictures
                JsonObject o = new JsonObject();
                o.addProperty("btl_desc", "Complete tasks to raise your pass; unlock premium for the advanced rewards.");
                o.addProperty("btl_pkg_buy_bg_clr", "#292449");
                o.addProperty("btl_pkg_buy_bg_unlock_clr", "#615132");
                list.add(o);
                return list;
            }
            case "voice_type_v3_section": // List<RoomTagTable>: the room types one can create, each with its tags
                list.add(roomType(1, "Chat", 1, "Chatting"));
                list.add(roomType(4, "Party", 2, "Singing"));
                if (!st.games.isEmpty()) list.add(gameRoomType(st));
                return list;
            case "background": { // BackgroundTable: "2" the room backgrounds (the first is the default), by id
                JsonArray room = new JsonArray();
                for (int i = 1; i <= 3; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(i));
                    o.addProperty("backgroundIcon", "room_bg/" + i + ".png");
                    o.addProperty("backgroundType", 1);
                    o.addProperty("backgroundStatus", 1);
                    o.addProperty("sort", i);
                    room.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("2", room);
                return o;
            }
            case "room_style": // List<RoomDecorateTable>: the room style packages
                st.stylePackages.forEach((id, pack) -> list.add(RoomExtraHandlers.decorate(id, pack)));
                return list;
            case "room_style_shop": { // List<RoomStyleShopTable>: one group of the style packages on sale
                JsonArray goods = new JsonArray();
                st.stylePackages.forEach((id, pack) -> goods.add(RoomExtraHandlers.shopGoods(id, pack)));
                JsonObject group = new JsonObject();
                group.addProperty("classification", "Styles");
                group.addProperty("sortNum", 1);
                group.add("shopGoodsInfoList", goods);
                JsonArray groups = new JsonArray();
                groups.add(group);
                JsonObject o = new JsonObject();
                o.addProperty("shopType", RoomExtraHandlers.STYLE_SHOP_TYPE);
                o.add("shopGoodsClassificationInfoBeanList", groups);
                list.add(o);
                return list;
            }
            case "valid_scene_config": // List<VerifyConfigTable>: the scenes' identity checks (BackendServer.setSceneChecks)
                st.sceneChecks.values().forEach(list::add);
                return list;
            case "global": { // GlobalTable, one row: what its readers use; the fields left out keep the app's own defaults
                JsonObject o = new JsonObject();
                o.addProperty("recharge_limit", "{\"wechat\":6000,\"alipay\":50000}");
                // Gems: GEMS_PER_COIN make a coin (goods_balance_conversion); a gem withdraws at 0.05, from 1000.
                o.addProperty("conversion_proportion", "{\"" + WalletHandlers.GEMS + "\":{\"scale\":" + WalletHandlers.GEMS_PER_COIN
                        + ",\"price\":0.05,\"min\":1000}}");
                o.addProperty("friend_integral_level", "100,500,1000,5000,10000");
                o.addProperty("user_friend_request_cycle", "20");
                o.addProperty("hand_painted_min_num", "10");
                o.addProperty("hand_painted_max_num", "256");
                o.addProperty("extract_account_page_name", "Withdrawal account");
                // No agreement HTML: the withdraw sign page links its own withdraw_agree page.
                o.addProperty("withdraw_html", "");
                return o;
            }
            default:
                return null;
        }
    }

    /** Room type 10, game rooms: one tag per game of the catalogue (tag id GAME_TAG + game id), its game config naming the game. */
    private static JsonObject gameRoomType(State st) {
        JsonObject o = roomType(10, "Game", 0, "");
        JsonArray tags = new JsonArray();
        for (JsonObject game : st.games.values()) {
            long gameId = game.get("gameId").getAsLong();
            JsonObject config = new JsonObject();
            config.addProperty("gameId", gameId);
            config.add("gameIcon", game.get("gameIcon"));
            config.addProperty("id", String.valueOf(gameId));
            config.addProperty("tagId", GAME_TAG + gameId);
            JsonObject tag = roomType(10, "", (int) (GAME_TAG + gameId), game.get("gameName").getAsString())
                    .getAsJsonArray("tagInfoBeans").get(0).getAsJsonObject();
            tag.add("roomGameTagConfig", config);
            tags.add(tag);
        }
        o.add("tagInfoBeans", tags);
        return o;
    }

    /** The icon of the listed room background with this id, or null. */
    static String roomBackgroundIcon(State st, String id) {
        for (JsonElement bg : data(st, "background").getAsJsonObject().getAsJsonArray("2")) {
            if (bg.getAsJsonObject().get("id").getAsString().equals(id)) return bg.getAsJsonObject().get("backgroundIcon").getAsString();
        }
        return null;
    }

    /** The tag (RoomTagTable.TagInfoBeansBean) of the room types with this id, or null. */
    static JsonObject tagInfo(State st, int tagId) {
        for (JsonElement type : data(st, "voice_type_v3_section").getAsJsonArray()) {
            for (JsonElement tag : type.getAsJsonObject().getAsJsonArray("tagInfoBeans")) {
                if (String.valueOf(tagId).equals(tag.getAsJsonObject().get("roomTagId").getAsString())) return tag.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject roomType(int roomType, String name, int tagId, String tagName) {
        JsonObject tag = new JsonObject();
        tag.addProperty("roomTagId", String.valueOf(tagId));
        tag.addProperty("name", tagName);
        tag.addProperty("roomType", roomType);
        tag.addProperty("index", tagId);
        JsonArray tags = new JsonArray();
        tags.add(tag);
        JsonObject o = new JsonObject();
        o.addProperty("roomType", roomType);
        o.addProperty("name", name);
        o.addProperty("index", roomType);
        o.add("tagInfoBeans", tags);
        return o;
    }

    private static JsonObject level(int level, String name, long score, int levelType) {
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("levelName", name);
        o.addProperty("levelScore", score);
        o.addProperty("levelType", levelType);
        o.addProperty("levelResource", "");
        o.addProperty("levelResourceV2", "");
        return o;
    }
}
