/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, and Retrofit generates
 * the implementation at runtime. Relative paths resolve against the base URL of whichever Retrofit
 * instance creates the service. Methods annotated with a bare @Url take the full request URL as an
 * argument instead. Observable methods send nothing until subscribed, while Call methods send only
 * when execute or enqueue is called. Query endpoints take a list of SearchField filters as the
 * request body, serialized by the configured converter. Streaming methods hand back an unbuffered
 * ResponseBody that the caller must read and close.
 */
package com.sk.weichat.emoa.net.api;

import com.sk.weichat.emoa.data.entity.AppInfo;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.vo.AddressResponse;
import com.sk.weichat.emoa.data.vo.ApplyNumberResponse;
import com.sk.weichat.emoa.data.vo.ClockRuleResponse;
import com.sk.weichat.emoa.data.vo.ImageInfo;
import com.sk.weichat.emoa.data.vo.SearchField;
import com.sk.weichat.emoa.data.vo.VersionInfo;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsAddNewJson;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsJsonData;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsSubJsonData;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 网络接口
 */
public interface SolvimexService {

    /**
     * 获取版本信息
     */
    @POST("mpp/version/querydata")
    Observable<HttpResult<ListResponse<VersionInfo>>> queryVersionList(
            @Query("orderBy") String orderBy,
            @Body List<SearchField> sql
    );

    /**
     * 获取应用广场列表
     */
    @POST("mpp/h5app/querydata")
    Observable<HttpResult<ListResponse<AppInfo>>> queryAppList(
            @Query("orderBy") String orderBy,
            @Body List<SearchField> sql
    );

    /**
     * 获取应用图片列表
     */
    @POST("mpp/image/querydata")
    Observable<HttpResult<ListResponse<ImageInfo>>> queryImageList(
            @Query("orderBy") String orderBy,
            @Body List<SearchField> sql
    );



    /**
     * Returns a Call rather than an Observable, so the request runs only on execute (blocking) or
     * enqueue (callback). A Call can be executed once; retrying needs clone(). Entries come back
     * as WebAppsSubJsonData, the same type websAppInsert posts, so a fetched entry can be sent
     * back unchanged.
     */
    @POST("portal/commonApp/querydata")
    Call<HttpResult<ListResponse<WebAppsSubJsonData>>> getSubApps(
            @Body List<SearchField> sql);



    /**
     * Retrofit repeats a List query parameter once per element, so ["a","b"] becomes ids=a&ids=b.
     * An empty list adds no ids parameter at all. The raw HttpResult has no type argument, so any
     * payload in the response is not mapped to a typed object.
     */
    @DELETE("portal/commonApp/delete")
    Call<HttpResult> websAppDelete(
            @Query("ids") List<String> sql
    );

    /**
     * The whole WebAppsSubJsonData object is serialized by the converter as the request body. Only
     * the HttpResult status comes back typed, with no generic payload.
     */
    @POST("portal/commonApp/insert")
    Call<HttpResult> websAppInsert(
            @Body WebAppsSubJsonData sql
    );

    /**
     * 获取首页表格数量
     *
     * @param queryCode 模块类型标识( hfillLeaveIsAudit:员工待办 hjbrwIsOwn:项目任务 hrcyxhIsSpsq:审批申请 hrsciIsSpsq:日常申请/审批 hawdlIsSpsq:物采申请 hxmglIsSpsq:项目申请)
     */
    @POST("ecoa/HomePage/getMytodoNumByModule")
    Observable<HttpResult<ApplyNumberResponse>> getMytodoNumByModule(
            @Query("queryCode") String queryCode
    );

    /**
     * 获取用户组织
     */
    @GET("login/fondMatchOrgNames")
    Observable<HttpResult<Map<String, Object>>> getUnitList(
            @Query("keyWord") String key
    );

    /**
     * 获取用户消息通知列表数量
     */
    @POST("portalStatistics/msgRemind/getMsgRemind")
    Observable<HttpResult<Map<String, Object>>> getMsgRemindNum();

    /**
     * 消息提醒
     *
     * @param body pageNo   第几页
     *             pageSize	每页记录数
     *             todoextend1	0时间排序，1系统消息，2提醒消息，3组织内通知
     */
    @POST("message/inbox/listdata")
    Observable<HttpResult<Map<String, Object>>> getRemindMsgList(
            @Body RequestBody body
    );

    /**
     * 系统消息
     *
     * @param body extend1 ""
     *             extend2 202
     *             page   得到更多则需要page
     */
    @POST("portal/tzgg/sysListdata")
    Observable<HttpResult<Map<String, Object>>> getSysMsgList(
            @Body RequestBody body
    );

