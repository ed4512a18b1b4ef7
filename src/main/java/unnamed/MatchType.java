package unnamed;

/**
 * Possible match types
 */
public enum MatchType {
  /**
   * Approximate match
   */
  APPROX("approx"),

  /**
   * Exact match
   */
  EXACT("exact"),

  /**
   * Rules
   */
  RULES("rules");

  /**
   * Each label is the lowercase constant name, for example EXACT gives "exact".
   */
  public final String label;

  private MatchType(final String label) {
    this.label = label;
  }

  /**
   * @return The match type's label
   */
  public String getLabel() {
    return this.label;
  }
}
