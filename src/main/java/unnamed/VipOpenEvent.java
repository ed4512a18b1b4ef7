package unnamed;

/** This user's VIP membership was opened (system message 140001). */
public class VipOpenEvent {
}
