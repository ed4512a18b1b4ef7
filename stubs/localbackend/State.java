// Stands in for the app's backend (the HTTP API behind the host config's navs): its in-memory data.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/** Users, sessions (tokens), SMS codes, bans and rooms. Handlers run one at a time under this object's lock. */
public final class State {
    static final int MAX_ACCOUNTS = 5;

    final Map<Integer, Account> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, JsonObject> bans = new HashMap<>();
    /** Mobile to the account slots bought for it beyond MAX_ACCOUNTS (add_user_account_num); see maxAccounts. */
    final Map<String, Integer> extraAccounts = new HashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** User id to goods type (100 coins, 101 gems) to amount; see WalletHandlers. */
    final Map<Integer, Map<Integer, Long>> balances = new HashMap<>();
    /** Gift id to its price in coins (voice_gift[s]); the backend's catalogue. */
    final Map<Integer, Long> giftPrices = new HashMap<>();
    /** Gift id to its name, beside giftPrices. */
    final Map<Integer, String> giftNames = new TreeMap<>();
    /** Recharge option id to {coins given, price in cents} (the resource type recharge_android). */
    final Map<String, long[]> rechargeOptions = new LinkedHashMap<>();
    /** User id to level type (1 wealth, 2 charm, 6 vip, 7 gift rank) to score; ResourceHandlers.levelOf gives the level. */
    final Map<Integer, Map<Integer, Long>> levelScores = new HashMap<>();
    /**
     * Every gift sent, in order: {time (ms), sender id, receiver id, coins, room id (0 = none), gift id, count}; the rank
     * lists sum it per period, the gift wall per gift.
     */
    final List<long[]> gifts = new ArrayList<>();
    /** The room style packages (BackendServer.addRoomStylePackage): package id to {roomStylePackageType, name, coins, attrs}. */
    final Map<Integer, JsonObject> stylePackages = new LinkedHashMap<>();
    /** User id to their noble standing (VipHandlers); level_all reads its level as level type 3. */
    final Map<Integer, VipHandlers.Noble> nobles = new LinkedHashMap<>();
    /** GoodsTable rows (the "goods" resource) of the shop's goods; gifts come from giftPrices. */
    final List<JsonObject> goodsRows = new ArrayList<>();
    /** Static resource type to its version (see ResourceHandlers); bumped when the catalogue behind it changes. */
    final Map<String, Integer> resourceVersions = new HashMap<>();
    /** Scene key to its identity checks (a VerifyConfigTable row of the "valid_scene_config" resource); none by default. */
    final Map<String, JsonObject> sceneChecks = new LinkedHashMap<>();
    /** The room games' catalogue (BackendServer.addGame): game id to GameConfigTable {gameId, gameName, gameIcon}. */
    final Map<Long, JsonObject> games = new LinkedHashMap<>();
    /** Uploaded files by path under image_url (Req.upload), served back as they came. */
    final Map<String, byte[]> media = new HashMap<>();
    final Random random = new Random();
    /** User id to the dates signed (SignHandlers); the battle pass tasks count them. */
    final Map<Integer, Set<java.time.LocalDate>> signDates = new HashMap<>();
    /** Every stay in a room: {user id, joined (ms), left (ms; 0 = still in)}; the battle pass tasks sum them. */
    final List<long[]> roomStays = new ArrayList<>();
    /** The backend's date (the daily sign-in's week); null = the real date. */
    java.time.LocalDate today;
    /** Shared by every server of the process: like a real backend, no two accounts ever get one id. */
    private static int nextUserId = 100001;
    private int nextRoomId = 200001;

