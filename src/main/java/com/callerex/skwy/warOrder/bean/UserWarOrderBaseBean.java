/*
 * Holds the user's id, battle id, pass type, level and value, all exposed only through getters.
 * createDefault builds a bean that holds just the battle id, with type, level and value at 0 and
 * id null. The nested Companion offers the same factory as an instance method through the static
 * Companion field.
 */
package com.callerex.skwy.warOrder.bean;

/**
 * The user's state in a war order season: pass type (battleType), level and value.
 */
public class UserWarOrderBaseBean {
    private String id;
    private String battleId;
    private int battleType;
    private int userLevel;
    private int userValue;

    public String getBattleId() {
        return battleId;
    }

    public int getBattleType() {
        return battleType;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getUserValue() {
        return userValue;
    }

    public static final Companion Companion = new Companion();

    public static UserWarOrderBaseBean createDefault(String battleId) {
        UserWarOrderBaseBean bean = new UserWarOrderBaseBean();
        bean.battleId = battleId;
        return bean;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the static createDefault, so both ways of creating a default bean give the
         * same result.
         */
        public UserWarOrderBaseBean createDefault(String battleId) {
            return UserWarOrderBaseBean.createDefault(battleId);
        }
    }

    public String getId() {
        return id;
    }
}
