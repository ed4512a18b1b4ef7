package unnamed;

/** A system notice arrived (the home screen takes no action). */
public class SystemNoticeEvent {
}
