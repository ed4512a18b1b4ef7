/*
 * Retrofit declarations for the game requests; each takes its full address as the @Url argument,
 * and the empty @POST leaves the path to that argument. Most send form fields, room id and seat
 * number in nearly all; challenge, keepAlive, play and loadCards send a JSON body object instead.
 * Every call answers a BaseBean, with a typed payload only for config, match, loadCards and
 * loadSnapshot.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.game.bean.GameCardBean;
import com.callerex.skwy.game.bean.GameMatchBean;
import com.callerex.skwy.game.bean.LiarCheck;
import com.callerex.skwy.game.bean.LiarConfig;
import com.callerex.skwy.game.bean.LiarGameInfo;
import com.callerex.skwy.game.bean.LiarKeep;
import com.callerex.skwy.game.bean.LiarLoadCard;
import com.callerex.skwy.game.bean.LiarSend;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Liar bar game requests (keys liar_bar_* / liars_bar_*). */
public interface GameApi {
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> prepare(@Url String url, @Field("room_id") int roomId, @Field("seat_no") int seatNo,
                                      @Field("game_id") int gameId);

    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> end(@Url String url, @Field("room_id") int roomId, @Field("seat_no") int seatNo,
                                  @Field("msg") String msg);

    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<LiarConfig>> config(@Url String url, @Field("room_id") int roomId, @Field("seat_no") int seatNo);

    @POST
    ApiCall<BaseBean<Object>> challenge(@Url String url, @Body LiarCheck param);

    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> leaveSeat(@Url String url, @Field("room_id") int roomId, @Field("seat_no") int seatNo);

    @POST
    ApiCall<BaseBean<Object>> keepAlive(@Url String url, @Body LiarKeep param);

    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> changeSeat(@Url String url, @Field("room_id") int roomId, @Field("seat_no") int seatNo,
                                         @Field("new_seat_no") int newSeat, @Field("action") int action);

    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> takeSeat(@Url String url, @Field("room_id") int roomId, @Field("seat_no") int seatNo,
                                       @Field("type") int type);

    /**
     * Sends no fields; the result is a GameMatchBean.
     */
    @POST
    ApiCall<BaseBean<GameMatchBean>> match(@Url String url);

    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> start(@Url String url, @Field("room_id") int roomId, @Field("seat_no") int seatNo);

    @POST
    ApiCall<BaseBean<Object>> play(@Url String url, @Body LiarSend param);

    @POST
    ApiCall<BaseBean<List<GameCardBean>>> loadCards(@Url String url, @Body LiarLoadCard param);

    /**
     * Keyed by room and room type, with no seat number.
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<LiarGameInfo>> loadSnapshot(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType);
}
