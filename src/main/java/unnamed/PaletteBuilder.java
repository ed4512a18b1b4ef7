/*
 * The three pickColors overloads delegate to pickColorsFiltered with filtering on. That method
 * converts each ARGB key to Hct and builds a count-weighted histogram over 360 hue buckets. It
 * smooths the histogram into a 30-degree density and scores each colour by density plus a chroma
 * term. The candidates are sorted best first, then chosen greedily while the required hue spacing
 * shrinks step by step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import androidx.annotation.RestrictTo;

/**
 * 根据色相分布和色度为颜色打分，并挑选出色相彼此区分明显的颜色。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PaletteBuilder {

  // 色度低于/不低于基准值时，色度差所乘的权重
  public static final double LOW_BAND_WEIGHT = 0.1;
  /**
   * Chroma term examples: chroma 60 gives (60-48)*0.3 = 3.6, and chroma 30 gives (30-48)*0.1 =
   * -1.8.
   */
  public static final double HIGH_BAND_WEIGHT = 0.3;

  // 色相密度在得分中的权重
  public static final double SCORE_WEIGHT = 0.7;

  // 过滤阈值：最低色度与最低色相密度；以及色度基准值
  public static final double MIN_SATURATION = 5.0;
  public static final double MIN_DENSITY = 0.01;
  public static final double SCRIM_CHROMA_PIVOT = 48.0;

  /**
   * Returned on its own when no colour survives, by the overloads that take no defaultColor.
   */
  public static final int DEFAULT_COLOR = 0xFF4285F4;

  // 默认挑选的颜色数量
  public static final int DEFAULT_COUNT = 4;

  /**
   * 根据颜色及其出现次数挑选颜色，使用默认数量和默认颜色。
   *
   * @param colorSampleMap 键为ARGB颜色，值为该颜色出现的次数
   */
  public static List<Integer> pickColors(Map<Integer, Integer> colorSampleMap) {
    return pickColorsFiltered(colorSampleMap, DEFAULT_COUNT, DEFAULT_COLOR, true);
  }

  /**
   * 根据颜色及其出现次数挑选颜色。
   *
   * @param colorSampleMap 键为ARGB颜色，值为该颜色出现的次数
   * @param colorCoverCount 需要挑选的颜色数量
   * @return 所选颜色的列表
   */
  public static List<Integer> pickColors(Map<Integer, Integer> colorSampleMap,
                                         int colorCoverCount) {
    return pickColorsFiltered(colorSampleMap, colorCoverCount, DEFAULT_COLOR, true);
  }

  /**
   * 根据颜色及其出现次数挑选颜色。
   *
   * @param colorSampleMap 键为ARGB颜色，值为该颜色出现的次数
   * @param colorCoverCount 需要挑选的颜色数量
   * @param defaultColor 没有选出任何颜色时返回的颜色
   * @return 所选颜色的列表
   */
  public static List<Integer> pickColors(Map<Integer, Integer> colorSampleMap,
                                         int colorCoverCount,
                                         int defaultColor) {
    return pickColorsFiltered(colorSampleMap, colorCoverCount, defaultColor, true);
  }

  /**
   * 根据颜色及其出现次数挑选颜色。
   *
   * @param colorSampleMap 键为ARGB颜色，值为该颜色出现的次数
   * @param count 需要挑选的颜色数量
   * @param defaultColor 没有选出任何颜色时返回的颜色
   * @param filter 是否排除色度过低或色相密度过低的颜色
   * @return 所选颜色的列表，最多count个；为空时只含defaultColor
   */
  public static List<Integer> pickColorsFiltered(Map<Integer, Integer> colorSampleMap,
                                                 int count,
                                                 int defaultColor,
                                                 boolean filter) {

    // Holds one Hct per map entry, in the map's iteration order.
    List<Hct> colorHues = new ArrayList<>();

    // 统计每个整数色相上的样本数，以及样本总数。
    int[] hueCounts = new int[360];
    double totalColorCount = 0.0;
    for (Map.Entry<Integer, Integer> entry : colorSampleMap.entrySet()) {
      Hct hctColor = Hct.fromArgb(entry.getKey());
      colorHues.add(hctColor);
      // Bucketing uses the floor of the hue, so a hue of 359.7 lands in bucket 359.
      int hueBucket = (int) Math.floor(hctColor.getHue());
      int colorCount = entry.getValue();
      hueCounts[hueBucket] = hueCounts[hueBucket] + colorCount;
      totalColorCount += colorCount;
    }

    // 每个色相的密度为其附近色相（-14到+15度）所占比例之和。
    double[] hueDensity = new double[360];
    for (int hueBucket = 0; hueBucket < 360; hueBucket++) {
      // With an empty map the total is 0 and every density is NaN, but no colour is scored, so the
      // default colour is still returned.
      double density = hueCounts[hueBucket] / totalColorCount;
      // Spreads each bucket's share over 30 buckets, from -14 to +15, wrapping around 360. Bucket
      // 5 adds to buckets 351 through 359 and 0 through 20.
      for (int hueWeightBucket = hueBucket - 14;
          hueWeightBucket < hueBucket + 16;
          hueWeightBucket++) {
        hueDensity[ColorMath.sanitizeDegreesInt(hueWeightBucket)] += density;
      }
    }

    List<ScoredColor> scoredColors = new ArrayList<>();

    for (Hct hctColor : colorHues) {
      // The lookup rounds the hue while bucketing floors it, so a hue of 10.6 reads the density of
      // bucket 11.
      double hueDensityScore =
        hueDensity[ColorMath.sanitizeDegreesInt((int) Math.round(hctColor.getHue()))];
      // With the filter on, a colour is dropped if its chroma is below 5 or if at most 1% of the
      // samples fall in its hue window.
      if (!filter
          || (!(hctColor.getChroma() < MIN_SATURATION) && !(hueDensityScore <= MIN_DENSITY))) {

        // 得分 = 色相密度得分 + 色度与基准值之差的加权值。
        double weight = hueDensityScore * 100.0 * SCORE_WEIGHT;
        double colorScore = weight + ((hctColor.getChroma()
                - SCRIM_CHROMA_PIVOT)
                * (hctColor.getChroma()
                < SCRIM_CHROMA_PIVOT
                ? LOW_BAND_WEIGHT
                : HIGH_BAND_WEIGHT));
        scoredColors.add(new ScoredColor(hctColor, colorScore));
      }
    }

    // 按得分从高到低排序。
    Collections.sort(scoredColors, new ScoreComparator());

    // 从最大的色相间隔开始逐步放宽，直到选出足够数量、色相彼此不相近的颜色。
    List<Hct> chosenColors = new ArrayList<>();

    // Each pass restarts from the best-scored colour with a spacing one degree smaller. If even 15
    // degrees cannot supply count colours, the last pass's shorter list is kept.
    for (int minimumHueDistance = 90; minimumHueDistance >= 15; minimumHueDistance--) {
      chosenColors.clear();
      for (ScoredColor scoredColor : scoredColors) {
        Hct hctColor = scoredColor.color;
        boolean isDuplicateHue = false;
        for (Hct chosenColor : chosenColors) {
          if (ColorMath.differenceDegrees(hctColor.getHue(), chosenColor.getHue())
              < minimumHueDistance) {
            isDuplicateHue = true;
            break;
          }
        }
        if (!isDuplicateHue) {
          chosenColors.add(hctColor);
        }
        // The check comes after the add, so a count of zero or less still yields one colour.
        if (chosenColors.size() >= count) {
          break;
        }
      }

      if (chosenColors.size() >= count) {
        break;
      }
    }

    List<Integer> result = new ArrayList<>();
    // The list is empty only when the map is empty or the filter removed every colour.
    if (chosenColors.isEmpty()) {
      result.add(defaultColor);
    } else {
      for (Hct hctColor : chosenColors) {
        result.add(hctColor.getArgb());
      }
    }

    return result;
  }

  /**
   * 按得分从高到低排序的比较器。
   */
  public static class ScoreComparator implements Comparator<ScoredColor> {

    @Override
    public int compare(ScoredColor candidate1, ScoredColor candidate2) {
      // The arguments are swapped so that higher scores sort first.
      int scoreCmp = Double.compare(candidate2.score, candidate1.score);
      return scoreCmp;
    }
  }

  /**
   * Pairs a candidate colour with its computed score for sorting.
   */
  public static class ScoredColor {
    public final Hct color;

    public final double score;

    public ScoredColor(Hct color, double score) {
      this.color = color;
      this.score = score;
    }
  }
}
