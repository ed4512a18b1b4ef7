package unnamed;

public final class IsbnCode extends AbstractUri {

  public final String value;

  public IsbnCode(String value) {
    super(DescriptionSource.ISBN);
    this.value = value;
  }

  @Override
  public String describe() {
    // The description is the raw value unchanged; null stays null.
    return value;
  }

  public String getValue() {
    return value;
  }
}
