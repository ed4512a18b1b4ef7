package unnamed;

import java.util.List;

/**
 * 通过多个 Keyframe 数据对 ga2 进行插值动画处理。
 *
 * <p>通过复用内部缓存的 {@link ga2}，避免插值过程中的重复内存分配。</p>
 */
public class KeyframeVectorInterpolator extends f73<ga2> {

  /** 每帧复用的插值结果缓存，避免频繁创建新对象。 */
  public final ga2 sharedVector;

  public KeyframeVectorInterpolator(List<e73<ga2>> keyframes) {
    super(keyframes);
    // 根据各关键帧的值推断向量大小
    int vectorSize = 0;
    // The size is the largest OooO0o() among the non-null keyframe values. Null values are
    // skipped, and if all values are null the shared vector has length 0.
    for (int i = 0; i < keyframes.size(); i++) {
      ga2 value = keyframes.get(i).OooO0O0;
      if (value != null) {
        vectorSize = Math.max(vectorSize, value.OooO0o());
      }
    }

    sharedVector = new ga2(new float[vectorSize], new int[vectorSize]);
  }

  /**
   * 根据指定的插值进度，用关键帧的两个值计算结果，
   * 并将结果写入内部共享的对象中返回。
   *
   * @param keyframe 当前执行插值任务所对应的关键帧
   * @param progress 当前插值进度
   *
   * @return 插值计算后的结果（底层复用同一实例）
   */
  @Override
  public ga2 OooO(e73<ga2> keyframe, float progress) {
    sharedVector.OooO0oO(
        keyframe.OooO0O0,
        keyframe.OooO0OO,
        progress);
    // The same instance is returned on every call, so a caller that keeps a result must copy it
    // before the next call.
    return sharedVector;
  }
}
