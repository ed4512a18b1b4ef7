package unnamed;

/** Extra data handed with a channel send's completion or error (ChannelListener.ProgressListener). */
public class ResultData {
}