    /**
     * 组织内消息
     *
     * @param body bgroup   0系统内容1组织内容
     *             classify 0不传为系统通知，1为系统新闻(混合需要先判断)
     *             year     查询几年前的数据 0今年 以此是去年、前年
     *             page     得到更多则需要page
     */
    @POST("cms/article/noticeListData")
    Observable<HttpResult<Map<String, Object>>> getOrgMsgList(
            @Body RequestBody body
    );

    /**
     * 任务提醒
     *
     * @param body pageNo   第几页
     *             pageSize	每页记录数
     *             todoextend1	1代办2已办
     */
    @POST("workflow/wfTaskItem/listdata")
    Observable<HttpResult<Map<String, Object>>> getCloudMsgList(
            @Body RequestBody body
    );

    /**
     * 用户登录
     *
     * @param username 用户名
     * @param password 密码
     * @param encrypt  是否加密
     */
    @POST("formLogin")
    Observable<HttpResult<String>> login(
            @Query("username") String username,
            @Query("password") String password,
            @Query("imei") String imei,
            @Query("encrypt") boolean encrypt
    );


    /**
     * 二维码登录
     *
     * @param loginId 用户名
     */
    @GET("qrCodeLogin/mappShareToken/{loginId}")
    Observable<HttpResult> qrCodeLogin(
            @Path("loginId") String loginId
    );

    @GET
    Observable<HttpResult> scanLogin(
            @Url String cookie
    );
    /**
     * 得到打卡班次
     *
     * @param occurredDate 日期
     * @param orgCode      组织代码
     * @param workId       用户id
     */
    @POST("ecoa/kqglRuleTime/getDakaBc")
    Observable<HttpResult<ClockRuleResponse>> getDakaBc(
            @Query("occurredDate") String occurredDate,
            @Query("orgCode") String orgCode,
            @Query("workId") String workId
    );

    /**
     * 打卡
     *
     * @param bcId               班次代码
     * @param isOutwork          是否外出打卡 0否 1是
     * @param openTakePictures   是否调用拍照 0否 1是
     * @param gpsXy              gps坐标
     * @param operateTime        操作时间
     * @param picturesPath       图片
     * @param operatePlace       文字签到
     * @param leaveClockInMemory 备注
     * @param flag               上班或下班
     */
    @POST("ecoa/kqglRecordDetail/clockIn")
    Observable<HttpResult> clockIn(
            @Query("bcId") String bcId,
            @Query("gpsXy") String gpsXy,
            @Query("isOutwork") String isOutwork,
            @Query("memo") String leaveClockInMemory,
            @Query("openTakePictures") String openTakePictures,
            @Query("operateTime") String operateTime,
            @Query("picturesPath") String picturesPath,
            @Query("unitAddress") String operatePlace,
            @Query("upOrDown") String flag
    );

    /**
     * 获取具体地址
     *
     * @param url      地址解析服务 (the setting AppConfig.geocoderUrl)
     * @param output   输出格式
     * @param location 经纬度
     * @param ak       密钥
     */
    @GET
    Observable<HttpResult<AddressResponse>> getAddress(
            @Url String url,
            @Query("output") String output,
            @Query("location") String location,
            @Query("key") String ak
    );

    /**
     * Hits the same path as queryAppList but maps each record to WebAppsJsonData. It returns a
     * Call for blocking or callback use instead of an Observable.
     */
    @POST("mpp/h5app/querydata")
    Call<HttpResult<ListResponse<WebAppsJsonData>>> getAllWebApps(
            @Body List<SearchField> params
    );


    /**
     * Takes no parameters, so this POST is sent with no request content. The typed
     * WebAppsAddNewJson payload is read from the HttpResult wrapper.
     */
    @POST("portal/commonApp/addNew")
    Call<HttpResult<WebAppsAddNewJson>> addNew();


    /**
     * 下载文件
     *
     * @param start Range 请求头
     */
    @Headers("Content-type: application/x-www-form-urlencoded")
    @POST("servlet/OaService.servlet?Action=")
    @Streaming
    Observable<ResponseBody> downloadFile(
            @Body String params,
            @Header("Range") String start
    );

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFileFromNet(
            @Url String url,
            @Query("dataField") String dataField,
            @Query("id") String id,
            @Query("nameField") String name
    );

    @GET
    @Streaming
    Observable<ResponseBody> downloadFileToOpenFire(
            @Url String url
    );
}
