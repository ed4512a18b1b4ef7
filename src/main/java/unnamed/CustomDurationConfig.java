package unnamed;

import java.util.ArrayList;

public class CustomDurationConfig {
   @JsonName("custom_duration_stage")
   public ArrayList<DurationStage> customDurationStages = new ArrayList<>();

   /**
    * This is a non-static inner class, so each stage holds a reference to its enclosing config.
    * start and end stay strings.
    */
   public class DurationStage {
      @JsonName("start")
      public String start;
      @JsonName("end")
      public String end;
      @JsonName("param_key")
      public String paramKey;

   }
}
