package unnamed;

public final class ResetHandler extends BaseResettable {
   @Override
   public void reset() {
      // fails fast when target is null
      target.getClass();
      // The base reset runs only after target has passed the null check.
      super.reset();
   }
}
