package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class IsbnCode extends ParsedResult {

  public final String value;

  public IsbnCode(String value) {
    super(ParsedResultType.ISBN);
    this.value = value;
  }

  @Override
  public String getDisplayResult() {
    // The description is the raw value unchanged; null stays null.
    return value;
  }

  public String getValue() {
    return value;
  }
}
