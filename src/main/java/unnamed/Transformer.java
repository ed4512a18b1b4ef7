package unnamed;

/**
 *将I转换为O
 * @param <I> Input类型
 */
public interface Transformer<I ,O>{
    /**
     * 应用输入并将其转换为输出
     *
     * @param input 输入的参数
     * @return 返回经过该转换器转换的输出参数
     */
    O apply(I input);
}
