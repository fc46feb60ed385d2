/*
 * Declares the backend endpoints as Retrofit methods, each returning an RxJava Observable of a
 * CommonResponse wrapper. Paths have no leading slash, so Retrofit resolves them against the base
 * URL of the client that creates this interface. Map bodies are sent as the request body with
 * whatever keys the caller puts in them. QueryMap entries and Query arguments are appended to the
 * URL instead. Paged lists come back as CommonList, and action calls use the raw CommonResponse
 * because only the status part of the reply is typed.
 */
package app.api;

import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.norvano.beidou.model.BeidouRoleInfo;
import com.norvano.beidou.model.CarInfo;
import com.norvano.beidou.model.CarInfoDetail;
import com.norvano.beidou.model.HistoryVideoChannel;
import com.norvano.beidou.model.HistoryVideoInfo;
import com.norvano.beidou.model.OpenHistoryVideoTerminal;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.ServiceExpiredResult;
import com.norvano.beidou.model.SimResult;
import com.norvano.beidou.model.SimTemplateResult;
import com.norvano.beidou.model.TrackAlarm;
import com.norvano.beidou.model.TrackParking;
import com.norvano.beidou.model.Tree;
import com.norvano.beidou.model.UntreateAlarm;
import com.norvano.beidou.model.request.AddCarRequest;
import com.norvano.beidou.model.request.HistoryTrackRequest;
import com.norvano.beidou.model.request.PushStreamRequest;
import com.norvano.beidou.model.result.AlarmBoardResult;
import com.norvano.beidou.model.result.AlarmCountResult;
import com.norvano.beidou.model.result.AlarmErrorResult;
import com.norvano.beidou.model.result.HistoryTrackResult;
import com.norvano.beidou.model.result.HomeAddCarResult;
import com.norvano.beidou.model.result.HomeCarCountResult;
import com.norvano.beidou.model.result.HomeCarStatusResult;
import com.norvano.beidou.model.result.HomeServiceResult;
import com.norvano.beidou.model.result.ICCResult;
import com.norvano.beidou.model.result.OrganizitionCarDetail;
import com.norvano.beidou.model.result.ParkAndOfflineResult;
import com.norvano.beidou.model.result.PlatformCheckResult;
import com.norvano.beidou.model.result.RankResult;
import com.norvano.beidou.model.result.TerminalHistoryVideo;
import com.norvano.beidou.model.result.TerminalMakerResult;
import com.norvano.beidou.model.result.TerminalModelResult;
import com.norvano.beidou.model.result.VehicleGroupResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Instances come from Retrofit's create, so every method here becomes an HTTP call; nothing is
 * implemented by hand.
 */
public interface ApiService {
    //近期服务到期车辆
    @POST("bdbase/app/car/index/page")
    Observable<CommonResponse<CommonList<ServiceExpiredResult>>> pageServiceExpiredCars(@Body Map map);

    //查询车辆
    @POST("bdbase/app/car/page")
    Observable<CommonResponse<CommonList<CarInfo>>> pageCars(@Body Map map);

    /**
     * Takes no arguments, so the request carries only the path.
     */
    @GET("bdbase/org/getAgentApp")
    Observable<CommonResponse<Tree>> getAgentTree();

    //查询组织机构树(公司树)
    @GET("bdbase/org/getTreeApp")
    Observable<CommonResponse<Tree>> getOrgTree(@Query("orgId") String orgId);

    //车网基础维护
    @GET("bdbase/terminal/model/list")
    Observable<CommonResponse<List<TerminalModelResult>>> getTerminalModels(@Query("terminalMakerId") String terminalMakerId);

    /**
     * The paging and filter keys for maker pages travel inside the map body, not in the URL.
     */
    @POST("bdbase/terminal/maker/page")
    Observable<CommonResponse<CommonList<TerminalMakerResult>>> pageTerminalMakers(@Body Map map);

    /**
     * A GET cannot carry the map as a body, so each entry becomes a query parameter; for example,
     * page 1 and size 10 gives "?page=1&pageSize=10" when those are the keys.
     */
    @GET("bdbase/cargroup/pageApp")
    Observable<CommonResponse<CommonList<VehicleGroupResult>>> pageVehicleGroups(@QueryMap Map<String, Object> map);

    //sim卡
    @GET("bdbase/sim/pageApp")
    Observable<CommonResponse<CommonList<SimResult>>> pageSims(@QueryMap Map<String, Object> map);

