package unnamed;

public final class SexEvents {
    private SexEvents() {
    }

    /** The own user's sex was changed (1 man, 2 woman). */
    public static final class SexChanged {
        public final int sex;

        public SexChanged(int sex) {
            this.sex = sex;
        }
    }
}
