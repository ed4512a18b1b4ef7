/*
 * Holds two key/version string pairs that Gson fills from the JSON names in the SerializedName
 * annotations; only getters are offered, so values arrive through deserialization.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;

public class SecurityKeys {
   /**
    * Gson reads JSON key sec-sk into this field; if the key is absent, the field stays null.
    */
   @SerializedName("sec-sk")
   private String secretKey;
   @SerializedName("sec-sk-v")
   private String secretKeyVersion;
   @SerializedName("sec-dk")
   private String deviceKey;
   @SerializedName("sec-dk-v")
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
