/*
 * Picks one processor per command, each wrapping the inherited processor, and returns that
 * processor's result for the parameters passed in unchanged. A command without a case is logged
 * and yields null, so callers must handle a null PayResponse.
 */
package unnamed;

public final class FuncCodeDispatcher extends BaseProcessor {
    public FuncCodeDispatcher(RequestTask requestTask) {
        super(requestTask);
    }

    @Override
    public final PayResponse execute(Command command, String... str_params) {
        FunctionProcessor main_processor;
        switch (command) {
            case ORDER_INIT:
                // ORDER_INIT is served by StringTransformer and not by a processor named after the
                // command.
                main_processor = new StringTransformer(this.processor);
                break;
            case VOUCHER_GET:
                main_processor = new VoucherGetProcessor(this.processor);
                break;
            case SK001:
                main_processor = new Sk001Processor(this.processor);
                break;
            case QUERY_SK001_RESULT:
                main_processor = new QuerySk001ResultProcessor(this.processor);
                break;
            case QUERY_TRADE_RESULT:
                main_processor = new QueryTradeResultProcessor(this.processor);
                break;
            default:
                AppLogger.log("\u672a\u77e5FUNCTION");
                return null;
        }
        return main_processor.process(str_params);
    }
}
