package unnamed;

import android.annotation.SuppressLint;
import org.jetbrains.annotations.NotNull;

/**
 * 时间差格式化工具类
 *
 * 功能：将指定时间戳与当前时间之差转换为 mm:ss 格式
 */
public final class TimeFormatter2 {

  /**
   * 格式化时间差
   *
   * 核心逻辑：
   * 1. 计算当前时间与指定时间戳的时间差（绝对值）
   * 2. 将毫秒差转换为分钟和秒数
   * 3. 格式化为固定宽度的mm:ss格式，不足位补0
   *
   * @param time 要格式化的时间戳（毫秒级）
   * @return 格式化后的时间字符串
   */
  @SuppressLint("DefaultLocale")
  @NotNull
  public static final String formatDuration(long time) {
    // Uses the absolute difference, so past and future timestamps format the same way. For
    // example, 125000 ms gives 125 s, which formats as "02:05".
    long duration = Math.abs(time - TimeFormatter.currentTimeMillis()) / 1000;
    long minutes = duration / 60;
    long seconds = duration % 60;

    // The minutes field is a minimum width, not a limit: 6000 s formats as "100:00".
    return String.format("%02d:%02d", minutes, seconds);
  }
}