    /**
     * Raw CommonResponse: callers can check success but get no typed data back.
     */
    @POST("bdbase/sim/active")
    Observable<CommonResponse> activateSim(@Body Map map);

    /**
     * Fixed, typed paging: page=2 with pageSize=20 is sent as
     * "bdbase/simFramework/page?page=2&pageSize=20".
     */
    @GET("bdbase/simFramework/page")
    Observable<CommonResponse<CommonList<SimTemplateResult>>> pageSimTemplates(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The carId argument is sent as the carId query parameter.
     */
    @GET("bdbase/position/findByCarId")
    Observable<CommonResponse<OrganizitionCarDetail>> getPositionByCarId(@Query("carId") String carId);

    //报警数字看板
    @POST("bdReport/alarm/undealCountApp")
    Observable<CommonResponse<AlarmCountResult>> getUndealAlarmCount();

    /**
     * POST with no body parameter and no arguments, so the caller supplies no filters.
     */
    @POST("bdReport/commonAlarm/thisDayCountApp")
    Observable<CommonResponse<List<AlarmBoardResult>>> getCommonAlarmCountToday();

    /**
     * Same shape as the common alarm count, but on the video alarm path.
     */
    @POST("bdReport/videoAlarm/thisDayCountApp")
    Observable<CommonResponse<List<AlarmBoardResult>>> getVideoAlarmCountToday();

    //报警错误数字看板
    @POST("bdReport/abnormalCar/thisDayCountApp")
    Observable<CommonResponse<AlarmErrorResult>> getAbnormalCarCountToday();

    //未处理报警
    @POST("bdAlarm/alarm/undeal/query")
    Observable<CommonResponse<CommonList<UntreateAlarm>>> queryUntreatedAlarms(@Body Map map);

    /**
     * Returns the same element type as the plain untreated query, but from the detail path.
     */
    @POST("bdAlarm/alarm/undeal/queryDetail")
    Observable<CommonResponse<CommonList<UntreateAlarm>>> queryUntreatedAlarmDetail(@Body Map map);

    //轨迹回放
    @GET("bdbase/single/car/get")
    Observable<CommonResponse<CommonList<OrganizitionCar>>> getSingleCar(@QueryMap Map<String, Object> map);

    /**
     * Uses a typed request object as the body instead of a loose map.
     */
    @POST("bdPosition/position/car/getHistoryTrackList")
    Observable<CommonResponse<HistoryTrackResult>> getHistoryTrackList(@Body HistoryTrackRequest request);

    //停车查询
    @POST("bdReport/car/park/page")
    Observable<CommonResponse<CommonList<ParkAndOfflineResult>>> pageParkCars(@Body Map map);

    /**
     * Park track pages return TrackParking rows, while the report park page returns
     * ParkAndOfflineResult rows.
     */
    @POST("bdPosition/position/car/park/page")
    Observable<CommonResponse<CommonList<TrackParking>>> pageParkTracks(@Body Map map);

    //离线车辆
    @POST("bdReport/car/offline/page")
    Observable<CommonResponse<CommonList<ParkAndOfflineResult>>> pageOfflineCars(@Body Map map);

    /**
     * Returns a plain List, not a paged CommonList, so all matches come back in one reply.
     */
    @POST("bdAlarm/alarm/queryAll")
    Observable<CommonResponse<List<TrackAlarm>>> queryAllTrackAlarms(@Body Map map);

    //平台查岗
    @GET("bdbase/govack/check")
    Observable<CommonResponse<CommonList<PlatformCheckResult>>> queryPlatformCheck(@QueryMap Map<String, Object> map);

    //权限
    @GET("bdbase/user/queryUserInfo")
    Observable<CommonResponse<BeidouRoleInfo>> getUserRoleInfo(@Query("type") String type);

    //推送流
    @POST("bdprotocol/bdtemplate/submit")
    Observable<CommonResponse> submitProtocolTemplate(@Body PushStreamRequest request);


    //回放-车辆摄像头通道
    @POST("bdbase/position/findVideoChannelByCarIds")
    Observable<CommonResponse<List<HistoryVideoChannel>>> findVideoChannelsByCarIds(@Body Map map);

    /**
     * The element type is the nested list bean of HistoryVideoInfo.
     */
    @POST("bdprotocol/video/protocol/video/query/server")
    Observable<CommonResponse<List<HistoryVideoInfo.VideoMsgVoListBean>>> queryVideoServers(@Body Map map);

    //回放-开启历史视频终端
    @POST("bdprotocol/video/protocol/playBack")
    Observable<CommonResponse<OpenHistoryVideoTerminal>> playBackVideo(@Body Map map);

    //回放-查询历史视频文件信息
    @POST("bdprotocol/video/protocol/video/query/terminal")
    Observable<CommonResponse<TerminalHistoryVideo>> queryTerminalHistoryVideo(@Body Map map);

    //代理公司排行
    @GET("bdReport/count/agentByArea")
    Observable<CommonResponse<CommonList<RankResult>>> getAgentRankByArea(@QueryMap Map<String, Object> map);

    //公司排行
    @GET("bdReport/count/companyByArea")
    Observable<CommonResponse<CommonList<RankResult>>> getCompanyRankByArea(@QueryMap Map<String, Object> map);

    /**
     * Counts for the home service panel are filtered by keys in the map body.
     */
    @POST("bdReport/data/app/countServiceExpire")
    Observable<CommonResponse<HomeServiceResult>> countServiceExpire(@Body Map map);

    /**
     * Unlike activateSim, the id goes in the URL query string as "id" and the POST carries no
     * body.
     */
    @POST("bdbase/sim/deactive")
    Observable<CommonResponse> deactivateSim(@Query("id") String simId);

    /**
     * GET with no parameters returning the home car count data.
     */
    @GET("bdReport/data/statistice/carNumProportion")
    Observable<CommonResponse<HomeCarCountResult>> getHomeCarCount();

    /**
     * Map body filters the current car status counts.
     */
    @POST("bdReport/data/app/countNowCarStatus")
    Observable<CommonResponse<HomeCarStatusResult>> countNowCarStatus(@Body Map map);

    /**
     * Map body filters the newly added car counts.
     */
    @POST("bdReport/data/app/countNewAddCarNum")
    Observable<CommonResponse<HomeAddCarResult>> countNewAddCars(@Body Map map);

    /**
     * Raw response: only the outcome of the acknowledgement is typed.
     */
    @POST("bdbase/govackg/checkAck")
    Observable<CommonResponse> checkGovAck(@Body Map map);

    /**
     * Organisation ids are passed in the map body, and a paged list of cars is returned.
     */
    @POST("bdbase/position/app/findByOrgIds")
    Observable<CommonResponse<CommonList<OrganizitionCar>>> findOrganizitionCarsByOrgIds(@Body Map map);

    /**
     * The carId argument is sent under the query name "id".
     */
    @GET("bdbase/app/car/findById")
    Observable<CommonResponse<CarInfoDetail>> getCarDetail(@Query("id") String carId);

    /**
     * Create and update share AddCarRequest as body; both return an untyped CommonResponse.
     */
    @POST("bdbase/app/car/create")
    Observable<CommonResponse> createCar(@Body AddCarRequest request);

    /**
     * SIM candidates for the car form, filtered through query parameters.
     */
    @GET("bdbase/sim/pageCreateCar")
    Observable<CommonResponse<CommonList<ICCResult>>> pageCreateCarSims(@QueryMap Map<String, Object> map);

    /**
     * Paged car positions from the position service, filtered by the map body.
     */
    @POST("bdPosition/position/car/get/page")
    Observable<CommonResponse<CommonList<OrganizitionCar>>> pageCarPositions(@Body Map map);

    /**
     * Same body type as createCar, sent to the update path.
     */
    @POST("bdbase/app/car/update")
    Observable<CommonResponse> updateCar(@Body AddCarRequest request);

    /**
     * Network change pages reuse the CarInfo row type of the plain car search.
     */
    @POST("bdbase/app/carNetwork/change/page")
    Observable<CommonResponse<CommonList<CarInfo>>> pageCarNetworkChanges(@Body Map map);

    /**
     * As with getCarDetail, the carId argument is sent as "id".
     */
    @GET("bdbase/app/carNetwork/change/findById")
    Observable<CommonResponse<CarInfoDetail>> getCarNetworkChangeDetail(@Query("id") String carId);

    /**
     * Network change creation reuses AddCarRequest as its body.
     */
    @POST("bdbase/app/carNetwork/change/create")
    Observable<CommonResponse> createCarNetworkChange(@Body AddCarRequest request);

    /**
     * The update counterpart of createCarNetworkChange, with the same body type.
     */
    @POST("bdbase/app/carNetwork/change/update")
    Observable<CommonResponse> updateCarNetworkChange(@Body AddCarRequest request);
}
