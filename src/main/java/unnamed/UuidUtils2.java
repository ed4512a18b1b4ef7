/*
 * Produces a device id. It tries a cloud UUID from two system properties, then one from a
 * CloudUUID class found by reflection. If those fail, it builds a fresh 16-byte value and renders
 * it as hex. Nothing is stored, so when no cloud UUID exists each call generates a new id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Random;

public class UuidUtils2 {

  /**
   * 获取设备id uuid
   */
  public static String getDeviceId(Context context) {

    // res starts null, so the cloud lookup runs on every call.
    String res = null;
    if (StringUtils3.isNullOrEmpty(res)) {
      res = getCloudUuid();
    }
    if (StringUtils3.isNullOrEmpty(res)) {
      res = generateUuid();
    }
    return res;
  }

  public static String getLegacyId(Context context) {
    return "";
  }

  /**
   * 从ro.aliyun.clouduuid系统设置或者CloudUUID中获取设备id
   */
  public static String getCloudUuid() {
    String uuid = SystemPropertyReader.get("ro.aliyun.clouduuid", "");
    // The second property is read only when the first is empty.
    if (TextUtils.isEmpty(uuid)) {
      uuid = SystemPropertyReader.get("ro.sys.aliyun.clouduuid", "");
    }
    if (TextUtils.isEmpty(uuid)) {
      uuid = getCloudUuidReflective();
    }
    return uuid;
  }

  /**
   * 通过反射CloudUUID类的getCloudUUID()方法获得uuid
   */
  public static String getCloudUuidReflective() {
    String uuid = "";
    Class clz = null;
    try {
      clz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
      Method m = clz.getMethod("getCloudUUID");
      // A static no-argument method, hence the null receiver; any failure, such as the class being
      // absent, leaves uuid empty.
      uuid = (String) m.invoke(null);
    } catch (Exception e) {
    }
    return uuid;
  }

  /**
   * 生成uuid
   */
  public static String generateUuid() {
    int time = (int) (System.currentTimeMillis() / 1000);
    int now = (int) System.nanoTime();
    int r1 = new Random().nextInt();
    int r2 = new Random().nextInt();
    // Four ints fill the 16 bytes in order: seconds since the epoch, the low 32 bits of nanoTime,
    // then two random ints, each taking 4 bytes.
    byte[] b1 = ByteUtils.intToBytes(time),
        b2 = ByteUtils.intToBytes(now),
        b3 = ByteUtils.intToBytes(r1),
        b4 = ByteUtils.intToBytes(r2),
        b5 = new byte[16];
    System.arraycopy(b1, 0, b5, 0, 4);
    System.arraycopy(b2, 0, b5, 4, 4);
    System.arraycopy(b3, 0, b5, 8, 4);
    System.arraycopy(b4, 0, b5, 12, 4);
    return HexUtils.toHex(b5, 2);
  }
}
