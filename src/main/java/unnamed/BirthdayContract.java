package unnamed;

/** Saving the own birthday and sex from EditUserInfoActivity. */
public interface BirthdayContract {
    interface View {
        void onBirthdaySaved();

        void onSexUpdateFailed(int code, Object result);
    }

    interface Presenter {
        void saveBirthday(String birthdayText);

        void saveSex(String sex);
    }
}
