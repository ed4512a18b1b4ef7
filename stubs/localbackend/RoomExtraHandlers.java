// Stands in for the app's backend (the HTTP API behind the host config's navs): room styles, the room game and its
// game login code, seat invitations and room hosts (commission).
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Style packages and games are the backend's catalogues (BackendServer.addRoomStylePackage / addGame). Calls without
 * room_id act on the caller's own room (styles) or the room the caller is in (game). Room changes reach the room as
 * RCRoomAttrMessage (command 13) attrs: "13" the game JSON ("" = none), "115" commissionState.
 */
final class RoomExtraHandlers {
    /** Package id to {roomStylePackageType, name, coins, attrs: attr key to resource URL} (State.stylePackages). */
    final Map<Integer, JsonObject> stylePackages;
    private final Map<Integer, JsonObject> roomStyles = new HashMap<>();
    private final Map<Integer, JsonObject> customStyles = new HashMap<>();
    private final Map<Integer, JsonObject> pickedBackgrounds = new HashMap<>();
    /** Game login codes (sud_login) to the user they were made for. */
    final Map<String, Integer> gameCodes = new HashMap<>();
    /** Room id to invited user to the seat they were put on. */
    private final Map<Integer, Map<Integer, Integer>> invites = new HashMap<>();
    /** Room id to host user id to commission ratio (percent). */
    private final Map<Integer, Map<Integer, Integer>> hosts = new HashMap<>();

    RoomExtraHandlers(BackendServer s) {
        stylePackages = s.state().stylePackages;
        // Styles. user_rooms_style (query room_id): RoomStyleInfo; package 0 = the base style.
        s.handle("user_rooms_style", r -> styleInfo(r.state, RoomHandlers.room(r, r.intParam("room_id", 0)).roomId));
        // user_equity: UserEquity {level, roomHotLockStatus, vipType}, the style equity the caller holds. None here: the
        // stand-in sells no room heat level and its VIP orders stay unpaid (VipHandlers), so all are unset.
        s.handle("user_equity", r -> {
            r.account();
            JsonObject equity = new JsonObject();
            equity.addProperty("level", 0);
            equity.addProperty("roomHotLockStatus", false);
            equity.addProperty("vipType", 0);
            return equity;
        });
        s.handle("use_room_style_package", r -> {
            State.Room room = ownRoom(r);
            int id = r.intParam("room_style_package_id", 0);
            // Package 0 is the base style: the room goes back to it.
            if (id != 0 && !stylePackages.containsKey(id)) throw new Req.Fail(10004, "no such style package");
            JsonObject used = new JsonObject();
            used.addProperty("packageId", id);
            used.addProperty("time", System.currentTimeMillis());
            roomStyles.put(room.roomId, used);
            return styleInfo(r.state, room.roomId);
        });
        // room_style_custom_package (query room_id): RoomCustomStyleBean, or null before one is saved.
        s.handle("room_style_custom_package", r -> customStyles.get(RoomHandlers.room(r, r.intParam("room_id", 0)).roomId));
        // JSON body RoomCustomStyleBean {roomStyleCustomPackageAttrInfoList: [{roomStylePackageId, styleAttrKey}]};
        // answers the custom package id (the room's id), which then is the room's style.
        s.handle("use_room_style_custom_package", r -> {
            State.Room room = ownRoom(r);
            JsonObject bean = JsonParser.parseString(r.body).getAsJsonObject();
            JsonArray items = bean.has("roomStyleCustomPackageAttrInfoList") && bean.get("roomStyleCustomPackageAttrInfoList").isJsonArray()
                    ? bean.getAsJsonArray("roomStyleCustomPackageAttrInfoList") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject pack = stylePackages.get(item.get("roomStylePackageId").getAsInt());
                if (pack == null || !pack.getAsJsonObject("attrs").has(item.get("styleAttrKey").getAsString())) {
                    throw new Req.Fail(10004, "no such style attribute");
                }
            }
            bean.addProperty("roomStyleCustomPackageId", room.roomId);
            bean.add("roomStyleCustomPackageAttrInfoList", items);
            customStyles.put(room.roomId, bean);
            JsonObject used = new JsonObject();
            used.addProperty("packageId", -room.roomId);
            used.addProperty("time", System.currentTimeMillis());
            roomStyles.put(room.roomId, used);
            return room.roomId;
        });
        // Form id: the style package whose background (attr room_style_background) the room shows.
        s.handle("use_room_style_custom_package_background", r -> {
            State.Room room = ownRoom(r);
            JsonObject pack = stylePackages.get(r.intParam("id", 0));
            if (pack == null || !pack.getAsJsonObject("attrs").has("room_style_background")) throw new Req.Fail(10004, "no such background");
            JsonObject bg = new JsonObject();
            bg.addProperty("updateTime", System.currentTimeMillis());
            bg.addProperty("resourceUrl", pack.getAsJsonObject("attrs").get("room_style_background").getAsString());
            pickedBackgrounds.put(room.roomId, bg);
            return null;
        });

