/*
 * Turns the birthday text or the sex value into a one-key JSON object and sends it through
 * updateUserAttr; both saves share save, so the same two view callbacks answer either request.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.google.gson.JsonObject;

/**
 * Saves the birthday (user_attr "4", milliseconds) and sex (user_attr "2") through user_update_attr. Both report
 * success through onBirthdaySaved and failure through onSexUpdateFailed; the view updates the stored user.
 */
public class BirthdayPresenter implements BirthdayContract.Presenter {
    public static final String ATTR_SEX = "2";
    public static final String ATTR_BIRTHDAY = "4";
    private final BirthdayContract.View view;

    public BirthdayPresenter(BirthdayContract.View view) {
        this.view = view;
    }

    @Override
    public void saveBirthday(String birthdayText) {
        // The text is parsed with the year-month-day pattern, and the resulting number is sent as
        // its decimal string.
        save(ATTR_BIRTHDAY, String.valueOf(TimeFormatter.parseTime(birthdayText, TimeFormatter.getYearMonthDayPattern())));
    }

    @Override
    public void saveSex(String sex) {
        save(ATTR_SEX, sex);
    }

    private void save(String key, String value) {
        JsonObject attrs = new JsonObject();
        attrs.addProperty(key, value);
        UserRequestApi.updateUserAttr(attrs.toString(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.onBirthdaySaved();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failure passes both the error code and the exception's data info to the view.
                view.onSexUpdateFailed(e.getCode(), e.getDataInfo());
            }
        });
    }
}
