package unnamed;

/**
 * onMessage refuses and onChange accepts the like request for the given user id.
 */
public class UserRelationServiceImpl implements RpcContracts.MessageListener {
   @Override
   public void onMessage(String userId, ApiCallback<Object> callback) {
      FriendApi.refuseLike(userId, callback);
   }

   @Override
   public void onChange(String userId, ApiCallback<Object> callback) {
      FriendApi.agreeLikeRequest(userId, callback);
   }
}
