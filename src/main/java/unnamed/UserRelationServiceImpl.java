/*
 * onMessage calls refuseLike and onChange calls agreeLike for the given userId, passing the
 * callback through unchanged.
 */
package unnamed;

public class UserRelationServiceImpl implements RpcContracts.MessageListener {
   @Override
   public void onMessage(String userId, BaseBeanCallback<Object> callback) {
      FriendApi3.refuseLike(userId, callback);
   }

   @Override
   public void onChange(String userId, BaseBeanCallback<Object> callback) {
      FriendApi3.agreeLike(userId, callback);
   }
}
