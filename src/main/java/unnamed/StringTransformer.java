/*
 * Transforms only the first argument, combined with the trade address, through the base
 * transformer's transformWith.
 */
package unnamed;

public final class StringTransformer extends BaseTransformer {
    public StringTransformer(RequestTask task) {
        super(task);
    }

    @Override
    public final String transform(String... resources) {
        return transformWith(AddressProvider.getTradeAddress(), resources[0]);
    }
}
