/*
 * Describes one step of the liar card game's timeline as a step code plus that step's length in
 * milliseconds. The length is fixed when the object is built. It is read from the LiarConfig
 * currently held by the game manager, with hard-coded fallbacks when no config is loaded.
 */
package unnamed;

import com.callerex.skwy.game.bean.LiarConfig;

public class LiarTimeLine {
    /**
     * Step codes. 6 has no constant, and STEP_WAIT or any code without its own case gets the 1000
     * ms default.
     */
    public static final int STEP_START_ROUND = 1;
    public static final int STEP_SHOW_LUCK_CARD = 2;
    public static final int STEP_DEAL_CARD = 3;
    public static final int STEP_DEAL_CARD_DONE = 4;
    public static final int STEP_PLAY_CARD = 5;
    public static final int STEP_NEXT_ROUND = 7;
    public static final int STEP_ROUND_START_IDLE = 8;
    public static final int STEP_WAIT = 9;
    public static final int STEP_NEXT_TURN = 10;
    public static final int STEP_PUNISH = 11;
    public static final int STEP_PUNISH_RESULT = 12;
    public static final int STEP_SHUFFLE_CARD = 13;

    /**
     * Milliseconds, computed once in the constructor, so later config changes do not reach an
     * existing instance.
     */
    public long stepDuration;

    public int stepState;

    public LiarTimeLine(int stepState) {
        this.stepState = stepState;
        this.stepDuration = durationForStep(stepState);
    }

    /**
     * Several steps share one config value: deal and deal-done both use the deal idle, and start
     * round, next round and next turn all use the start-round idle.
     */
    public static long durationForStep(int stepState) {
        LiarConfig config = LiarGameManager.INSTANCE.getConfig();
        switch (stepState) {
            default:
                return 1000;
            case STEP_PLAY_CARD:
                if (config != null) {
                    return config.getPlayCardIdle();
                }
                return 500;
            case STEP_DEAL_CARD:
            case STEP_DEAL_CARD_DONE:
                if (config != null) {
                    return config.getDealCardIdle();
                }
                return 1000;
            case STEP_SHOW_LUCK_CARD:
                if (config != null) {
                    return config.getShowLuckCardIdle();
                }
                return 3000;
            case STEP_START_ROUND:
            case STEP_NEXT_ROUND:
            case STEP_NEXT_TURN:
                if (config != null) {
                    return config.getStartRoundIdle();
                }
                return 2000;
            case STEP_PUNISH:
                if (config != null) {
                    return config.getPunishIdle();
                }
                return 6000;
            case STEP_PUNISH_RESULT:
                if (config != null) {
                    return config.getPunishResultIdle();
                }
                return 2500;
            case STEP_SHUFFLE_CARD:
                if (config != null) {
                    return config.getShuffleCardIdle();
                }
                return 500;
            case STEP_ROUND_START_IDLE:
                if (config != null) {
                    // The round-start idle is one second shorter than the show-result idle, so a
                    // configured 3000 gives 2000 ms.
                    return config.getShowResultIdle() - 1000L;
                }
                return 670;
        }
    }

    public long getStepDuration() {
        return stepDuration;
    }

    public int getStepState() {
        return stepState;
    }

    @Override
    public String toString() {
        return "LiarTimeLine{" +
                "stepDuration=" + stepDuration +
                ", stepState=" + stepState +
                '}';
    }
}
