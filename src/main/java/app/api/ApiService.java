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

import f.a.c_2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path. Map bodies go
 * through the converter. Each QueryMap entry becomes a query parameter, and a null key or value
 * throws.
 */
public interface ApiService {
    //近期服务到期车辆
    @POST("bdbase/app/car/index/page")
    c_2<CommonResponse<CommonList<ServiceExpiredResult>>> pageServiceExpiredCars(@Body Map map);

    //查询车辆
    @POST("bdbase/app/car/page")
    c_2<CommonResponse<CommonList<CarInfo>>> pageCars(@Body Map map);

    /**
     * Takes no parameters, unlike getOrgTree, which needs an orgId.
     */
    @GET("bdbase/org/getAgentApp")
    c_2<CommonResponse<Tree>> getAgentTree();

    //查询组织机构树(公司树)
    @GET("bdbase/org/getTreeApp")
    c_2<CommonResponse<Tree>> getOrgTree(@Query("orgId") String orgId);

    //车网基础维护
    @GET("bdbase/terminal/model/list")
    c_2<CommonResponse<List<TerminalModelResult>>> getTerminalModels(@Query("terminalMakerId") String terminalMakerId);

    /**
     * Paging keys travel in the map body here. The GET page methods below put them in the query
     * string instead.
     */
    @POST("bdbase/terminal/maker/page")
    c_2<CommonResponse<CommonList<TerminalMakerResult>>> pageTerminalMakers(@Body Map map);

    /**
     * Map values are written into the query string, so each value must be non-null.
     */
    @GET("bdbase/cargroup/pageApp")
    c_2<CommonResponse<CommonList<VehicleGroupResult>>> pageVehicleGroups(@QueryMap Map<String, Object> map);

    //sim卡
    @GET("bdbase/sim/pageApp")
    c_2<CommonResponse<CommonList<SimResult>>> pageSims(@QueryMap Map<String, Object> map);

    /**
     * Returns a bare CommonResponse with no data type, so callers can only read the status.
     */
    @POST("bdbase/sim/active")
    c_2<CommonResponse> activateSim(@Body Map map);