    static final class Account {
        final int userId;
        /** Changed by user_bind_mobile. */
        String mobile;
        final long createTime = System.currentTimeMillis();
        String nickName = "";
        String headPic = "";
        String userDesc = "";
        String city = "";
        int sex;
        long birthday;
        /** False until user_init_attr or user_skip_attr; login_self answers 20002 meanwhile. */
        boolean initialised;
        /** 1 once wy_check took a name and ID number (the app's User.idCardCheckStatus). */
        int idCardCheckStatus;
        /** 1 once the face check page (liveDetection) took a video (the app's User.livenessImgCheckState). */
        int livenessImgCheckState;
        /** Named by user_skip_attr ("User" + id) and not renamed since: sent as nickNameState 2 (the app then offers the profile form). */
        boolean skippedInit;
        /** The WeChat user of an account made by a WeChat login (login_third type 8); its mobile stays "" until bound. */
        String wxId = "";
        /** The QQ user (openid) of an account made by a QQ login (login_third type 9); its mobile stays "" until bound. */
        String qqId = "";
        /** When the owner applied to delete the account (user_cancel_apply); 0 = never. */
        long cancelApplyTime;
        /** When the account last made a signed-in request (Req.account); the profile's lastActiveTime. */
        long lastActiveTime;
        /** Praises the account has had (user_click); the profile shows them as clickNum. */
        int clickNum;
        /** When the account last confirmed the minors' payment notice (user_operated_log); 0 = never. */
        long operatedLogTime;
        /** Photo wall: user_pic_index to picture URL (user_pic_upload / user_pic_del). */
        final Map<Integer, String> pics = new TreeMap<>();
        /** Attributes the stand-in does not interpret, by the app's numeric keys. */
        final Map<String, String> attrs = new HashMap<>();

        Account(int userId, String mobile) {
            this.userId = userId;
            this.mobile = mobile;
        }

        /** com.callerex.skwy.login.bean.User */
        JsonObject toUser() {
            JsonObject o = toUserInfo();
            // The number without its prefix: the app shows and sends getMobilePrefix() + mobile.
            o.addProperty("mobile", mobile.startsWith("+86") ? mobile.substring(3) : mobile);
            // An account without a mobile (a WeChat login's) binds one under the home country's prefix.
            o.addProperty("mobilePrefix", mobile.isEmpty() || mobile.startsWith("+86") ? "+86" : "");
            o.addProperty("createTime", createTime);
            o.addProperty("clickNum", clickNum);
            o.addProperty("registerType", !wxId.isEmpty() ? 8 : !qqId.isEmpty() ? 9 : 7);
            o.addProperty("idCardCheckStatus", idCardCheckStatus);
            o.addProperty("livenessImgCheckState", livenessImgCheckState);
            JsonObject setting = new JsonObject();
            setting.addProperty("initSex", sex != 0);
            setting.addProperty("nickNameState", skippedInit ? 2 : 1);
            // Privacy settings (user_update_attr "150" do not disturb, "151" online hidden), sent as "true"/"false".
            setting.addProperty("disturb", Boolean.parseBoolean(attrs.get("150")));
            setting.addProperty("onlineHidden", Boolean.parseBoolean(attrs.get("151")));
            o.add("setting", setting);
            JsonArray picList = new JsonArray();
            for (Map.Entry<Integer, String> e : pics.entrySet()) {
                JsonObject pic = new JsonObject();
                pic.addProperty("userId", userId);
                pic.addProperty("index", e.getKey());
                pic.addProperty("verifyState", 1);
                pic.addProperty("picUrl", e.getValue());
                picList.add(pic);
            }
            o.add("picList", picList);
            return o;
        }

        /** com.callerex.skwy.login.bean.UserInfo (room users, owners) */
        JsonObject toUserInfo() {
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            o.addProperty("surfing", userId);
            o.addProperty("nickName", nickName);
            o.addProperty("headPic", headPic);
            o.addProperty("sex", sex);
            o.addProperty("userDesc", userDesc);
            o.addProperty("userDesc2", attrs.get("6"));
            o.addProperty("city", city);
            o.addProperty("birthday", birthday);
            o.addProperty("userState", 1);
            o.addProperty("newUser", skippedInit);
            // Its last signed-in request, or the sign-in that made it.
            o.addProperty("lastActiveTime", Math.max(lastActiveTime, createTime));
            return o;
        }
    }

