/*
 * Holds one key position for an animation: its target, frame, easing name, position type and four
 * percentage values. toString renders them as a text block. Percentages left unset stay NaN. The
 * inherited appendString and appendFloat helpers write the string and float fields by name.
 */
package unnamed;

/**
 * The object for a key attribute that holds the information about where the view will pass though
 * during animation interpolation.
 */
public class KeyPosition extends StyleWriter {
  public String target = null;
  public String easing = null;

  public int frame = 0;
  /**
   * NaN marks a percentage as not set; test it with Float.isNaN, because NaN never equals itself.
   */
  public float percentWidth = Float.NaN;
  public float percentHeight = Float.NaN;
  public float percentX = Float.NaN;
  public float percentY = Float.NaN;

  public enum PositionType {CARTESIAN, SCREEN, PATH}

  /**
   * Defaults to CARTESIAN; setType accepts null, and toString then leaves the type line out.
   */
  public PositionType type = PositionType.CARTESIAN;

  public KeyPosition(String target, int frame) {
    this.target = target;
    this.frame = frame;
  }

  public float getPercentWidth() {
    return percentWidth;
  }

  public int getFrame() {
    return frame;
  }

  public float getPercentHeight() {
    return percentHeight;
  }

  public float getPercentX() {
    return percentX;
  }

  public float getPercentY() {
    return percentY;
  }

  public KeyPosition.PositionType getType() {
    return type;
  }

  public String getEasing() {
    return easing;
  }

  public String getTarget() {
    return target;
  }

  public void setFrame(int frame) {
    this.frame = frame;
  }

  public void setPercentHeight(float percentHeight) {
    this.percentHeight = percentHeight;
  }

  public void setPercentX(float percentX) {
    this.percentX = percentX;
  }

  public void setPercentWidth(float percentWidth) {
    this.percentWidth = percentWidth;
  }

  public void setPercentY(float percentY) {
    this.percentY = percentY;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public void setType(PositionType type) {
    this.type = type;
  }

  public void setEasing(String easing) {
    this.easing = easing;
  }

  @Override
  public String toString() {
    // Fields are written in a fixed order: target, frame, type, easing, then percentX, percentY,
    // percentWidth and percentHeight, closed by "},".
    StringBuilder ret = new StringBuilder("KeyPositions:{\n");
    appendString(ret, "target", target);
    // frame is an int, so it is always written, as 0 when unset; a type is written as its enum
    // name in quotes, for example type:'PATH',.
    ret.append("frame:").append(frame).append(",\n");
    if (type != null)
      ret.append("type:'")
              .append(type)
              .append("',\n");
    appendString(ret, "easing", easing);
    appendFloat(ret, "percentX", percentX);
    appendFloat(ret, "percentY", percentY);
    appendFloat(ret, "percentWidth", percentWidth);
    appendFloat(ret, "percentHeight", percentHeight);

    ret.append("},\n");
    return ret.toString();
  }
}
