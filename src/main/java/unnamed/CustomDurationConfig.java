/*
 * Gson model for a list of duration stages read from the custom_duration_stage field, each stage
 * holding start and end strings and a parameter key.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomDurationConfig {
   @SerializedName("custom_duration_stage")
   public ArrayList<DurationStage> customDurationStages = new ArrayList<>();

   public class DurationStage {
      @SerializedName("start")
      public String start;
      @SerializedName("end")
      public String end;
      @SerializedName("param_key")
      public String paramKey;

   }
}
