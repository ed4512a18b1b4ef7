/*
 * Immutable pair made of an integer login type and an optional string payload. Factory builds SMS
 * credentials with type 7 and QQ credentials with type 9, serializing their fields into a JSON
 * object string. It can also wrap any payload under any type without checking either.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonObject;

public final class LoginCredential {

   @NotNull
   public static final Factory FACTORY = new Factory((DefaultConstructorMarker)null);
   @Nullable
   public final String data;
   public final int type;

   public LoginCredential(int type, String data) {
      this.type = type;
      this.data = data;
   }

   /**
    * The marker is ignored; this constructor only delegates.
    */
   public LoginCredential(int type, String data, DefaultConstructorMarker marker) {
      this(type, data);
   }

   @Nullable
   public final String getData() {
      return this.data;
   }

   public final int getType() {
      return this.type;
   }

   public static final class Factory {

      public Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final LoginCredential createSms(@Nullable String mobile, @Nullable String code) {
         JsonObject obj = new JsonObject();
         // A null argument becomes a JSON null member rather than being left out. For example,
         // createSms("123", "456") yields data of {"mobile":"123","code":"456"}.
         obj.addProperty("mobile", mobile);
         obj.addProperty("code", code);
         return new LoginCredential(7, obj.toString(), null);
      }

      @NotNull
      public final LoginCredential createQq(@Nullable String openId, @Nullable String accessToken) {
         JsonObject obj = new JsonObject();
         // The JSON keys are "openid" and "access_token", which is not the spelling of the
         // parameter names.
         obj.addProperty("openid", openId);
         obj.addProperty("access_token", accessToken);
         return new LoginCredential(9, obj.toString(), null);

      }

      @NotNull
      public final LoginCredential create(@Nullable String data, int type) {
         // Neither argument is validated, so data may be null and type may be any int.
         return new LoginCredential(type, data, null);

      }
   }
}
