package unnamed;

/**
 * Holds a secret key and a device key, each with its version string; only getters exist, so
 * nothing in this class assigns them.
 */
public class SecurityKeys {
   @ab7("sec-sk")
   private String secretKey;
   @ab7("sec-sk-v")
   private String secretKeyVersion;
   @ab7("sec-dk")
   private String deviceKey;
   @ab7("sec-dk-v")
   private String deviceKeyVersion;

   public String getDeviceKey() {
      return this.deviceKey;
   }

   public String getDeviceKeyVersion() {
      return this.deviceKeyVersion;
   }

   public String getSecretKey() {
      return this.secretKey;
   }

   public String getSecretKeyVersion() {
      return this.secretKeyVersion;
   }

   @Override
   public String toString() {
      return "{sk='" + this.secretKey + ", skVersion='" + this.secretKeyVersion + ", dk='" + this.deviceKey + ", dkVersion='" + this.deviceKeyVersion + '}';
   }
}
