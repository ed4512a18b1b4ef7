package unnamed;

public class LogHelper {

   public static LogPrinter logger = new DefaultLogger();

   /**
    * Replaces the logger for every later call from any caller. A null here makes each later call
    * throw.
    */
   public static void setLogger(LogPrinter log) {
      logger = log;
   }

   public static void debug(String msg) {
      logger.debug(msg);
   }

   public static void info(String msg, Throwable e) {
      logger.fatal(msg, e);
   }

   public static void warning(String msg, Throwable e) {
      logger.error(msg, e);
   }

   public static void warn(String msg) {
      logger.warning(msg);
   }

   public static void error(String msg, Throwable e) {
      logger.info(msg, e);
   }
}