    /**
     * Page and pageSize are primitive ints, so both are always sent and neither can be omitted.
     */
    @GET("bdbase/simFramework/page")
    c_2<CommonResponse<CommonList<SimTemplateResult>>> pageSimTemplates(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * A null carId drops the parameter instead of sending an empty value.
     */
    @GET("bdbase/position/findByCarId")
    c_2<CommonResponse<OrganizitionCarDetail>> getPositionByCarId(@Query("carId") String carId);

    //报警数字看板
    @POST("bdReport/alarm/undealCountApp")
    c_2<CommonResponse<AlarmCountResult>> getUndealAlarmCount();

    /**
     * No request parameters are sent; only the path selects the data.
     */
    @POST("bdReport/commonAlarm/thisDayCountApp")
    c_2<CommonResponse<List<AlarmBoardResult>>> getCommonAlarmCountToday();

    /**
     * Same request and result shape as the common-alarm count, but for video alarms.
     */
    @POST("bdReport/videoAlarm/thisDayCountApp")
    c_2<CommonResponse<List<AlarmBoardResult>>> getVideoAlarmCountToday();

    //报警错误数字看板
    @POST("bdReport/abnormalCar/thisDayCountApp")
    c_2<CommonResponse<AlarmErrorResult>> getAbnormalCarCountToday();

    //未处理报警
    @POST("bdAlarm/alarm/undeal/query")
    c_2<CommonResponse<CommonList<UntreateAlarm>>> queryUntreatedAlarms(@Body Map map);

    /**
     * Takes the same map body as queryUntreatedAlarms and returns the same paged type.
     */
    @POST("bdAlarm/alarm/undeal/queryDetail")
    c_2<CommonResponse<CommonList<UntreateAlarm>>> queryUntreatedAlarmDetail(@Body Map map);

    //轨迹回放
    @GET("bdbase/single/car/get")
    c_2<CommonResponse<CommonList<OrganizitionCar>>> getSingleCar(@QueryMap Map<String, Object> map);

    /**
     * Takes a typed request body, unlike the map-body calls around it.
     */
    @POST("bdPosition/position/car/getHistoryTrackList")
    c_2<CommonResponse<HistoryTrackResult>> getHistoryTrackList(@Body HistoryTrackRequest request);

    //停车查询
    @POST("bdReport/car/park/page")
    c_2<CommonResponse<CommonList<ParkAndOfflineResult>>> pageParkCars(@Body Map map);

    /**
     * Uses a different service and result type than pageParkCars, although both take a map body.
     */
    @POST("bdPosition/position/car/park/page")
    c_2<CommonResponse<CommonList<TrackParking>>> pageParkTracks(@Body Map map);

    //离线车辆
    @POST("bdReport/car/offline/page")
    c_2<CommonResponse<CommonList<ParkAndOfflineResult>>> pageOfflineCars(@Body Map map);

    /**
     * Returns a plain list, not a paged CommonList.
     */
    @POST("bdAlarm/alarm/queryAll")
    c_2<CommonResponse<List<TrackAlarm>>> queryAllTrackAlarms(@Body Map map);

    //平台查岗
    @GET("bdbase/govack/check")
    c_2<CommonResponse<CommonList<PlatformCheckResult>>> queryPlatformCheck(@QueryMap Map<String, Object> map);

    //权限
    @GET("bdbase/user/queryUserInfo")
    c_2<CommonResponse<BeidouRoleInfo>> getUserRoleInfo(@Query("type") String type);

    //推送流
    @POST("bdprotocol/bdtemplate/submit")
    c_2<CommonResponse> submitProtocolTemplate(@Body PushStreamRequest request);


    //回放-车辆摄像头通道
    @POST("bdbase/position/findVideoChannelByCarIds")
    c_2<CommonResponse<List<HistoryVideoChannel>>> findVideoChannelsByCarIds(@Body Map map);

    /**
     * Each result element is the nested HistoryVideoInfo.VideoMsgVoListBean type.
     */
    @POST("bdprotocol/video/protocol/video/query/server")
    c_2<CommonResponse<List<HistoryVideoInfo.VideoMsgVoListBean>>> queryVideoServers(@Body Map map);

    //回放-开启历史视频终端
    @POST("bdprotocol/video/protocol/playBack")
    c_2<CommonResponse<OpenHistoryVideoTerminal>> playBackVideo(@Body Map map);

    //回放-查询历史视频文件信息
    @POST("bdprotocol/video/protocol/video/query/terminal")
    c_2<CommonResponse<TerminalHistoryVideo>> queryTerminalHistoryVideo(@Body Map map);

    //代理公司排行
    @GET("bdReport/count/agentByArea")
    c_2<CommonResponse<CommonList<RankResult>>> getAgentRankByArea(@QueryMap Map<String, Object> map);

    //公司排行
    @GET("bdReport/count/companyByArea")
    c_2<CommonResponse<CommonList<RankResult>>> getCompanyRankByArea(@QueryMap Map<String, Object> map);

    /**
     * The home-page counts below take a map body, except getHomeCarCount.
     */
    @POST("bdReport/data/app/countServiceExpire")
    c_2<CommonResponse<HomeServiceResult>> countServiceExpire(@Body Map map);

    /**
     * The SIM id travels in the query string of a POST, while activateSim sends a map body.
     */
    @POST("bdbase/sim/deactive")
    c_2<CommonResponse> deactivateSim(@Query("id") String simId);

    /**
     * This is the only home-page count fetched with GET and no parameters.
     */
    @GET("bdReport/data/statistice/carNumProportion")
    c_2<CommonResponse<HomeCarCountResult>> getHomeCarCount();

    @POST("bdReport/data/app/countNowCarStatus")
    c_2<CommonResponse<HomeCarStatusResult>> countNowCarStatus(@Body Map map);

    @POST("bdReport/data/app/countNewAddCarNum")
    c_2<CommonResponse<HomeAddCarResult>> countNewAddCars(@Body Map map);

    /**
     * Returns only a status, with no data type.
     */
    @POST("bdbase/govackg/checkAck")
    c_2<CommonResponse> checkGovAck(@Body Map map);

    @POST("bdbase/position/app/findByOrgIds")
    c_2<CommonResponse<CommonList<OrganizitionCar>>> findOrganizitionCarsByOrgIds(@Body Map map);

    /**
     * The query key is id even though the parameter is named carId.
     */
    @GET("bdbase/app/car/findById")
    c_2<CommonResponse<CarInfoDetail>> getCarDetail(@Query("id") String carId);

    /**
     * Create and update both send the same AddCarRequest type.
     */
    @POST("bdbase/app/car/create")
    c_2<CommonResponse> createCar(@Body AddCarRequest request);

    @GET("bdbase/sim/pageCreateCar")
    c_2<CommonResponse<CommonList<ICCResult>>> pageCreateCarSims(@QueryMap Map<String, Object> map);

    @POST("bdPosition/position/car/get/page")
    c_2<CommonResponse<CommonList<OrganizitionCar>>> pageCarPositions(@Body Map map);

    @POST("bdbase/app/car/update")
    c_2<CommonResponse> updateCar(@Body AddCarRequest request);

    @POST("bdbase/app/carNetwork/change/page")
    c_2<CommonResponse<CommonList<CarInfo>>> pageCarNetworkChanges(@Body Map map);

    /**
     * Uses the same query key id and the same CarInfoDetail result as getCarDetail.
     */
    @GET("bdbase/app/carNetwork/change/findById")
    c_2<CommonResponse<CarInfoDetail>> getCarNetworkChangeDetail(@Query("id") String carId);

    /**
     * Network-change create and update also take AddCarRequest.
     */
    @POST("bdbase/app/carNetwork/change/create")
    c_2<CommonResponse> createCarNetworkChange(@Body AddCarRequest request);

    @POST("bdbase/app/carNetwork/change/update")
    c_2<CommonResponse> updateCarNetworkChange(@Body AddCarRequest request);
}