        // Games. sud_login: a login code for the signed-in user.
        s.handle("sud_login", r -> {
            String code = UUID.randomUUID().toString().replace("-", "");
            gameCodes.put(code, r.account().userId);
            return code;
        });
        // game_list (query room_id): List<GameConfigTable>; game_info (query room_game = game id): GameConfigTable.
        s.handle("game_list", r -> {
            RoomHandlers.room(r, r.intParam("room_id", 0));
            JsonArray list = new JsonArray();
            r.state.games.values().forEach(list::add);
            return list;
        });
        s.handle("game_info", r -> {
            JsonObject game = r.state.games.get(gameId(r));
            if (game == null) throw new Req.Fail(10004, "no such game");
            return game;
        });
        // voice_update_game (query room_game; "" ends the game) in the room the caller is in; owner or admin.
        s.handle("voice_update_game", r -> {
            State.Account me = r.account();
            State.Room room = null;
            for (State.Room each : r.state.rooms.values()) {
                if (each.online.contains(me.userId)) room = each;
            }
            if (room == null) throw new Req.Fail(40022, "not in a room");
            if (room.ownerId != me.userId && !room.admins.contains(me.userId)) throw new Req.Fail(RoomControlHandlers.NO_RIGHT, "no right");
            JsonObject game = null;
            if (!r.param("room_game").isEmpty()) {
                game = r.state.games.get(gameId(r));
                if (game == null) throw new Req.Fail(10004, "no such game");
            }
            room.game = game;
            RoomPush.attr(room, me.userId, "13", game == null ? "" : game.toString());
            return game == null ? "" : game.get("gameId").getAsString();
        });

        // Seat invitation: the invited user (user_id) is put on the seat (RCMicMessage state 2, seated user from
        // message_extern); voice_microphone_invite_refuse takes them off it again.
        s.handle("voice_microphone_invite", r -> {
            State.Account me = r.account();
            State.Room room = RoomHandlers.joined(r, me);
            if (room.ownerId != me.userId && !room.admins.contains(me.userId)) throw new Req.Fail(RoomControlHandlers.NO_RIGHT, "no right");
            int target = r.intParam("user_id", 0);
            int seat = r.intParam("microphone_index", 0);
            if (!room.online.contains(target)) throw new Req.Fail(40022, "not in the room");
            if (!State.validSeat(room, seat) || room.micStates.getOrDefault(seat, 2) == 1) throw new Req.Fail(40016, "no such seat or locked");
            if (room.mics.containsKey(seat)) throw new Req.Fail(40017, "seat taken");
            room.mics.values().removeIf(id -> id == target);
            room.mics.put(seat, target);
            invites.computeIfAbsent(room.roomId, id -> new HashMap<>()).put(target, seat);
            JsonObject up = new JsonObject();
            up.addProperty("state", 2);
            up.addProperty("index", seat);
            up.addProperty("userId", me.userId);
            up.addProperty("toUserId", target);
            up.addProperty("message_extern", r.param("message_extern"));
            RoomPush.push(room, me.userId, 5, up);
            return null;
        });
        s.handle("voice_microphone_invite_refuse", r -> {
            State.Account me = r.account();
            State.Room room = RoomHandlers.joined(r, me);
            Integer seat = invites.getOrDefault(room.roomId, new HashMap<>()).remove(me.userId);
            if (seat != null && Integer.valueOf(me.userId).equals(room.mics.get(seat))) {
                room.mics.remove(seat);
                RoomPush.seatFreed(room, me.userId, me.userId, seat);
            }
            return null;
        });

