package unnamed;

/** A post remind arrived while the remind setting is on; the moment entry shows it. */
public class MomentRemindEvent {
}
