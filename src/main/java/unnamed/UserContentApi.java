package unnamed;

/**
 * Each callback method forwards its arguments unchanged to a FriendApi3 call, with no checks of
 * its own.
 */
public class UserContentApi implements UserActionContract.Callback {
   @Override
   public void requestSnapshot(BaseBeanCallback<Object> callback) {
      FriendApi3.cleanAllApplies(callback);
   }

   @Override
   public void sendComplexContent(String userId, String complexContent, BaseBeanCallback<Object> callback) {
      FriendApi3.agreeFriend(userId, complexContent, callback);
   }

   @Override
   public void loadTimeline(String userId, int direction, BaseBeanCallback<Object> callback) {
      FriendApi3.cleanApply(userId, direction, callback);
   }
}
