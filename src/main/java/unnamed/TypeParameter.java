package unnamed;

import java.util.List;

@SinceKotlin(version = "1.1") public interface TypeParameter extends KClassifier {
    boolean isReified();

    @NonNull2
    KVariance getVariance();

    @NonNull2
    String getName();

    @NonNull2
    List<Parameter> getUpperBounds();
}