    static final class Session {
        final String token = UUID.randomUUID().toString().replace("-", "");
        final String mobile;
        /** The selected account; 0 until login_self or user_select picks one. */
        int userId;

        Session(String mobile) {
            this.mobile = mobile;
        }
    }

    static final class Room {
        final int roomId;
        final int ownerId;
        final long createTime = System.currentTimeMillis();
        int roomType;
        String roomName;
        String roomPic = "";
        String notice = "";
        String password = "";
        final List<Integer> tagIds = new ArrayList<>();
        /** Users in the room, in join order. */
        final Set<Integer> online = new LinkedHashSet<>();
        /** Seat (microphone_index 0..8) to user id; absent = empty seat. */
        final Map<Integer, Integer> mics = new TreeMap<>();
        final Set<Integer> followers = new LinkedHashSet<>();
        /** Users who have ever joined; JoinVoiceBean.firstTips is true on the first join. */
        final Set<Integer> visitors = new HashSet<>();
        final Map<Integer, Integer> passwordFailures = new HashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        /** Seat (micId) states other than open (2): 1 locked, 3 closed (voice banned). */
        final Map<Integer, Integer> micStates = new HashMap<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        /** Kicked users and message-banned users: user id to the end time (ms; Long.MAX_VALUE = for ever). */
        final Map<Integer, Long> kicks = new LinkedHashMap<>();
        final Map<Integer, Long> messageBans = new LinkedHashMap<>();
        /** Device-kicked users (voice_kick_device; the super black list): user id to the end time. */
        final Map<Integer, Long> deviceKicks = new LinkedHashMap<>();
        String background = "";
        final List<RedPacket> redPackets = new ArrayList<>();
        /** The room game (GameConfigTable; null = none), commissionState (1 hosts on, 2 banned; 0 never set) and the host seat (0 = none). */
        JsonObject game;
        int commissionState;
        int hostSeat;
        /** The owner or an admin started the random invitation (voice_random_invitation). */
        boolean randomInvitation;

        Room(int roomId, int ownerId) {
            this.roomId = roomId;
            this.ownerId = ownerId;
        }

        Integer seatOf(int userId) {
            for (Map.Entry<Integer, Integer> e : mics.entrySet()) {
                if (e.getValue() == userId) return e.getKey();
            }
            return null;
        }
    }

    /** A room red packet: coins shared out in parts to the users who open it once openAt has passed. */
    static final class RedPacket {
        final String redId;
        final int senderId;
        final long openAt;
        long coinsLeft;
        int partsLeft;
        final Set<Integer> openedBy = new HashSet<>();

        RedPacket(String redId, int senderId, long coins, int parts, long openAt) {
            this.redId = redId;
            this.senderId = senderId;
            this.coinsLeft = coins;
            this.partsLeft = parts;
            this.openAt = openAt;
        }

        /** Seconds until it can be opened (0 = now). */
        long secondsLeft() {
            return Math.max(0, (openAt - System.currentTimeMillis() + 999) / 1000);
        }
    }

    Account newAccount(String mobile) {
        Account account = new Account(nextUserId++, mobile);
        users.put(account.userId, account);
        return account;
    }

    int maxAccounts(String mobile) {
        return MAX_ACCOUNTS + extraAccounts.getOrDefault(mobile, 0);
    }

    /** The accounts of a login: a mobile, "wx:" + the WeChat user of a WeChat login, or "qq:" + a QQ login's openid. */
    List<Account> accountsOf(String mobile) {
        List<Account> list = new ArrayList<>();
        for (Account a : users.values()) {
            if (a.mobile.equals(mobile) || !a.wxId.isEmpty() && mobile.equals("wx:" + a.wxId)
                    || !a.qqId.isEmpty() && mobile.equals("qq:" + a.qqId)) list.add(a);
        }
        return list;
    }

    Room newRoom(int ownerId) {
        Room room = new Room(nextRoomId++, ownerId);
        rooms.put(room.roomId, room);
        return room;
    }

    Room roomOwnedBy(int userId) {
        for (Room r : rooms.values()) {
            if (r.ownerId == userId) return r;
        }
        return null;
    }