        // Room hosts: the owner adds (voice_commission_add: room_id, room_type, user_id; answers the UserInfo),
        // lists (voice_commission_list: query room_id; List<RoomHost> {user, ratio, frozen, removed}) and updates
        // them (voice_commission_update: room_id, info = [{userId, ratio}], ratio -1 removes).
        s.handle("voice_commission_add", r -> {
            State.Room room = ownRoom(r, r.intParam("room_id", 0));
            int target = r.intParam("user_id", 0);
            JsonObject user = r.state.userInfoOf(target);
            if (user == null) throw new Req.Fail(10004, "no such user");
            hosts.computeIfAbsent(room.roomId, id -> new LinkedHashMap<>()).putIfAbsent(target, 50);
            return user;
        });
        s.handle("voice_commission_list", r -> {
            State.Room room = RoomHandlers.room(r, r.intParam("room_id", 0));
            JsonArray list = new JsonArray();
            hosts.getOrDefault(room.roomId, new HashMap<>()).forEach((id, ratio) -> {
                JsonObject host = new JsonObject();
                host.add("user", r.state.userInfoOf(id));
                host.addProperty("userId", id);
                host.addProperty("ratio", ratio);
                host.addProperty("frozen", false);
                host.addProperty("removed", false);
                list.add(host);
            });
            return list;
        });
        s.handle("voice_commission_update", r -> {
            State.Room room = ownRoom(r, r.intParam("room_id", 0));
            Map<Integer, Integer> roomHosts = hosts.computeIfAbsent(room.roomId, id -> new LinkedHashMap<>());
            for (JsonElement e : JsonParser.parseString(r.param("info").isEmpty() ? "[]" : r.param("info")).getAsJsonArray()) {
                int id = e.getAsJsonObject().get("userId").getAsInt();
                int ratio = e.getAsJsonObject().get("ratio").getAsInt();
                if (ratio == -1) roomHosts.remove(id);
                else if (ratio < 0 || ratio > 100 || !roomHosts.containsKey(id)) throw new Req.Fail(10004, "bad ratio or not a host");
                else roomHosts.put(id, ratio);
            }
            return null;
        });
        // The host seat (microphone_index): open turns the host function on (commissionState 1), close bans it (2).
        s.handle("voice_microphone_commission_open", r -> commission(r, 1));
        s.handle("voice_microphone_commission_close", r -> commission(r, 2));
    }

    private Object commission(Req r, int state) throws Req.Fail {
        State.Account me = r.account();
        State.Room room = RoomHandlers.room(r, r.intParam("room_id", 0));
        if (room.ownerId != me.userId && !room.admins.contains(me.userId)) throw new Req.Fail(RoomControlHandlers.NO_RIGHT, "no right");
        int seat = r.intParam("microphone_index", 0);
        if (!State.validSeat(room, seat)) throw new Req.Fail(40016, "no such seat");
        room.hostSeat = seat;
        room.commissionState = state;
        RoomPush.attr(room, me.userId, "115", String.valueOf(state));
        return null;
    }

    private static long gameId(Req r) throws Req.Fail {
        try {
            return Long.parseLong(r.param("room_game").trim());
        } catch (NumberFormatException e) {
            throw new Req.Fail(10004, "no such game");
        }
    }

    private static State.Room ownRoom(Req r) throws Req.Fail {
        State.Account me = r.account();
        for (State.Room room : r.state.rooms.values()) {
            if (room.ownerId == me.userId) return room;
        }
        throw new Req.Fail(40015, "no room");
    }

    private static State.Room ownRoom(Req r, int roomId) throws Req.Fail {
        State.Room room = RoomHandlers.room(r, roomId);
        if (room.ownerId != r.account().userId) throw new Req.Fail(RoomControlHandlers.NO_RIGHT, "no right");
        return room;
    }

    /** The goods type of a room style, and the shop (shop type and goodsShopId base) that sells the packages. */
    static final int STYLE_GOODS = 124;
    static final int STYLE_SHOP_TYPE = 10;
    private static final int STYLE_SHOP_IDS = 1000;

    /** ShopInfoBean of a style package on sale: a week of it for its coins. */
    static JsonObject shopGoods(int packageId, JsonObject pack) {
        return ShopHandlers.goods(STYLE_SHOP_IDS + packageId, STYLE_SHOP_TYPE, STYLE_GOODS, packageId, pack.get("name").getAsString(),
                WalletHandlers.COINS, pack.get("coins").getAsLong(), 7L * 24 * 3600 * 1000, true, 0);
    }

    /** RoomDecorateTable of a style package (the "room_style" resource): its goods and its attributes. */
    static JsonObject decorate(int packageId, JsonObject pack) {
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", packageId);
        o.addProperty("goodsType", STYLE_GOODS);
        o.addProperty("roomStylePackageId", packageId);
        o.addProperty("roomStylePackageType", pack.get("roomStylePackageType").getAsInt());
        o.addProperty("roomStyleEquityType", 0);
        o.addProperty("state", 1);
        o.addProperty("sort", packageId);
        JsonArray kits = new JsonArray();
        pack.getAsJsonObject("attrs").entrySet().forEach(e -> kits.add(kit(packageId, e.getKey(), e.getValue().getAsString(), 0)));
        o.add("roomStyleKitBeanList", kits);
        return o;
    }

    /** RoomStyleInfo {roomStylePackageId, roomStylePackageType, roomStyleAttrInfoBeanList, roomStylePackageIdBackground}. */
    private JsonObject styleInfo(State state, int roomId) {
        JsonObject info = new JsonObject();
        JsonObject used = roomStyles.get(roomId);
        int packageId = used == null ? 0 : used.get("packageId").getAsInt();
        long time = used == null ? 0 : used.get("time").getAsLong();
        JsonArray attrs = new JsonArray();
        if (packageId > 0) {
            JsonObject pack = stylePackages.get(packageId);
            info.addProperty("roomStylePackageType", pack.get("roomStylePackageType").getAsInt());
            pack.getAsJsonObject("attrs").entrySet().forEach(e -> attrs.add(kit(packageId, e.getKey(), e.getValue().getAsString(), time)));
        } else if (packageId == 0) {
            // The base style: each attribute the catalogue's styles set goes back to the app's own (no resource URL), as
            // the room shows on entry.
            Set<String> keys = new TreeSet<>();
            stylePackages.values().forEach(pack -> keys.addAll(pack.getAsJsonObject("attrs").keySet()));
            keys.forEach(key -> attrs.add(kit(0, key, "", time)));
        } else {
            for (JsonElement e : customStyles.get(roomId).getAsJsonArray("roomStyleCustomPackageAttrInfoList")) {
                int from = e.getAsJsonObject().get("roomStylePackageId").getAsInt();
                String key = e.getAsJsonObject().get("styleAttrKey").getAsString();
                attrs.add(kit(from, key, stylePackages.get(from).getAsJsonObject("attrs").get(key).getAsString(), time));
            }
        }
        info.addProperty("roomStylePackageId", packageId < 0 ? roomId : packageId);
        info.add("roomStyleAttrInfoBeanList", attrs);
        info.add("roomStylePackageIdBackground", pickedBackgrounds.get(roomId));
        return info;
    }

    /** RoomDecorateKitBean */
    private static JsonObject kit(int packageId, String key, String url, long time) {
        JsonObject kit = new JsonObject();
        kit.addProperty("roomStylePackageId", packageId);
        kit.addProperty("roomStyleAttrKey", key);
        kit.addProperty("resourceUrl", url);
        kit.addProperty("updateTime", time);
        return kit;
    }
}
