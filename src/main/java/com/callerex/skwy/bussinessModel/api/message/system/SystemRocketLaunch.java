/*
 * Rocket-launch system message whose whole payload is deserialized by GsonUtils into a
 * SystemRocketLaunchData object on construction. A nested Companion singleton offers test, which
 * builds a sample payload and posts the result on the default EventBus, so subscribers for this
 * event type can be exercised without a server message.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import unnamed.GsonUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 火箭发射消息
 */
public final class SystemRocketLaunch extends BaseSystemMessage {

    /**
     * Single shared instance; the Companion constructor is private, so this is the only one.
     */
    public static final Companion Companion = new Companion();

    /**
     * Holds everything parsed from the JSON; setData lets a caller replace it after construction.
     */
    private SystemRocketLaunchData data;

    public SystemRocketLaunch(String json) {
        super();
        // No try block here, so what happens on malformed JSON depends wholly on
        // GsonUtils.fromJson.
        data = GsonUtils.fromJson(json, SystemRocketLaunchData.class);
    }

    public final SystemRocketLaunchData getData() {
        return data;
    }

    public final void setData(SystemRocketLaunchData data) {
        this.data = data;
    }

    /**
     * Static holder for helper methods, reached through the Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * 测试
         */
        public final void test(){
            // Sample payload with a rocket level, room data, the launching user and a carryUsers
            // array of three entries, each with a worth and a user.
            String json = "{\n" +
                    "  \"rocketLevel\": 3,\n" +
                    "  \"roomName\": \"这个时候\",\n" +
                    "  \"roomType\": 5,\n" +
                    "  \"createTime\": 1781688120486,\n" +
                    "  \"uuid\": \"vtzikX\",\n" +
                    "  \"commandId\": 220001,\n" +
                    "  \"user\": {\n" +
                    "    \"sex\": 2,\n" +
                    "    \"surfing\": 531538,\n" +
                    "    \"userId\": 840731,\n" +
                    "    \"headPic\": \"user/d338eeb020914bc696a07f44fffe7af7.jpg\",\n" +
                    "    \"nickName\": 9648,\n" +
                    "    \"headgearId\": 0\n" +
                    "  },\n" +
                    "  \"time\": 1781688120481,\n" +
                    "  \"lifecycleId\": \"74e2aafd-51e3-4b4c-a82b-37b9ca35c06d\",\n" +
                    "  \"roomId\": 349,\n" +
                    "  \"carryUsers\": [\n" +
                    "    {\n" +
                    "      \"worth\": 120000,\n" +
                    "      \"user\": {\n" +
                    "        \"sex\": 2,\n" +
                    "        \"surfing\": 401743,\n" +
                    "        \"userId\": 837803,\n" +
                    "        \"headPic\": \"user/3d93179a6d0a4ae0871a3859fccebcfb.png\",\n" +
                    "        \"nickName\": \"测试005\",\n" +
                    "        \"headgearId\": 0\n" +
                    "      }\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"worth\": 50000,\n" +
                    "      \"user\": {\n" +
                    "        \"sex\": 1,\n" +
                    "        \"surfing\": 532596,\n" +
                    "        \"userId\": 841229,\n" +
                    "        \"headPic\": \"user/a9b88dc922824e0aab8a6cbd4756aba6.png\",\n" +
                    "        \"nickName\": 1207,\n" +
                    "        \"headgearId\": 922\n" +
                    "      }\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"worth\": 40000,\n" +
                    "      \"user\": {\n" +
                    "        \"sex\": 1,\n" +
                    "        \"surfing\": 531514,\n" +
                    "        \"userId\": 840715,\n" +
                    "        \"headPic\": \"user/182a7742ddbe40eb82b621dbb6fe683a.jpg\",\n" +
                    "        \"nickName\": \"9646来来回回\",\n" +
                    "        \"headgearId\": 0\n" +
                    "      }\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}";
            // Goes through the normal constructor, so the sample is parsed the same way as a real
            // payload.
            SystemRocketLaunch launch = new SystemRocketLaunch(json);
            // Posting on the default bus hands the object to subscribers registered for this event
            // type, as a real launch message would.
            EventBus.getDefault().post(launch);
        }
    }
}