    Room roomWithUser(int userId) {
        for (Room r : rooms.values()) {
            if (r.online.contains(userId)) return r;
        }
        return null;
    }

    /** Takes the user off any seat and out of any room. */
    void leaveRooms(int userId) {
        for (Room r : rooms.values()) {
            r.online.remove(userId);
            r.mics.values().removeIf(id -> id == userId);
        }
        endStay(userId);
    }

    /** Ends the user's stay in a room (roomStays). */
    void endStay(int userId) {
        for (long[] stay : roomStays) {
            if (stay[0] == userId && stay[2] == 0) stay[2] = System.currentTimeMillis();
        }
    }

    JsonObject userInfoOf(int userId) {
        Account a = users.get(userId);
        return a == null ? null : a.toUserInfo();
    }

    /** com.callerex.skwy.voiceroom.bean.RoomInfo as seen by viewerId. */
    JsonObject roomInfo(Room r, int viewerId) {
        JsonObject o = roomItem(r);
        o.addProperty("roomPlayDesc", r.notice);
        o.addProperty("roomBackground", r.background);
        o.addProperty("follow", r.followers.contains(viewerId));
        o.addProperty("roomFollowNum", r.followers.size());
        o.add("owner", userInfoOf(r.ownerId));
        o.add("roomGame", r.game);
        o.addProperty("commissionState", r.commissionState);
        o.addProperty("maxAdminNum", RoomControlHandlers.MAX_ADMINS);
        o.add("tagInfo", r.tagIds.isEmpty() ? null : ResourceHandlers.tagInfo(this, r.tagIds.get(0)));
        return o;
    }

    /** A room list entry (RoomListRespBean.AudioRoomInfo, MyFollowRespBean.RoomShowInfoBean). */
    JsonObject roomItem(Room r) {
        JsonObject o = new JsonObject();
        o.addProperty("roomId", r.roomId);
        o.addProperty("roomType", r.roomType);
        o.addProperty("roomName", r.roomName);
        o.addProperty("roomPic", r.roomPic.isEmpty() && users.containsKey(r.ownerId) ? users.get(r.ownerId).headPic : r.roomPic);
        o.addProperty("userId", r.ownerId);
        o.addProperty("passwordState", r.password.isEmpty() ? 0 : 1);
        o.addProperty("onlineNum", r.online.size());
        o.addProperty("online", !r.online.isEmpty());
        o.addProperty("createTime", r.createTime);
        JsonArray tags = new JsonArray();
        r.tagIds.forEach(tags::add);
        o.add("tagIds", tags);
        JsonArray pics = new JsonArray();
        for (int id : r.online) {
            if (users.containsKey(id)) pics.add(users.get(id).headPic);
        }
        o.add("userPicList", pics);
        return o;
    }

    /** Seats per room type, as the app lays them out: micId -1 (the owner's seat), then 1 .. count-1. */
    static int seatCount(int roomType) {
        switch (roomType) {
            case 2: return 2;
            case 3: return 6;
            case 7: return 8;
            case 9: return 9;
            case 5:
            case 10: return 15;
            default: return 10;
        }
    }

    static boolean validSeat(Room r, int micId) {
        return micId == -1 || (micId >= 1 && micId < seatCount(r.roomType));
    }

    /** The seats as List<MicInfoListRespBean>: micId, micState (1 locked, 2 open, 3 closed), micUser (UserInfo or null). */
    JsonArray micList(Room r) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < seatCount(r.roomType); i++) {
            int seat = i == 0 ? -1 : i;
            JsonObject mic = new JsonObject();
            mic.addProperty("micId", seat);
            mic.addProperty("micState", r.micStates.getOrDefault(seat, 2));
            Integer userId = r.mics.get(seat);
            mic.add("micUser", userId == null ? JsonNull.INSTANCE : userInfoOf(userId));
            mic.addProperty("hostMic", seat == r.hostSeat);
            list.add(mic);
        }
        return list;
    }
}
